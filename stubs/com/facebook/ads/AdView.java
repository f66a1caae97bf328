// Stand-in for Facebook Audience Network's banner AdView: no ad is fetched. A load answers on the
// main looper, as the real SDK does, and a banner with a placement id then shows that id as text.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    /**
     * The adSize argument is ignored here; the real AdView sizes its banner by it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(placementId)) {
                setText(placementId);
            }
        });
    }
}
