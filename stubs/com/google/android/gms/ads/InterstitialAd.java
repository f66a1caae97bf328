// Stand-in for Google Mobile Ads' InterstitialAd: no ad is fetched or drawn. A load answers on the
// main looper, as the real SDK does: loaded when the ad unit id is non-empty, else
// onAdFailedToLoad. show() reports the ad opened and then closed, after which it is no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is not kept in this stub.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(adUnitId);
            // A load that succeeds calls no listener here, while the real SDK calls onAdLoaded,
            // which this stub's AdListener lacks.
            if (!loaded) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
