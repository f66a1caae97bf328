// Stand-in for Facebook Audience Network's AdError: what a listener gets when a load fails.
package com.facebook.ads;

/**
 * Empty here; the real AdError carries an error code and message.
 */
public class AdError {
}
