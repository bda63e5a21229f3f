/*
 * Robolectric tests for the splash screen: it opens the main menu four seconds after creation,
 * finishes and shows an ad, and before that it applies any language saved under Language in the
 * CommonPrefs preferences. The first test moves the paused clock to one millisecond short of the
 * delay and then past it. The second test saves a language before the activity is built and checks
 * both the default locale and the activity's resources.
 */
package com.ss.contructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.DecimalFormat;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class SplashScreenTest {

    @Test
    public void opensTheMenuAfterFourSecondsThenShowsTheAd() {
        Locale before = Locale.getDefault();
        // The time is taken before setup, which may itself move the clock, so the wait below is
        // measured from creation.
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        CountingApp app = (CountingApp) splash.getApplication();

        // Advances to 3999 ms after creation: if setup already used 10 ms, this idles 3989 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more second passes the 4000 ms mark, so the delayed start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, app.adShows);
        // No saved language: the locale is left alone.
        assertEquals(before, Locale.getDefault());
    }

    @Test
    public void appliesTheSavedLanguage() {
        // commit() writes the value synchronously, before the activity reads it in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE)
                .edit().putString("Language", "fr").commit();

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", splash.getBaseContext().getResources().getConfiguration().locale.getLanguage());
        // A DecimalFormat made after the change uses the French default locale, so its decimal
        // separator is a comma.
        DecimalFormat twoDecimals = new DecimalFormat();
        twoDecimals.setMinimumFractionDigits(2);
        assertEquals("1,50", twoDecimals.format(1.5));
    }
}
