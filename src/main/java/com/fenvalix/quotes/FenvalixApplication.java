package com.fenvalix.quotes;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.yandex.metrica.YandexMetrica;

public class FenvalixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Fresco must be initialized before any SimpleDraweeView is inflated or a controller
        // builder is requested.
        Fresco.initialize(this);

        String yandexKey = getString(R.string.yandex_id);

        // fall back to the built-in key when the resource holds the placeholder value
        if (yandexKey.equals("YANDEX")) {
            yandexKey = "YOUR_APPMETRICA_API_KEY";
        }

        // Activation comes before auto tracking is enabled.
        YandexMetrica.activate(getApplicationContext(), yandexKey);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
