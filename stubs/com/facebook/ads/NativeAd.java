// Stand-in for Facebook Audience Network's NativeAd: no ad is fetched. A load answers on the main
// looper, as the real SDK does: loaded when the placement id is non-empty, else an error. A loaded
// ad's headline is its placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private String headline;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError());
            } else {
                headline = placementId;
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdHeadline() {
        return headline;
    }
}
