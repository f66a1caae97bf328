/*
 * Gives the tests one way to start the app and walk its screens: serve chooses what the admin
 * server answers, launch starts the launcher activity and waits for its reply, next builds
 * whatever the last screen asked for, and the other helpers act on or read a screen. Activities
 * only record the intents they start, so each step pulls the intent out with next or answerOpened.
 */
package com.sydalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import adminserver.AdminServer;

/**
 * Runs the app as Android's launcher does, against the ad admin server stand-in on this machine,
 * which api.url points at. ApiClient keeps its first address, so the server keeps one port.
 */
final class Launcher {

    /**
     * Relative to the working directory, so tests must run from the project root.
     */
    static final Path SETTINGS = Paths.get("stubs/adminserver/ads.json");
    /** Each adtype with the banner and native ad ids that the stand-in settings give it. */
    static final String[][] ADTYPES = {{"facebook", "facebook-banner-placement", "facebook-native-placement"},
            {"admob", "admob-banner-unit", "admob-native-unit"}};
    private static final int PORT = freePort();
    private static HttpServer server;

    static {
        // Set while the class loads, which is before any test can call launch, so the app's first
        // request already goes to PORT.
        System.setProperty("api.url", "http://127.0.0.1:" + PORT + "/");
    }

    static void serve(Path settings) throws IOException {
        // Stopping first frees PORT, so the new server can bind the same port.
        stopServer();
        server = AdminServer.start(PORT, settings);
    }

    /** Serves the stand-in's settings with one field of the app's row set to the given value. */
    static void serve(String field, String value) throws IOException {
        // Example: serve("adtype", "admob") copies the file with row 0's adtype set to admob; this
        // assumes the app's own row is first in the array.
        JsonArray rows = new Gson().fromJson(Files.readString(SETTINGS), JsonArray.class);
        rows.get(0).getAsJsonObject().addProperty(field, value);
        Path settings = Files.createTempFile("ads", ".json");
        settings.toFile().deleteOnExit();
        Files.writeString(settings, rows.toString());
        serve(settings);
    }

    static void stopServer() {
        if (server != null) {
            // A delay of 0 closes the server at once; the app's next request then fails and
            // splashscrren takes its onFailure path.
            server.stop(0);
            server = null;
        }
    }

    /**
     * Starts the manifest's launcher activity in a new process, as it were, and waits until it has
     * asked for the next one.
     */
    static Activity launch() throws Exception {
        // splashscrren's fields are static and a failed call leaves them untouched, so without
        // this a launch would keep the previous test's ads.
        splashscrren.res_ads = false;
        splashscrren.ads = false;
        splashscrren.adsModel = null;
        splashscrren.increment = 1;
        splashscrren.interstitialAd = null;
        splashscrren.ginterstitialAd = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(type, intent).setup().get();
        // setup() has only queued the request; waiting up to 400 rounds of 25 ms, 10 seconds, and
        // idling the main looper each round lets the reply's callback run and record its
        // startActivity.
        for (int i = 0; i < 400 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Starts the activity that `from` asked for last, checking that it is of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second call sees an earlier
        // one or null; a launch that started nothing makes the next line throw a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The question list, reached from the launcher through MainActivity's button. */
    static question openQuestions() throws Exception {
        MainActivity home = next(launch(), MainActivity.class);
        home.findViewById(R.id.open_questions).performClick();
        question list = next(home, question.class);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Taps a row of the screen's list with a real touch, down and up. */
    static void tap(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler_msg);
        // Only a row that is laid out has a view holder; a position off screen gives null and a
        // NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getX and getY are relative to the list, the coordinates dispatchTouchEvent expects; a
        // row at y 200 of height 100 is touched at y 250.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well short of the long-press timeout, so a
        // GestureDetector reads the pair as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The position of the answer that the question list opened last, or -1 when it opened none. */
    static int answerOpened(question list) {
        Intent intent = shadowOf(list).getNextStartedActivity();
        if (intent == null) {
            return -1;
        }
        assertEquals(answere.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("position", -1);
    }

    /** The text of each row of the screen's list, in order. */
    static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_msg);
        List<String> rows = new ArrayList<>();
        // Only children that are laid out are read, and each must be a TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /** The text of the banner in the screen's adMobView. */
    static String banner(Activity screen) {
        ViewGroup adMobView = screen.findViewById(R.id.adMobView);
        return ((TextView) adMobView.getChildAt(0)).getText().toString();
    }

    /** Turns the active network off (null) or back on. */
    static void network(NetworkInfo network) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With null, getActiveNetworkInfo answers null, which the screens take as no connection.
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
