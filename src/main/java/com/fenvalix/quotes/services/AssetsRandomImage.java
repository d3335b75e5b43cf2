/*
 * Builds an asset path by picking one file from an asset folder by index; setContext must run
 * before getRandomFile.
 */
package com.fenvalix.quotes.services;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class AssetsRandomImage {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getRandomFile(String folder, int i) throws IOException {
        List<String> list = Arrays.asList(getContext()
                .getAssets()
                .list(folder));
        // For example, i=7 over 3 files picks index 1; an empty folder throws ArithmeticException.
        int pos = i % list.size();
        return folder + "/" + list.get(pos);
    }
}
