// Stand-in for Google Mobile Ads' AdSize: the banner size that the app asks for.
package com.google.android.gms.ads;

/**
 * An enum in this stub, while the real AdSize is a class of size constants.
 */
public enum AdSize {
    BANNER
}
