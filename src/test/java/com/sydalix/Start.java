/*
 * Follows one path through the app, printing each screen's shown text under a line with the
 * screen's class name, then stops the server so its port is let go.
 */
package com.sydalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README: mvn -q test -Dtest=Start), not a test: runs the app from the launcher
 * under Robolectric, against the ad admin server stand-in and its settings file in stubs/, presses
 * MainActivity's button and prints the text that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Launcher.serve(Launcher.SETTINGS);
        Activity splash = Launcher.launch();
        print(splash);
        MainActivity home = Launcher.next(splash, MainActivity.class);
        print(home);
        home.findViewById(R.id.open_questions).performClick();
        question list = Launcher.next(home, question.class);
        // Idled so what the list posted on starting is shown before printing.
        shadowOf(Looper.getMainLooper()).idle();
        print(list);
        Launcher.stopServer();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first; a TextView prints only while it and all its ancestors are
     * visible, and other views print nothing of their own.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
