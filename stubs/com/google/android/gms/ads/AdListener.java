// Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt here): the callbacks that
// an ad reports to; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
