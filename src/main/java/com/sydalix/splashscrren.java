/*
 * Posts the package name as a form and reads the reply into static fields that later screens read:
 * res_ads says whether ads are on, adsModel holds the settings, and ads with the two interstitial
 * fields track the preloaded interstitial. Whatever the outcome, even a failed call, it then
 * starts MainActivity and closes itself, without waiting for the ad to load.
 */
package com.sydalix;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.sydalix.Model.AdsModel;

import okhttp3.FormBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: asks the ad admin server for this app's ad settings, turns ads on when it answers
 * success, preloads the interstitial of the settings' adtype, then opens MainActivity.
 */
public class splashscrren extends AppCompatActivity {

    /**
     * Stays false after a failed call or any reply whose success is not 1, as onFailure never
     * touches it.
     */
    public static boolean res_ads;
    /** True while an interstitial is loading or loaded, false once its load has failed. */
    public static boolean ads;
    public static AdsModel adsModel;
    /** The tap count that question compares with the settings' counter. */
    public static int increment = 1;
    public static InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormBody body = new FormBody.Builder().add("package_name", getPackageName()).build();
        // Retrofit runs these callbacks on the main thread on Android, so startActivity and the ad
        // loads happen there.
        ApiClient.getClient().create(ApiInterface.class).getAds(body).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                adsModel = response.body();
                // Integer.valueOf(1).equals tolerates a null success; a reply of {"success": 0},
                // or an error response, whose body is null, gives false.
                res_ads = adsModel != null && Integer.valueOf(1).equals(adsModel.getSuccess());
                if (res_ads) {
                    loadInterstitial();
                }
                openMain();
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                openMain();
            }
        });
    }

    private void loadInterstitial() {
        // An adtype of facebook or an empty one takes the Facebook branch, admob the Google one;
        // any other, such as unity, builds no interstitial and leaves ads false.
        if (adsModel.getAdtype().equals("facebook") || adsModel.getAdtype().equals("")) {
            interstitialAd = new InterstitialAd(getApplicationContext(), adsModel.getFbInterstitial());
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloading on dismiss, with ads true again, keeps an interstitial ready for
                    // later taps.
                    ads = true;
                    interstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    ads = false;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // Set before the load starts, so ads is true while the ad is still loading and turns
            // false only if onError fires.
            ads = true;
            interstitialAd.loadAd();
        } else if (adsModel.getAdtype().equals("admob")) {
            ginterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
            ginterstitialAd.setAdUnitId(adsModel.getInterstitialKey());
            ginterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    ads = false;
                }

                @Override
                public void onAdClosed() {
                    ads = true;
                    ginterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            ads = true;
            ginterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void openMain() {
        startActivity(new Intent(splashscrren.this, MainActivity.class));
        // finish() drops the splash from the back stack, so back from MainActivity does not return
        // to it.
        finish();
    }
}
