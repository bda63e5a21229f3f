/*
 * Drives the plaster-tile wall screen under Robolectric: wall() types the height and the length,
 * taps a thickness radio button and reads back four result TextViews as strings, and each test
 * compares those strings with figures worked out by hand. The thickness is always tapped after
 * both fields are typed. The tests also check the alert raised when a field is empty, the reset
 * button, which should clear the form and request one ad, and the text handed to the share action.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Robolectric runs the Activity on the JVM, and the Config swaps in CountingApp so that the tests
 * can read how many times adShow() was called.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class CarreauplatreTest {

    private final carreauplatre screen = open(carreauplatre.class);

    /** Surface, tiles, bags, strip. */
    private String[] wall(String height, String length, int thickness) {
        type(screen, R.id.edithauteur, height);
        type(screen, R.id.editlongeur, length);
        click(screen, thickness);
        // The four ids are read in the order surface, tiles, bags, strip, which is the order of
        // the expected arrays in the tests.
        return texts(screen, R.id.textView7, R.id.textView11, R.id.textView12, R.id.textView13);
    }

    /**
     * One screen serves several walls in turn: each wall() call retypes both fields and taps a
     * thickness again, so every assertion depends only on the latest inputs.
     */
    @Test
    public void bothThicknesses() {
        // 20 m²: tiles (int)(1.03 × 20 × 3) + 1 = 62; 5 cm bags (int)(20 × 0.9 / 25) + 1 = 1; strip (int)(10) + 1
        assertArrayEquals(new String[] {"20.0 M2", "62 carreau(x)", "1 sac(s)", "11 bande(s)"}, wall("2.5", "8", R.id.radio2));
        // 7 cm bags (int)(20 × 1.4 / 25) + 1 = 2; the strip is the same
        assertArrayEquals(new String[] {"20.0 M2", "62 carreau(x)", "2 sac(s)", "11 bande(s)"}, wall("2.5", "8", R.id.radio1));
        // 7 cm on 6 m²: its own strip, (int)(3) + 1 = 4
        assertArrayEquals(new String[] {"6.0 M2", "19 carreau(x)", "1 sac(s)", "4 bande(s)"}, wall("2.5", "2.4", R.id.radio1));
        // the worked example 2.5 × 2.4 = 6: 19 tiles, 1 bag, strip (int)(3) + 1 = 4
        assertArrayEquals(new String[] {"6.0 M2", "19 carreau(x)", "1 sac(s)", "4 bande(s)"}, wall("2.5", "2.4", R.id.radio2));
        // a lone "." computes nothing until it is a number
        type(screen, R.id.edithauteur, ".");
        // the surface is cut to two decimals: 1.228 × 2 = 2.456 -> 2.45; (int)(7.57) + 1 tiles
        assertArrayEquals(new String[] {"2.45 M2", "8 carreau(x)", "1 sac(s)", "2 bande(s)"}, wall("1.228", "2", R.id.radio2));
    }

    @Test
    public void aThicknessPickedWithAFieldEmptyWarnsAndIsUnchecked() {
        // Only the height is filled, so the radio tap that follows finds the length empty.
        type(screen, R.id.edithauteur, "2.5");
        click(screen, R.id.radio1);
        // The helper returns the most recent AlertDialog that was shown, which here is the one
        // raised by the radio tap.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.alert), shadowOf(alert).getTitle().toString());
        assertEquals(screen.getString(R.string.alert2), shadowOf(alert).getMessage().toString());
        assertFalse(((RadioButton) screen.findViewById(R.id.radio1)).isChecked());
        // No result may be written while a field is empty, so the tile count stays blank.
        assertEquals("", text(screen, R.id.textView11));
    }

    @Test
    public void resetUnchecksAndClearsAndShowsTheAd() {
        // A full result is produced first, so the reset has something to clear.
        wall("2.5", "8", R.id.radio2);
        click(screen, R.id.button1);
        assertFalse(((RadioButton) screen.findViewById(R.id.radio1)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.radio2)).isChecked());
        // After the reset the surface shows "0 M2" rather than an empty string, while the fields
        // and the three counts are blank.
        assertArrayEquals(new String[] {"", "", "0 M2", "", "", ""}, texts(screen, R.id.edithauteur, R.id.editlongeur,
                R.id.textView7, R.id.textView11, R.id.textView12, R.id.textView13));
        // Exactly one adShow() call is expected: each test gets its own application, so the
        // counter starts at zero.
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsTheSizesAndCounts() {
        wall("2.5", "8", R.id.radio2);
        // The share text labels the typed length 8 as Longueur and the typed height 2.5 as
        // Largeur, and it reuses the result strings unchanged.
        assertEquals("Longueur : 8 m\nLargeur : 2.5 m\n\nSurface 20.0 M2\n\n- 62 carreau(x) carreaux de plâtre\n"
                + "- 1 sac(s) MAP (mortier adhésif)\n- 11 bande(s) bande de liège", share(screen, R.string.mur2));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
