/*
 * Runs the app once under Robolectric as a manual check, with no assertions. It prints the first
 * page's quote text and saves a PNG of the whole window.
 */
package com.fenvalix.quotes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app (mvn -q test -Dtest=Launch): prints the first page's quote and writes the
 * window to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Pages.start();
        PageFragment page = Pages.shown(activity);
        System.out.println("Quote shown: " + ((TextView) page.getView().findViewById(R.id.quoteText)).getText());

        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, so drawing captures the full window,
        // including the pager.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality argument has no effect. The path is relative to the
            // working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/launch.png");
    }
}
