/*
 * Robolectric tests drive the dallebeton screen under CountingApp: they type a length and width,
 * move the thickness slider and read back the result TextViews. JUnit builds a new test instance
 * for each test, so every test starts from a fresh screen and slider. slab() is the shared path.
 * It fills both fields and then releases the slider, and the results are read only after that
 * release. The expected strings encode the formulas: volume is surface times thickness, sand is
 * 1.6 t per m³, and mesh panels are surface divided by 2.88, truncated.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class DallebetonTest {

    private final dallebeton screen = open(dallebeton.class);
    private final SeekBar slider = screen.findViewById(R.id.seekBar1);

    /** Drags the thickness slider to cm and lets it go. */
    private void thickness(int cm) {
        slider.setProgress(cm);
        // setProgress alone only moves the thumb, so the release is fired by hand. The second test
        // shows that the release is the point where the fields are checked.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        idle();
    }

    /** Thickness, surface, volume, cement bags, sand, mesh panels. */
    private String[] slab(String length, String width, int cm) {
        type(screen, R.id.editlongeur, length);
        type(screen, R.id.editlargeur, width);
        thickness(cm);
        return texts(screen, R.id.textView7, R.id.textView9, R.id.textView8, R.id.textView11, R.id.textView12,
                R.id.textView13);
    }

    @Test
    public void slabVolumeCementSandAndMeshForEachBagSize() {
        // 20 m² × 10 cm = 2 m³; 2 × 350 / 25 = 28 bags; 2 × 1.6 t sand; (int)(20 / 2.88) = 6 panels
        assertArrayEquals(new String[] {"Épaisseur de la dalle : 10 cm", "20.00 M2", "Volume de béton : 2.00 M3",
                "28 sac(s) de ciment", "3.20 tonne(s)", "6 panneau(x)"}, slab("4", "5", 10));
        // With 700 kg of cement, positions 1 and 2 give 20 and 14 bags, matching 35 and 50 kg
        // bags. Position 0 matches the 25 kg bag named in the shared text.
        pick(screen, R.id.spinner1, 1);
        assertEquals("20 sac(s) de ciment", text(screen, R.id.textView11));
        pick(screen, R.id.spinner1, 2);
        assertEquals("14 sac(s) de ciment", text(screen, R.id.textView11));
        // This puts the spinner back to 25 kg bags so the next slab's counts follow the 350 / 25
        // rule.
        pick(screen, R.id.spinner1, 0);
        // 8.4 m² × 12 cm = 1.008 m³; (int)(14.112) bags; 1.6128 t; (int)(2.92) panels
        assertArrayEquals(new String[] {"Épaisseur de la dalle : 12 cm", "8.40 M2", "Volume de béton : 1.01 M3",
                "14 sac(s) de ciment", "1.61 tonne(s)", "2 panneau(x)"}, slab("3.5", "2.4", 12));
        // a lone "." computes nothing until it is a number: 7 × 2.4
        type(screen, R.id.editlongeur, ".");
        type(screen, R.id.editlongeur, "7");
        assertEquals("16.80 M2", text(screen, R.id.textView9));
    }

    @Test
    public void releasingTheSliderWithAFieldEmptyWarnsAndResetsIt() {
        type(screen, R.id.editlongeur, "4");
        thickness(10);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.probleme_dimension), shadowOf(alert).getTitle().toString());
        assertEquals(screen.getString(R.string.probleme_dimension2), shadowOf(alert).getMessage().toString());
        // Besides the warning, the release with an empty width sends the slider back to 0.
        assertEquals(0, slider.getProgress());
        type(screen, R.id.editlargeur, "5");
        // With the thickness reset to 0, filling the missing field still produces no bag count.
        assertEquals("", text(screen, R.id.textView11));
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        slab("4", "5", 10);
        pick(screen, R.id.spinner1, 2);
        click(screen, R.id.Button01);
        assertEquals(0, slider.getProgress());
        // After the reset, the surface shows "0 M2" and the volume line goes back to its caption.
        assertArrayEquals(new String[] {"", "", "0 M2", "Volume de la dalle", "", "", ""}, texts(screen,
                R.id.editlongeur, R.id.editlargeur, R.id.textView9, R.id.textView8, R.id.textView11, R.id.textView12,
                R.id.textView13));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
        // CountingApp counts the calls, so one reset means exactly one adShow().
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsTheSizesAndQuantities() {
        slab("4", "5", 10);
        assertEquals("Longueur : 4 m\nLargeur : 5 m\n\nSurface 20.00 M2\nÉpaisseur de la dalle : 10 cm\n"
                + "Volume de béton : 2.00 M3\n\n- 28 sac(s) de ciment 25 kg\n- 3.20 tonne(s) sable\n"
                + "- 6 panneau(x) treillis soudé", share(screen, R.string.dallebeton));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
