// Stand-in for Facebook Audience Network's Ad (ad services are not rebuilt here): an ad that a listener is told of.
package com.facebook.ads;

/**
 * Declares no methods here, while the real Ad has loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
