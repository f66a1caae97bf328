/*
 * Shows the answer to one question picked on an earlier screen, as a list of text rows with
 * optional ads. onCreate reads the question's index from the intent and finds the matching Recipe
 * in question.recipeList. It picks a hard-coded array of answer lines by the question's exact text
 * and turns each line into a cat_wallpaper row in the static catrecipeList. refresh_check then
 * requires a network, attaches catlistadapter to that list and, depending on splashscrren.res_ads
 * and splashscrren.adsModel, loads one native ad that is inserted as the third row. Banner and
 * native ads come from either com.facebook.ads or Google Mobile Ads, chosen by the same ad-type
 * string.
 */
package com.sydalix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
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

public class answere extends AppCompatActivity {

    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static, so its contents outlive this activity. onCreate empties and refills it on every
     * visit, and the native-ad callbacks insert into it later, after loading finishes.
     */
    public static List<Object> catrecipeList = new ArrayList<Object>();
    /**
     * Every outcome dismisses this dialog: a loaded native ad, a failed one, or ads turned off.
     */
    LoadingDialog loadingDialog;
    /**
     * Answer lines for the selected question. It stays null when the question text matches none of
     * the branches below, and getRecipeListFromJSON needs it to be set.
     */
    ArrayList<String> alName;
    Integer position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answere);
        loadingDialog = new LoadingDialog(this);
        // res_ads and adsModel are static fields of splashscrren and must already be filled when
        // this screen opens. An ad type of "facebook" or an empty type gives a com.facebook.ads
        // banner, "admob" gives a Google banner, and any other value shows no banner.
        if (splashscrren.res_ads) {
            if (splashscrren.adsModel.getAdtype().equals("facebook") || splashscrren.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView( this, splashscrren.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.adMobView);
                adContainer.addView(adView);
                adView.loadAd();
            }
            else if (splashscrren.adsModel.getAdtype().equals("admob")){
                RelativeLayout adContainer = findViewById(R.id.adMobView);
                final AdView adMobView = new AdView(this);
                adMobView.setAdSize(AdSize.BANNER);
                adMobView.setAdUnitId(splashscrren.adsModel.getBannerKey());
                adContainer.addView(adMobView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobView.loadAd(adRequest);
            }
        }

        // 28589 is only the default used when the intent carries no "position" extra. The value
        // indexes question.recipeList directly, so the caller must pass a valid index.
        position = getIntent().getIntExtra("position",28589);

        // The cast requires the entry at this index to be a Recipe.
        Recipe recipe = (Recipe) question.recipeList.get(position);


        // Questions are matched with exact equals, including the leading bracket character and the
        // spelling. Any change to the question text shown on the list screen must be copied here,
        // or alName stays unset.
        if(recipe.getRecipeName().equals("〉 Diffrence between MPL and MPL pro/who is best?")){

            // Each string becomes one row. Wrapping the fixed-size Arrays.asList in a new
            // ArrayList gives a mutable copy.
            alName = new ArrayList<>(Arrays.asList(

                    "》 There is no difference between mpl and mpl pro.","》 The first mpl and mpl pro difference was that you can add money to mpl pro in money from paytm or bank but in mpl you can not add money from paytm and bank.",
                    "》 But now,you can add money in any app of mpl and mpl pro.",
                    "》 First of all,there was a lot of money in mpl pro but both of them are getting similar money now. ",
                    "》 If you want, you can use any of the apps.",
                    "》 If you are new MPL user you will get 25 Rs free bonus cash,if you use that refer code:-N6WSWEYV.",
                    "》 If you like article please share with your friends."

            ));


        }
        else if(recipe.getRecipeName().equals("〉 What is Super Team?")){

            alName = new ArrayList<>(Arrays.asList(
                    "》 Super Team is a fantasy cricket league played by using your sports knowledge and skill. You can pick your own team made up of real players for Cricket. Create your team within a maximum budget of 100 credits. Your team earns points based on your chosen players’ performance in the real-life matches. It’s time to showcase your skills and go for glory!",
                    "》 Follow these 5 easy steps to get started:",
                    "》 Select A Match: Select any of the upcoming matches from any of the current or upcoming cricket series","》 Create Your Team: Use your sports knowledge and showcase your skills to create your Super Team team within a budget of 100 credits",
                    "》 Join a Contest: Join any Super Team free or cash contest to win cash and the ultimate bragging rights to show off your improvement in the Free/Skill contests on Super Team!",
                    "》 Follow the Match: Watch the real match and track your scorecard",
                    "》 Withdraw your Winnings: Instantly withdraw your winnings from your wallet"


            ));


        } else if(recipe.getRecipeName().equals("〉 Are MPL apps legal in India?")){

            alName = new ArrayList<>(Arrays.asList(
                    "》 MPL is e-sports platform and it is completely legal in India.",
                    "》 Mobile Premier League is India's biggest e-sports platform where you can participate in tournaments in your favorite games and earn money when you win. I have earned around Rs 4,500 from this and i got instantly my winning amount in paytm wallet. There are around 20 different games in MPL which you can play and earn real money."


            ));


        } else if(recipe.getRecipeName().equals("〉 How to(Hot) MPL Pro App Referral – ₹10 Cash On Signup + ₹75 Bonus Cash?")){

            alName = new ArrayList<>(Arrays.asList(
                    "》 Download Mobile Premier League Pro App Refer Earn (MPL Pro App) and Refer atleast 1 Friends on MPL and Get Free Cash worth Rs.10 in. Here i am Giving you all steps to Get it so Follow Given Steps Below!",
                    "》 First of All Download MPL Pro App From Given Link Here",
                    "》 Open App and It will Ask you to Enter Refer Code so Enter Given Refer Code Below. : N6NRNLSF",
                    "》 Now Enter Your Mobile Number and Verify it with OTP and Move to Dashboard.",
                    "》 You will get 10 Coins on Sign Up now Play Any 3 Games & you have to start referring your Friends.",
                    "》 You will able to See Refer Earn Free PayTM Cash Banner on Dashboard shown as below.",
                    "》 Click on Banner and Start Referring your Friends using your Refer Code by sharing it on Social Network.",
                    "》 When Your Friends Signup Through Your Link , You Will Receive ₹75 Bonus Cash in your MPL Pro App Wallet.",
                    "》 You will get 75 MPL Tokens worth Rs.20 in Your Wallet per Referral. You can Complete your Profile to Earn Extra Coins.",
                    "》 You can earn More MPL Tokens by Completing Tasks and By Spinning the Wheel.",
                    "》 You can Create your own Fantasy Team and can Earn by Playing Fantasy Cricket League and Earn Money and Transfer it in your Bank."


            ));


        } else if(recipe.getRecipeName().equals("〉 Format of online games available Top Games on MPL?")){

            alName = new ArrayList<>(Arrays.asList(
                    "》 Play over 40+ games and win cash!",
                    "》 PUBG Mobile",
                    "》 Pool",
                    "》 Chess ",
                    "》 Fantasy Cricket",
                    "》 Quiz",
                    "》 Fruit Chop",
                    "》 Runner No. 1",
                    "》 WCC"


            ));


        } else if(recipe.getRecipeName().equals("〉 How to Play and Win Cash in Mobile Premier League?")){

            alName = new ArrayList<>(Arrays.asList(
                    "》 Mobile Premier League, promoted by the Indian cricket team captain Virat Kohli, is an Android app where one could earn cash by playing games on the mobile phone. Follow the steps outlined below to starting winning cash by playing games in Mobile Premier League:",
                    "》 Download the application : To get started with the game, first, download the .apk file from the official website. Google Play Store does not host a version of the application, yet.",
                    "》 Select a game : Once you have downloaded the game, select the game that you wish to play. Mobile Premier League has an extensive list offering over ten games.",
                    "》 Battle 1v1 or join a tournament : Then, either compete with other players in 1v1 matches, join a tournament or register yourself for an upcoming tournament.",
                    "》 Set a score : Play the games available in the application and set new scores on a regular basis. Then, submit the scores, which could net you instant cash."

            ));


        } else if(recipe.getRecipeName().equals("〉 How do I withdraw cash from the MPL Mobile Premier League?")){

            alName = new ArrayList<>(Arrays.asList(
                    "》 You can withdraw your Winning Amount on wallet section.",
                    "》 You must have to verify KYC before withdrawing money.",
                    "》 You can withdraw your money on Paytm/UPI/Bank."


            ));


        }




        mRecyclerView = findViewById(R.id.recycler_msg);
        // Tells RecyclerView that adapter changes do not resize the view itself, so inserting the
        // ad row does not trigger a full relayout of the view's bounds.
        mRecyclerView.setHasFixedSize(true);



        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // refresh_check replaces this manager with a default vertical one when a network is
        // present.
        mRecyclerView.setLayoutManager(mLayoutManager);
        try {
            // Removing the list from itself empties the shared static list, so rows from an
            // earlier visit are not shown again. This must come first, because
            // getRecipeListFromJSON appends to catrecipeList rather than building a new list.
            catrecipeList.removeAll(catrecipeList);
            // The rows are built from alName. The returned list is catrecipeList itself, so the
            // assignment keeps the same object.
            catrecipeList = getRecipeListFromJSON(loadJSONFromAsset(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs only after the list is filled, because the adapter and the ad insertion at index 2
        // both work on that list.
        refresh_check();
    }

    /**
     * With no active network, shows a dialog that cannot be cancelled and whose Retry button runs
     * this method again, repeating until a network is found. With a network, binds the adapter and
     * requests at most one native ad from the network named in adsModel.
     */
    public void refresh_check() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is the only
        // case treated as offline here.
        NetworkInfo info=cm.getActiveNetworkInfo();
        if (info == null)
        {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage("Please check your internet connection.")
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            refresh_check();
                        }
                    })
                    .show()
                    .setCancelable(false);
        }
        else
        {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            // The ad callbacks below change catrecipeList and then call notifyDataSetChanged on
            // this adapter, so the new row appears without building another adapter.
            final catlistadapter catlistadapter = new catlistadapter(this, catrecipeList);
            mRecyclerView.setAdapter(catlistadapter);

            if (splashscrren.res_ads) {
                if (splashscrren.adsModel.getAdtype().equals("facebook") || splashscrren.adsModel.getAdtype().equals("")) {
                    NativeAd nativeAd = new NativeAd(this, splashscrren.adsModel.getFbNative());
                    // Set a listener to get notified on changes or when the native ad is clicked.
                    nativeAd.setAdListener(new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets.
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Native ad failed to load.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Native ad is loaded and ready to be displayed.

                            catrecipeList.add(2, ad);
                            catlistadapter.notifyDataSetChanged();
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Native ad is clicked.
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Native ad impression.
                        }
                    });
                    nativeAd.loadAd();
                }
                else if (splashscrren.adsModel.getAdtype().equals("admob")) {
                    // Uses the native key from adsModel. A loaded ad goes into the same index-2
                    // slot used by the other network.
                    AdLoader adLoader = new AdLoader.Builder(this, splashscrren.adsModel.getNativeKey())
                            .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                @Override
                                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                                    catrecipeList.add(2, unifiedNativeAd);
                                    catlistadapter.notifyDataSetChanged();
                                    loadingDialog.dismiss();
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // On failure the list stays as the plain answer rows; only the
                                    // dialog is dismissed.
                                    loadingDialog.dismiss();
                                    Log.e("your_name", "The previous native ad failed to load. Attempting to load another.");
                                }
                            }).build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }

            } else {
                // Ads are off, so no callback will arrive to dismiss the dialog; it is dismissed
                // here instead.
                loadingDialog.dismiss();
            }

        }
    }

    /**
     * Appends one cat_wallpaper per alName entry to catrecipeList, keeping their order, and
     * returns that same list. For example, the three withdrawal lines add three rows with
     * recipeName set and the other fields left null.
     */
    public List<Object> getRecipeListFromJSON(String recipeJSONString) throws JSONException {

        for (int i = 0; i < alName.size(); i++) {
            cat_wallpaper recipeModel = new cat_wallpaper();
            recipeModel.setRecipeName(alName.get(i));
            catrecipeList.add(recipeModel);
        }

        return catrecipeList;
    }



    /**
     * Reads the asset recipes.json into one buffer sized from available(), filled by a single
     * read(), and decodes it as UTF-8. It returns null if opening or reading throws an
     * IOException.
     */
    public String loadJSONFromAsset(Context ctx) {
        String json;
        try {

            InputStream is = ctx.getAssets().open("recipes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
