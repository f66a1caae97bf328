/*
 * Walks the question list as a user does, from the launcher through MainActivity, and checks its
 * titles, where the native ad falls, which answer a tap opens, and how every second tap goes
 * through the interstitial, waiting behind a LoadingDialog while it loads and going straight on
 * when none can show. The last test cuts the network to check the retry dialogs.
 */
package com.sydalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.Model.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void listsTheSevenTitlesInOrder() throws Exception {
        // No server means ads off, so the list holds just the seven titles.
        Launcher.stopServer();
        question list = Launcher.openQuestions();

        assertEquals(Arrays.asList(
                "〉 Diffrence between MPL and MPL pro/who is best?",
                "〉 What is Super Team?",
                "〉 Are MPL apps legal in India?",
                "〉 How to(Hot) MPL Pro App Referral – ₹10 Cash On Signup + ₹75 Bonus Cash?",
                "〉 Format of online games available Top Games on MPL?",
                "〉 How to Play and Win Cash in Mobile Premier League?",
                "〉 How do I withdraw cash from the MPL Mobile Premier League?"), Launcher.rows(list));
    }

    @Test
    public void withAdsOnShowsTheBannerAndTheNativeAdAsTheFourthRow() throws Exception {
        for (String[] ad : Launcher.ADTYPES) {
            Launcher.serve("adtype", ad[0]);
            question list = Launcher.openQuestions();

            assertEquals(ad[1], Launcher.banner(list));
            // Eight rows: the seven titles with the native ad inserted after the third.
            assertEquals(8, Launcher.rows(list).size());
            assertEquals(ad[2], Launcher.rows(list).get(3));
            assertEquals("〉 Are MPL apps legal in India?", Launcher.rows(list).get(2));
        }
    }

    @Test
    public void aTapOpensTheAnswerOfThatRow() throws Exception {
        Launcher.stopServer();
        question list = Launcher.openQuestions();

        Launcher.tap(list, 5);
        assertEquals(5, Launcher.answerOpened(list));
    }

    @Test
    public void everyCounterthTapGoesThroughTheInterstitialAndWaitsWhileItLoads() throws Exception {
        for (String[] ad : Launcher.ADTYPES) {
            String adtype = ad[0];
            Launcher.serve("adtype", adtype);
            question list = Launcher.openQuestions();
            // Each adtype keeps its interstitial in a different static field with its own loaded
            // check.
            BooleanSupplier loaded = adtype.equals("admob")
                    ? () -> splashscrren.ginterstitialAd.isLoaded() : () -> splashscrren.interstitialAd.isAdLoaded();
            // splashscrren preloaded it and launch waited, so it is ready before the first tap.
            assertTrue(loaded.getAsBoolean());

            Launcher.tap(list, 1);
            assertEquals(1, Launcher.answerOpened(list));
            // The first tap goes straight to answer 1 and leaves the ad unused.
            assertTrue(loaded.getAsBoolean());
            // counter is 2: the second tap shows the loaded interstitial, which then loads anew
            Launcher.tap(list, 2);
            assertEquals(2, Launcher.answerOpened(list));
            assertFalse(loaded.getAsBoolean());

            // The third tap goes straight on like the first; the fourth is due for the
            // interstitial, but the one reloaded after the second tap is still loading.
            Launcher.tap(list, 0);
            assertEquals(0, Launcher.answerOpened(list));
            Launcher.tap(list, 4);
            assertEquals(-1, Launcher.answerOpened(list));
            // So nothing opens yet and the LoadingDialog is up.
            assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // A second of main-looper time lets the load finish, after which answer 4 opens and
            // the dialog is dismissed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(4, Launcher.answerOpened(list));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theCounterthTapGoesStraightOnWhenNoInterstitialCanShow() throws Exception {
        // an interstitial that failed to load, and an adtype that has no interstitial
        for (String[] setting : new String[][]{{"fb_interstitial", ""}, {"adtype", "unity"}}) {
            Launcher.serve(setting[0], setting[1]);
            question list = Launcher.openQuestions();
            // Either onError cleared ads or loadInterstitial never set it.
            assertFalse(splashscrren.ads);

            Launcher.tap(list, 1);
            assertEquals(1, Launcher.answerOpened(list));
            Launcher.tap(list, 2);
            // The second tap opens its answer at once, with no dialog showing.
            assertEquals(2, Launcher.answerOpened(list));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void withNoNetworkTheListAndTheInterstitialTapOfferRetry() throws Exception {
        // The real NetworkInfo is kept to turn the network back on later.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Launcher.serve("adtype", "facebook");
        Launcher.network(null);
        // Opened with no network, the list gets no adapter and offers a retry dialog instead.
        question list = Launcher.openQuestions();

        RecyclerView rows = list.findViewById(R.id.recycler_msg);
        assertNull(rows.getAdapter());
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please check your internet connection.", shadowOf(retry).getMessage().toString());
        Launcher.network(network);
        // Pressing retry once the network is back builds the list, eight rows with the native ad.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, Launcher.rows(list).size());

        Launcher.tap(list, 1);
        assertEquals(1, Launcher.answerOpened(list));
        Launcher.network(null);
        // The interstitial tap with no network opens nothing and shows a new retry dialog, whose
        // button then opens answer 2.
        Launcher.tap(list, 2);
        assertEquals(-1, Launcher.answerOpened(list));
        retry = ShadowAlertDialog.getLatestAlertDialog();
        Launcher.network(network);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Launcher.answerOpened(list));
    }
}
