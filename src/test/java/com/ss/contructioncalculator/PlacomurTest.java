/*
 * Robolectric tests for the plasterboard lining screen, which turns a height and a length into a
 * surface and counts of plates, adhesive-mortar bags, tape rolls and filler. No type is picked:
 * the results appear as soon as both sizes parse, and they clear when one is missing.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class PlacomurTest {

    /**
     * A fresh screen for each test, since JUnit builds a new instance per test.
     */
    private final placomur screen = open(placomur.class);

    /** Surface, plates, adhesive-mortar bags, tape, ready-mixed and powder filler. */
    private String[] wall(String height, String length) {
        type(screen, R.id.edithauteur, height);
        type(screen, R.id.editlongeur, length);
        return texts(screen, R.id.TextView1, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView16,
                R.id.textView17);
    }

    @Test
    public void surfacePlatesBagsTapeAndFillers() {
        // the 10 m² example: (int)(10.5 / 3) + 1 = 4 plates, (int)(0.72) + 1 = 1 bag
        assertArrayEquals(new String[] {"10.0 M2", "4 plaque(s)", "1 sac(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)"},
                wall("2.5", "4"));
        // 83.3325 m² cut to 83.33: (int)(29.17) + 1; (int)(6.00) + 1; (int)(0.22) + 1; (int)(1.57) + 1; (int)(1.10) + 1
        assertArrayEquals(new String[] {"83.33 M2", "30 plaque(s)", "6 sac(s)", "1 rouleau(x)", "2 seau(x)", "2 sac(s)"},
                wall("2.5", "33.333"));
    }

    @Test
    public void aMissingDimensionOrALoneDotLeavesNoResult() {
        // With no length, or a lone dot, the surface reads 0 M2 while every count is empty.
        assertArrayEquals(new String[] {"0 M2", "", "", "", "", ""}, wall("2.5", ""));
        assertArrayEquals(new String[] {"0 M2", "", "", "", "", ""}, wall("2.5", "."));
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        wall("2.5", "4");
        // Reset empties both sizes and all counts, puts the surface back to 0 M2 and shows one ad.
        click(screen, R.id.Button01);
        assertArrayEquals(new String[] {"", "", "0 M2", "", "", "", "", ""}, texts(screen, R.id.edithauteur,
                R.id.editlongeur, R.id.TextView1, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView16,
                R.id.textView17));
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsTheSizesAndCounts() {
        wall("2.5", "4");
        assertEquals("Longueur : 4 m\nHauteur : 2.5 m\n\nSurface 10.0 M2\n\n- 4 plaque(s)\n"
                + " - 1 sac(s) MAP (mortier adhésif)\n - 1 rouleau(x) bande à joint\n\n"
                + "- 1 seau(x) enduit prêt à l'emploi\nou\n- 1 sac(s) enduit en poudre", share(screen, R.string.placomur2));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
