/*
 * Holds one ad configuration record that Gson fills by reflection, binding each field to the JSON
 * key in its @SerializedName; @Expose matters only to a Gson built to honour it. question reads it
 * through splashscrren.adsModel. adtype picks the ad network, and fbBanner or bannerKey gives the
 * banner unit. fbNative or nativeKey gives the native unit, and counter sets how often a click
 * goes through the interstitial. Every field is a plain mutable value with no validation.
 */
package com.sydalix.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields without this constructor, so a key missing from the JSON leaves its String
 * field null and counter at 0. question calls getAdtype().equals(...) directly whenever ads are
 * enabled, so adtype must be non-null in that case.
 */
public class AdsModel {

@SerializedName("id")
@Expose
private String id;
@SerializedName("app_id")
@Expose
private String appId;
/**
 * AdMob banner unit id; question uses it only when adtype is "admob".
 */
@SerializedName("banner_key")
@Expose
private String bannerKey;
@SerializedName("interstitial_key")
@Expose
private String interstitialKey;
@SerializedName("rewarded")
@Expose
private String rewarded;
/**
 * Facebook native placement id; question requests it in refresh_check and inserts the loaded ad
 * into the list.
 */
@SerializedName("fb_native")
@Expose
private String fbNative;
@SerializedName("fb_native_banner")
@Expose
private String fbNativeBanner;
@SerializedName("fb_interstitial")
@Expose
private String fbInterstitial;
/**
 * Facebook banner placement id; question uses it when adtype is "facebook" or the empty string.
 */
@SerializedName("fb_banner")
@Expose
private String fbBanner;
@SerializedName("fb_medium_rectangle")
@Expose
private String fbMediumRectangle;
@SerializedName("package_name")
@Expose
private String packageName;
@SerializedName("created_at")
@Expose
private String createdAt;
@SerializedName("updated_at")
@Expose
private String updatedAt;
@SerializedName("status")
@Expose
private String status;
/**
 * Primitive int, so a missing or null value reads as 0. question compares it with
 * splashscrren.increment, which it resets to 1 on a match and raises by one on every other click.
 * With counter 3, clicks one and two after a reset raise increment to 2 and 3, and click three
 * matches and shows the interstitial. Once increment is 1 or more, a counter of 0 or below never
 * matches.
 */
@SerializedName("counter")
@Expose
private int counter;
@SerializedName("image")
@Expose
private String image;
@SerializedName("redirect_url")
@Expose
private String redirectUrl;
/**
 * AdMob native unit id, passed to AdLoader.Builder in question when adtype is "admob".
 */
@SerializedName("native_key")
@Expose
private String nativeKey;
/**
 * question compares this with "facebook", "admob" and the empty string. The empty string is
 * handled exactly like "facebook", and any other value gets no banner, no native ad and no
 * interstitial.
 */
@SerializedName("adtype")
@Expose
private String adtype;
@SerializedName("tc")
@Expose
private String tc;
/**
 * Boxed Integer, unlike counter, so it stays null when the key is absent; unboxing that null into
 * an int throws NullPointerException.
 */
@SerializedName("success")
@Expose
private Integer success;

/**
 * Takes all 21 fields as positional arguments, most of them String, so swapping two of them still
 * compiles and silently mixes up values.
 */
public AdsModel(String id, String appId, String bannerKey, String interstitialKey, String rewarded, String fbNative, String fbNativeBanner, String fbInterstitial, String fbBanner, String fbMediumRectangle, String packageName, String createdAt, String updatedAt, String status, int counter, String image, String redirectUrl, String nativeKey, String adtype, String tc, Integer success) {
super();
this.id = id;
this.appId = appId;
this.bannerKey = bannerKey;
this.interstitialKey = interstitialKey;
this.rewarded = rewarded;
this.fbNative = fbNative;
this.fbNativeBanner = fbNativeBanner;
this.fbInterstitial = fbInterstitial;
this.fbBanner = fbBanner;
this.fbMediumRectangle = fbMediumRectangle;
this.packageName = packageName;
this.createdAt = createdAt;
this.updatedAt = updatedAt;
this.status = status;
this.counter = counter;
this.image = image;
this.redirectUrl = redirectUrl;
this.nativeKey = nativeKey;
this.adtype = adtype;
this.tc = tc;
this.success = success;
}

public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

public String getAppId() {
return appId;
}

public void setAppId(String appId) {
this.appId = appId;
}

public String getBannerKey() {
return bannerKey;
}

public void setBannerKey(String bannerKey) {
this.bannerKey = bannerKey;
}

public String getInterstitialKey() {
return interstitialKey;
}

public void setInterstitialKey(String interstitialKey) {
this.interstitialKey = interstitialKey;
}

public String getRewarded() {
return rewarded;
}

public void setRewarded(String rewarded) {
this.rewarded = rewarded;
}

public String getFbNative() {
return fbNative;
}

public void setFbNative(String fbNative) {
this.fbNative = fbNative;
}

public String getFbNativeBanner() {
return fbNativeBanner;
}

public void setFbNativeBanner(String fbNativeBanner) {
this.fbNativeBanner = fbNativeBanner;
}

public String getFbInterstitial() {
return fbInterstitial;
}

public void setFbInterstitial(String fbInterstitial) {
this.fbInterstitial = fbInterstitial;
}

public String getFbBanner() {
return fbBanner;
}

public void setFbBanner(String fbBanner) {
this.fbBanner = fbBanner;
}

public String getFbMediumRectangle() {
return fbMediumRectangle;
}

public void setFbMediumRectangle(String fbMediumRectangle) {
this.fbMediumRectangle = fbMediumRectangle;
}

public String getPackageName() {
return packageName;
}

public void setPackageName(String packageName) {
this.packageName = packageName;
}

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getUpdatedAt() {
return updatedAt;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

public int getCounter() {
return counter;
}

public void setCounter(int counter) {
this.counter = counter;
}

public String getImage() {
return image;
}

public void setImage(String image) {
this.image = image;
}

public String getRedirectUrl() {
return redirectUrl;
}

public void setRedirectUrl(String redirectUrl) {
this.redirectUrl = redirectUrl;
}

public String getNativeKey() {
return nativeKey;
}

public void setNativeKey(String nativeKey) {
this.nativeKey = nativeKey;
}

public String getAdtype() {
return adtype;
}

public void setAdtype(String adtype) {
this.adtype = adtype;
}

public String getTc() {
return tc;
}

public void setTc(String tc) {
this.tc = tc;
}

public Integer getSuccess() {
return success;
}

public void setSuccess(Integer success) {
this.success = success;
}

}
