/*
 * Shows a fixed list of question titles in a RecyclerView and opens answere with the tapped row's
 * position, with ads chosen by splashscrren.adsModel. onCreate adds a banner, fills the static
 * recipeList with one Recipe per title, then calls refresh_check. refresh_check waits for a
 * network before attaching Videolistadapter and requests one native ad, which it inserts into the
 * list at index 3. Taps share the static splashscrren.increment counter with the splash screen:
 * each counter-th tap runs refresh, which shows the preloaded interstitial if ready and polls
 * every second while it loads. Other taps open the answer directly.
 */
package com.sydalix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.sydalix.Model.LoadingDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class question extends AppCompatActivity {

    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Static, so the list outlives this activity and is shared with any other instance. onCreate
     * empties it before refilling, and a loaded native ad is inserted at index 3, shifting every
     * later row down by one.
     */
    public static List<Object> recipeList = new ArrayList<>();
    RecyclerView.LayoutManager mLayoutManager;
    int pos,main_pos;
    RecyclerView mRecyclerView;
    ArrayList<String> alName;
    LoadingDialog loadingDialog;
    private AdLoader adLoader;
    private LinearLayout adView;
    private UnifiedNativeAd uniNativeAd;
    private NativeAdLayout nativeAdLayout;
    private NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        // Created before any ad work because the native ad callbacks and every answer-opening path
        // of refresh call dismiss on it, even when it was never shown.
        loadingDialog=new LoadingDialog(this);
        // In this activity adsModel is dereferenced only after res_ads is true: directly here and
        // in refresh_check, and for refresh through the click check that guards the call.
        if (splashscrren.res_ads) {
            if (splashscrren.adsModel.getAdtype().equals("facebook") || splashscrren.adsModel.getAdtype().equals("")) {

                // Fixed 50dp-high Facebook banner, placed into the same adMobView container the
                // AdMob branch uses.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, splashscrren.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.adMobView);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (splashscrren.adsModel.getAdtype().equals("admob")) {

                RelativeLayout adContainer = findViewById(R.id.adMobView);

                // The AdMob banner needs its size and unit id set before loadAd, which is why both
                // setters come first.
                AdView adMobView = new AdView(this);
                adMobView.setAdSize(AdSize.BANNER);
                adMobView.setAdUnitId(splashscrren.adsModel.getBannerKey());
                adContainer.addView(adMobView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobView.loadAd(adRequest);
            }

        }

        // main_pos is read from the "position" extra and pos from the "main_pos" extra; only pos
        // is used afterwards, as the third argument to Videolistadapter.
        main_pos= getIntent().getIntExtra("position", 0);
        pos= getIntent().getIntExtra("main_pos", 0);
        // Seven titles; getRecipeListFromJSON turns each into one Recipe row, in this order.
        alName = new ArrayList<>(Arrays.asList("〉 Diffrence between MPL and MPL pro/who is best?", "〉 What is Super Team?", "〉 Are MPL apps legal in India?", "〉 How to(Hot) MPL Pro App Referral – ₹10 Cash On Signup + ₹75 Bonus Cash?", "〉 Format of online games available Top Games on MPL?", "〉 How to Play and Win Cash in Mobile Premier League?", "〉 How do I withdraw cash from the MPL Mobile Premier League?"));

        mRecyclerView = findViewById(R.id.recycler_msg);
        mRecyclerView.setHasFixedSize(true);

        // Temporary; refresh_check replaces it with a new vertical LinearLayoutManager once a
        // network is found.
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getApplicationContext(), mRecyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {
                    // Every "counter"-th click goes through the interstitial ad first
                    if (splashscrren.res_ads && splashscrren.adsModel.getCounter()== splashscrren.increment) {
                        // Resetting to 1 before showing the ad restarts the count, so the next
                        // counter-1 taps go straight to the answer.
                        splashscrren.increment = 1;
                        // Covers the wait while refresh polls for the interstitial; refresh
                        // dismisses it before each startActivity, but not while polling or while
                        // its Retry dialog is up.
                        loadingDialog.show();
                        refresh(position);
                    } else {
                        splashscrren.increment++;
                        Intent intent = new Intent(question.this, answere.class);
                        intent.putExtra("position",position);
                        startActivity(intent);
                    }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The catch exists only because getRecipeListFromJSON declares JSONException.
        try {
            // The list is static, so clear it before filling it again
            recipeList.removeAll(recipeList);
            // getRecipeListFromJSON ignores the asset text and appends the alName rows to
            // recipeList itself, then returns that same list. A null result from a missing asset
            // therefore changes nothing.
            recipeList = getRecipeListFromJSON(loadJSONFromAsset(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        refresh_check();
    }
    /**
     * With no active network, shows a non-cancelable Retry dialog that calls this method again,
     * repeating until a network exists. Only then does it attach the adapter and request one
     * native ad from the network named by adtype.
     */
    public void refresh_check() {
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network; only that null case
        // is checked here, not whether the network is actually connected.
        if (activeNetwork == null) {
            // Show dialog
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage("Please check your internet connection.")
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            refresh_check();
                        }
                    })
                    .show()
                    .setCancelable(false);
        } else {
            final LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            // The adapter holds the static recipeList itself, so the later add(3, ...) calls
            // followed by notifyDataSetChanged show up as a new row.
            Videolistadapter recipeListAdapter = new Videolistadapter(question.this, recipeList,pos);
            mRecyclerView.setAdapter(recipeListAdapter);

            if (splashscrren.res_ads) {
                if (splashscrren.adsModel.getAdtype().equals("facebook") || splashscrren.adsModel.getAdtype().equals("")) {
                    NativeAd nativeAd = new NativeAd(this, splashscrren.adsModel.getFbNative());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Dismissed on failure too, so a loading dialog still showing is not
                            // left up when the native ad never arrives.
                            loadingDialog.dismiss();
                            // Native ad failed to load
                        }

                        // add(3, ...) needs at least three items already in the list, or it throws
                        // IndexOutOfBoundsException. With the seven alName rows, the ad becomes
                        // the fourth row and the old rows 3 to 6 move to 4 to 7.
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Native ad is loaded and ready to be displayed
                            recipeList.add(3,ad);
                            recipeListAdapter.notifyDataSetChanged();
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Native ad clicked
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Native ad impression
                        }
                    };

// Request an ad
                    nativeAd.setAdListener(nativeAdListener);
                    nativeAd.loadAd();
                }
                else if (splashscrren.adsModel.getAdtype().equals("admob")) {
                    AdLoader.Builder builder = new AdLoader.Builder(this, splashscrren.adsModel.getNativeKey());
                    builder.forUnifiedNativeAd(
                            new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                @Override
                                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                    // Same index-3 insertion as the Facebook listener, so
                                    // whichever network answers, the ad sits at the same row.
                                    recipeList.add(3,unifiedNativeAd);
                                    recipeListAdapter.notifyDataSetChanged();
                                    loadingDialog.dismiss();
                                }

                            });
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Dismisses the dialog; no new request is made here.
                            loadingDialog.dismiss();
                            Log.e("your_name", "The previous native ad failed to load. Attempting to load "
                                    + "another.");
                        }
                    }).build();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }
            } else {
                // With ads off no callback will dismiss the dialog, so it is dismissed here.
                loadingDialog.dismiss();
            }

        }
    }
    /**
     * The parameter pos shadows the field pos and holds the tapped row, which is passed to answere
     * on every exit. Only the Facebook or AdMob branch chosen by adtype is used, and that branch
     * checks in order: no ad object, ad loaded, still loading, gave up.
     */
    public void refresh(int pos) {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            // Show dialog
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage("Please check your internet connection.")
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            refresh(pos);
                        }
                    })
                    .show()
                    .setCancelable(false);
        } else   if (splashscrren.adsModel.getAdtype().equals("facebook") || splashscrren.adsModel.getAdtype().equals("")) {
            // Null when splashscrren created no Facebook interstitial, so the answer opens without
            // an ad.
            if (splashscrren.interstitialAd == null) {
                loadingDialog.dismiss();
                Intent intent = new Intent(question.this, answere.class);
                intent.putExtra("position",pos);
                startActivity(intent);
            } else if (splashscrren.interstitialAd.isAdLoaded()) {
                loadingDialog.dismiss();
                Intent intent = new Intent(question.this, answere.class);
                intent.putExtra("position",pos);
                startActivity(intent);
                // show() is called only after answere has been started; the AdMob branch uses the
                // same order.
                splashscrren.interstitialAd.show();
            } else if (splashscrren.ads) {
                // Ad still loading, check again in a second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Handler() binds to this thread's Looper, the main one here. isDestroyed
                        // stops the repeated polling once the activity is gone, since the posted
                        // Runnable keeps a reference to it.
                        if (!isDestroyed()) refresh(pos);
                    }
                }, 1000);
            }  else {
                // splashscrren.ads is false and the ad never loaded, so polling would not help;
                // the answer opens without the ad.
                loadingDialog.dismiss();
                Intent intent = new Intent(question.this, answere.class);
                intent.putExtra("position",pos);
                startActivity(intent);
            }
        }   else if (splashscrren.adsModel.getAdtype().equals("admob")) {
            // The AdMob interstitial object lives in splashscrren as well and is checked with
            // isLoaded rather than isAdLoaded.
            if (splashscrren.ginterstitialAd == null) {
                loadingDialog.dismiss();
                Intent intent = new Intent(question.this, answere.class);
                intent.putExtra("position",pos);
                startActivity(intent);
            } else if (splashscrren.ginterstitialAd.isLoaded()) {
                loadingDialog.dismiss();
                Intent intent = new Intent(question.this, answere.class);
                intent.putExtra("position",pos);
                startActivity(intent);
                splashscrren.ginterstitialAd.show();
            } else if (splashscrren.ads) {
                // This poll runs every 1000 ms with no limit, as long as ads stays true, the ad
                // has not loaded and this activity is not destroyed. The loading dialog stays up
                // meanwhile. The Facebook branch polls the same way.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) refresh(pos);
                    }
                }, 1000);
            }  else {
                loadingDialog.dismiss();
                Intent intent = new Intent(question.this, answere.class);
                intent.putExtra("position",pos);
                startActivity(intent);
            }
        } else {
            // Any other adtype has no interstitial, so the answer opens at once.
            loadingDialog.dismiss();
            Intent intent = new Intent(question.this, answere.class);
            intent.putExtra("position",pos);
            startActivity(intent);
        }
    }
    /**
     * Ignores recipeJSONString and appends to the static recipeList rather than a new list. Called
     * without clearing the list first, it would add a second copy of all seven rows.
     */
    public List<Object> getRecipeListFromJSON(String recipeJSONString) throws JSONException {
        for (int i=0;i<alName.size();i++){
            Recipe recipe =new Recipe();
            recipe.setRecipeName(alName.get(i));
            recipeList.add(recipe);

        }
        return recipeList;
    }

    /**
     * Reads recipes.json from the app assets in one read and decodes it as UTF-8. It returns null
     * when opening or reading throws IOException, for example when the asset is missing.
     */
    public String loadJSONFromAsset(Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open("recipes.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Naming the charset by string can throw UnsupportedEncodingException, a subclass of
            // IOException, so the catch below covers it too.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
