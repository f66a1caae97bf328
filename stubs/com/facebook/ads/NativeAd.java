// Stand-in for Facebook Audience Network's NativeAd (see LoadableAd): a loaded ad's headline is its
// placement id.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd<NativeAdListener> {

    /**
     * The context is ignored in this stub.
     */
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdHeadline() {
        return loaded ? placementId : null;
    }
}
