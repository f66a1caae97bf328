/*
 * Its whole content is a ProgressBar, and as it is not cancellable, back and outside taps leave it
 * up until code dismisses it.
 */
package com.sydalix.Model;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner that shows while a screen waits, as for an interstitial ad to load. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
