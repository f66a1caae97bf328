// Part of the Facebook Audience Network stand-in: what its native and interstitial ads share. No ad
// is fetched: a load answers on the main looper, as the real SDK does, loaded when the placement id
// is non-empty, else with an error.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

abstract class LoadableAd<L extends AdListener> implements Ad {
    final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(placementId);
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }
}
