/*
 * Declares a one-method callback, onClick, which takes an Android View.
 */
package com.fenvalix.quotes;

import android.view.View;

public interface ClickInterface {
    void onClick(View v);
}
