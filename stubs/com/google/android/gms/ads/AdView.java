// Stand-in for Google Mobile Ads' banner AdView: no ad is fetched. A load answers on the main
// looper, as the real SDK does, and a banner with an ad unit id then shows that id as text.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped in this stub, while the real AdView keeps it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(adUnitId)) {
                setText(adUnitId);
            }
        });
    }
}
