/*
 * Checks what a page shows: the quote text, its bold and italic spans, its text size by quote
 * length, and the background picture that the pager position selects. Both tests start the app
 * through Pages and wait for each page to load before reading its views.
 */
package com.fenvalix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseTest {

    private static TextView quoteOf(PageFragment page) {
        return page.getView().findViewById(R.id.quoteText);
    }

    /**
     * Converts a size in sp to the pixels that TextView.getTextSize reports, using the view's
     * display metrics.
     */
    private static float sp(TextView view, float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, view.getResources().getDisplayMetrics());
    }

    @Test
    public void pageShowsTheRowItsNumberPicksStyledAndSized() throws Exception {
        MainActivity activity = Pages.start();

        // Page 7 of 5 rows shows row 2, whose quote text ends with its author.
        Pages.pager(activity).setCurrentItem(7);
        TextView shortQuote = quoteOf(Pages.shown(activity));
        assertEquals("Knowledge is power. — Francis Bacon", shortQuote.getText().toString());
        Spanned text = (Spanned) shortQuote.getText();
        // The span over the first character styles the quote, and the one over the last character
        // styles the author.
        StyleSpan quoteStyle = text.getSpans(0, 1, StyleSpan.class)[0];
        StyleSpan authorStyle = text.getSpans(text.length() - 1, text.length(), StyleSpan.class)[0];
        assertEquals(android.graphics.Typeface.BOLD, quoteStyle.getStyle());
        assertEquals(android.graphics.Typeface.ITALIC, authorStyle.getStyle());
        // The author's own typeface keeps the italic style.
        TextPaint paint = new TextPaint();
        // The StyleSpan runs first, so the paint already carries ITALIC when CustomTypefaceSpan
        // reads its style and builds the author's typeface with it.
        authorStyle.updateDrawState(paint);
        text.getSpans(text.length() - 1, text.length(), CustomTypefaceSpan.class)[0].updateDrawState(paint);
        assertTrue(paint.getTypeface().isItalic());
        // A short quote is set at 24 sp, within 0.01 px.
        assertEquals(sp(shortQuote, 24), shortQuote.getTextSize(), 0.01f);

        // Row 1 is longer than 300 characters.
        Pages.pager(activity).setCurrentItem(1);
        TextView longQuote = quoteOf(Pages.shown(activity));
        // Longer text drops to 18 sp.
        assertEquals(sp(longQuote, 18), longQuote.getTextSize(), 0.01f);
    }

    @Test
    public void movingThePagerShowsThePictureItsPositionPicks() throws Exception {
        MainActivity activity = Pages.start();
        // images/ lists the framework's android-logo-mask.png and android-logo-shine.png, then
        // blue.png, clock_font.png, green.png, progress_font.png, red.png.
        assertEquals("android-logo-mask.png", activity.getAssets().list("images")[0]);
        // Position 0 passes over both "android" files to blue.png.
        assertEquals(Pages.colour("images/blue.png"), Pages.corner(Pages.shown(activity).getView()));

        // Position 4 lands on green.png and position 6 on red.png. corner reads pixel (1, 1),
        // which is clear of the quote text.
        Pages.pager(activity).setCurrentItem(4);
        assertEquals(Pages.colour("images/green.png"), Pages.corner(Pages.shown(activity).getView()));

        Pages.pager(activity).setCurrentItem(6);
        assertEquals(Pages.colour("images/red.png"), Pages.corner(Pages.shown(activity).getView()));
    }
}
