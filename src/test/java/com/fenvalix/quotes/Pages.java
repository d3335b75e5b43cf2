package com.fenvalix.quotes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does and waits for what Fresco and the AsyncTasks deliver. */
final class Pages {

    private Pages() {
    }

    static MainActivity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(MainActivity.class);
        return Robolectric.buildActivity(activity, launch).setup().get();
    }

    static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.pager);
    }

    /** The page the pager shows, once its picture and quote have arrived and faded in. */
    static PageFragment shown(MainActivity activity) throws InterruptedException {
        ViewPager pager = pager(activity);
        PageFragment page = (PageFragment) ((FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, pager.getCurrentItem());
        SimpleDraweeView picture = page.getView().findViewById(R.id.quoteBackground);
        TextView quote = page.getView().findViewById(R.id.quoteText);
        if (!idleUntil(() -> picture.getHierarchy().hasImage() && quote.length() > 0)) {
            throw new AssertionError("page " + pager.getCurrentItem() + " did not show its picture and quote");
        }
        // The 300 ms fade-in starts at the first draw and runs on Robolectric's clock.
        page.getView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return page;
    }

    /** Runs the main looper until done holds, for at most about ten seconds; tells whether it does. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The colour that the view draws at its top left corner, where no text is. */
    static int corner(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    /** The colour of a solid asset picture. */
    static int colour(String asset) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }
}
