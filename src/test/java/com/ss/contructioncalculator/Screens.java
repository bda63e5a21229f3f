/*
 * Static helpers that let the screen tests act as a user: open an activity, type, pick, click,
 * read texts, share and go up. Each action runs the main looper until it is idle, so listeners and
 * posted work finish before the test reads a result. adShows reads a counter from CountingApp, so
 * tests that call it need @Config(application = CountingApp.class), or the cast fails.
 */
package com.ss.contructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the calculator tests do as a user does: open, type, pick, click, share, go up. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views and listeners are ready.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task that is due on the paused main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String[] texts(Activity activity, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(activity, ids[i]);
        }
        return texts;
    }

    static void pick(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static int adShows(Activity activity) {
        // The count is held on the application, so it covers every ad this application showed
        // since the test began.
        return ((CountingApp) activity.getApplication()).adShows;
    }

    /** Clicks the send item and returns the ACTION_SEND intent inside the chooser, after checking
     * its subject: the app name, then the screen's title. */
    static String share(Activity activity, int title) {
        shadowOf(activity).clickMenuItem(R.id.send);
        // getNextStartedActivity removes the intent it returns, so each share call reads the
        // chooser started by its own click.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.app_name) + "\n" + activity.getString(title),
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static void assertContains(String body, String... parts) {
        for (String part : parts) {
            // The message prints the whole body, so a failure shows which part is missing and what
            // was sent.
            assertTrue("missing \"" + part + "\" in:\n" + body, body.contains(part));
        }
    }

    /** Clicks the help button, checks that the dialog shows, then that its OK button closes it. */
    static void assertHelpOpensAndOkCloses(Activity activity, int ok) {
        // The help button id is always button3 on the screen; only the OK id inside the dialog
        // varies.
        click(activity, R.id.button3);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The OK id is looked up in the dialog's views, not the activity's.
        help.findViewById(ok).performClick();
        assertFalse(help.isShowing());
    }

    static void assertUpFinishes(Activity activity) {
        // android.R.id.home is the up arrow in the action bar, and the screen has to finish in
        // response.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
