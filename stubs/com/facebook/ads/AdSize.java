// Stand-in for Facebook Audience Network's AdSize: the banner size that the app asks for.
package com.facebook.ads;

/**
 * An enum with one size here; the real AdSize is a class with several.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
