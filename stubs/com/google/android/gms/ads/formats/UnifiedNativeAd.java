// Stand-in for Google Mobile Ads' UnifiedNativeAd (ad services are not rebuilt here): a loaded native
// ad, whose headline is the ad unit id it was loaded for.
package com.google.android.gms.ads.formats;

/**
 * A concrete class with a public constructor here, while the real UnifiedNativeAd is abstract and
 * made by the SDK.
 */
public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
