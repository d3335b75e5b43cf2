/*
 * Shows a ViewPager of PageFragment pages and forwards three button handlers to whichever page is
 * current. The adapter builds a fragment for each position on demand, and when a page is selected
 * the current fragment gets updateQuote with that position. Each handler finds the current
 * fragment through the adapter, so an action reaches the page on screen. IOExceptions from sharing
 * or setting the wallpaper are printed and go no further.
 */
package com.fenvalix.quotes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.IOException;

/**
 * The launcher activity: a pager of quote pages, and buttons that act on the page shown.
 */
public class MainActivity extends FragmentActivity {

    // More pages than quotes: the page number wraps over the rows.
    private static final int NUM_PAGES = 20;

    private ViewPager pager;
    /**
     * Kept so currentPage can ask the adapter for the fragment at the current item.
     */
    private FragmentStatePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pager = findViewById(R.id.pager);
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage().updateQuote(position);
            }
        });
    }

    /** The page that the pager shows. */
    private PageFragment currentPage() {
        // instantiateItem returns the fragment the adapter already holds for that position, and
        // creates one through getItem only if none exists.
        return (PageFragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
    }

    public void onScreenCapture(View v) {
        currentPage().onScreenCapture(v);
    }

    public void onSharePicture(View v) {
        try {
            currentPage().onSharePicture(v);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onSetWallpaper(View v) {
        try {
            currentPage().onSetWallpaper(v);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PageFragment.newInstance(position);
        }

        /**
         * Fixed at 20, so positions run from 0 to 19.
         */
        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
