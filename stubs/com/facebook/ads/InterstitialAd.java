// Stand-in for Facebook Audience Network's InterstitialAd (see LoadableAd): nothing is drawn. show()
// reports the ad displayed and then dismissed, after which it is no longer loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Runs even when no ad is loaded; the real SDK shows only a loaded ad.
     */
    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
