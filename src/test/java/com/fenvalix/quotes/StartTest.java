/*
 * Checks that startup uses the app's Application class with Fresco ready. It also checks that the
 * first page shows the first row of quotes.tsv.
 */
package com.fenvalix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void applicationStartsAndFirstPageShowsFirstQuote() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FenvalixApplication);
        // Fresco is set up during application start, before the activity is launched.
        assertTrue(Fresco.hasBeenInitialized());

        PageFragment page = Pages.shown(Pages.start());

        String[] firstRow;
        try (BufferedReader data = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("quotes.tsv"), StandardCharsets.UTF_8))) {
            // The first line of the asset is row one. Splitting on tabs puts the author at index 0
            // and the quote at index 1.
            firstRow = data.readLine().split("\t");
        }
        // Quote with the author's text taken out, then the author.
        assertEquals(firstRow[1].replace(firstRow[0], "") + firstRow[0],
                ((TextView) page.getView().findViewById(R.id.quoteText)).getText().toString());
    }
}
