/*
 * Checks what the splash leaves in splashscrren's static fields before MainActivity opens: with
 * the unchanged settings file ads are on and a Facebook interstitial is already loaded, with the
 * server down nothing is set, and either way the launch reaches MainActivity, whose button opens
 * the list.
 */
package com.sydalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void startWithTheAppsRowTurnsAdsOnAndPreloadsItsInterstitial() throws Exception {
        Launcher.serve(Launcher.SETTINGS);
        Launcher.next(Launcher.launch(), MainActivity.class);

        assertTrue(splashscrren.res_ads);
        assertEquals("facebook", splashscrren.adsModel.getAdtype());
        // The settings file gives 2, the value QuestionTest's tap pattern relies on.
        assertEquals(2, splashscrren.adsModel.getCounter());
        assertTrue(splashscrren.ads);
        assertTrue(splashscrren.interstitialAd.isAdLoaded());
        // The admob interstitial is never built when adtype is facebook.
        assertNull(splashscrren.ginterstitialAd);
    }

    @Test
    public void startWithTheServerDownLeavesAdsOff() throws Exception {
        Launcher.stopServer();
        Launcher.next(Launcher.launch(), MainActivity.class);

        assertFalse(splashscrren.res_ads);
        assertNull(splashscrren.adsModel);
        assertNull(splashscrren.interstitialAd);
    }

    @Test
    public void mainActivitysButtonOpensTheQuestionList() throws Exception {
        Launcher.stopServer();
        MainActivity home = Launcher.next(Launcher.launch(), MainActivity.class);
        home.findViewById(R.id.open_questions).performClick();
        Launcher.next(home, question.class);
    }
}
