package com.sydalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;

import adminserver.AdminServer;

/**
 * Runs the app as Android's launcher does, against the ad admin server stand-in on this machine,
 * which api.url points at. ApiClient keeps its first address, so the server keeps one port.
 */
final class Launcher {

    static final Path SETTINGS = Paths.get("stubs/adminserver/ads.json");
    private static final int PORT = freePort();
    private static HttpServer server;

    static {
        System.setProperty("api.url", "http://127.0.0.1:" + PORT + "/");
    }

    static void serve(Path settings) throws IOException {
        stopServer();
        server = AdminServer.start(PORT, settings);
    }

    static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Starts the manifest's launcher activity in a new process, as it were, and waits until it has
     * asked for the next one.
     */
    static Activity launch() throws Exception {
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
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Starts the activity that `from` asked for last, checking that it is of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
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

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
