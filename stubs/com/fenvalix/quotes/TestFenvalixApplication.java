package com.fenvalix.quotes;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a device without Google's ad-id service: the analytics SDK's bind to it is
 * refused, as such a device refuses it, before the real Application starts.
 */
public class TestFenvalixApplication extends FenvalixApplication {

    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }
}
