/*
 * Checks the save, share and wallpaper buttons against page 4, whose background is the solid green
 * asset. Each test clicks a button and lets the main looper run. It then checks the toasts, the
 * file written, the chooser intent or the stored wallpaper.
 */
package com.fenvalix.quotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** The three buttons act on the page shown: page 4, which shows images/green.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionsTest {

    private static final String SHOWN = "images/green.png";

    private MainActivity activity;

    /**
     * Waits until page 4's picture and quote have loaded and faded in, so every action works on a
     * fully drawn page.
     */
    @Before
    public void showPage4() throws Exception {
        activity = Pages.start();
        Pages.pager(activity).setCurrentItem(4);
        Pages.shown(activity);
    }

    @Test
    public void saveWritesTheCapturedCardAndRegistersIt() throws Exception {
        activity.findViewById(R.id.save).performClick();
        // The save finishes on the looper, so the test polls for the success toast. The earlier
        // progress toast is checked after it.
        assertTrue(Pages.idleUntil(() -> ShadowToast.showedToast("Saved in Gallery")));
        assertTrue(ShadowToast.showedToast("Creating..."));

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "quote.jpeg");
        Bitmap card = BitmapFactory.decodeFile(saved.getPath());
        // Pixel (1, 1) is background at the corner, so it must match the green asset's colour.
        assertEquals(Pages.colour(SHOWN), card.getPixel(1, 1));
        // One content-resolver insert is how the saved file counts as registered.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A directory already named quote.jpeg stops the file from being written, which must
        // produce the failure toast.
        assertTrue(new File(pictures, "quote.jpeg").mkdirs());

        activity.findViewById(R.id.save).performClick();
        assertTrue(Pages.idleUntil(() -> ShadowToast.showedToast("Not saved")));
        assertFalse(ShadowToast.showedToast("Saved in Gallery"));
    }

    @Test
    public void shareOffersACopyOfTheShownPicture() throws Exception {
        activity.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Cover Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream shared = new FileInputStream(stream.getPath());
             InputStream asset = activity.getAssets().open(SHOWN)) {
            // The shared stream must be a byte-for-byte copy of the asset, not a re-encoded
            // picture.
            assertArrayEquals(IOUtils.toByteArray(asset), IOUtils.toByteArray(shared));
        }
    }

    @Test
    public void wallpaperIsTheShownPicture() throws Exception {
        activity.findViewById(R.id.wallpaper).performClick();

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The system wallpaper's pixel must equal the green asset's colour.
        assertEquals(Pages.colour(SHOWN), wallpaper.getPixel(0, 0));
        assertEquals("done!", ShadowToast.getTextOfLatestToast());
    }
}
