/*
 * Opens the answer screen the way a user does, by tapping a title in the question list, and checks
 * its rows: plain answer lines with ads off, the banner and a native ad in third place with either
 * adtype, and a retry dialog instead of a list when there is no network.
 */
package com.sydalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnswereTest {

    @Test
    public void showsTheLinesOfTheTappedTitle() throws Exception {
        // With no server the splash call fails, so ads stay off and only answer lines are listed.
        Launcher.stopServer();
        question list = Launcher.openQuestions();
        // Row 6 is the withdrawal title, whose answer has three lines.
        Launcher.tap(list, 6);
        List<String> lines = Launcher.rows(Launcher.next(list, answere.class));

        assertEquals(3, lines.size());
        assertEquals("》 You can withdraw your Winning Amount on wallet section.", lines.get(0));
        assertEquals("》 You can withdraw your money on Paytm/UPI/Bank.", lines.get(2));
    }

    @Test
    public void withAdsOnShowsTheBannerAndTheNativeAdAsTheThirdRow() throws Exception {
        for (String[] ad : Launcher.ADTYPES) {
            Launcher.serve("adtype", ad[0]);
            question list = Launcher.openQuestions();
            Launcher.tap(list, 1);
            answere answer = Launcher.next(list, answere.class);
            // Idling lets loads posted to the main looper, such as the banner's, finish before the
            // banner and rows are read.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(ad[1], Launcher.banner(answer));
            List<String> lines = Launcher.rows(answer);
            assertEquals(8, lines.size());
            assertEquals(ad[2], lines.get(2));
            assertEquals("》 Follow these 5 easy steps to get started:", lines.get(1));
        }
    }

    @Test
    public void withNoNetworkOffersRetry() throws Exception {
        Launcher.stopServer();
        question list = Launcher.openQuestions();
        Launcher.tap(list, 0);
        // The network goes off after the tap but before answere is built, so it is answere's own
        // connectivity check that fails.
        Launcher.network(null);
        answere answer = Launcher.next(list, answere.class);

        assertNull(((RecyclerView) answer.findViewById(R.id.recycler_msg)).getAdapter());
        assertEquals("Please check your internet connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
