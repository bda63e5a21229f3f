/*
 * Robolectric tests for the wallpaper screen that type the wall height, the wall length, the roll
 * length and width and the pattern repeat, then read three results: strips per roll, strips needed
 * and rolls. JUnit builds a new instance for each test, so every test starts on a freshly opened
 * screen with the roll defaults of 10.05 m and 0.53 m already filled in. Each type call idles the
 * main looper, so the results are read after the screen has recomputed them.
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
public class PapierPeintTest {

    /**
     * Opened once per test instance, with the Screens helpers, so no state carries over from
     * another test.
     */
    private final papier_peint screen = open(papier_peint.class);

    /**
     * Results in the order strips per roll, strips needed, rolls; each computed value starts with
     * a space.
     */
    private String[] results() {
        return texts(screen, R.id.nble, R.id.textView29, R.id.textView31);
    }

    @Test
    public void stripsPerRollStripsAndRolls() {
        type(screen, R.id.edithauteur, "2.5");
        type(screen, R.id.editlongeur, "12");
        // floor(10.05 / (2.5 + 0.1)) = 3 strips a roll; ceil(12 / 0.53) = 23 strips; ceil(23 / 3) = 8 rolls
        assertArrayEquals(new String[] {" 3", " 23", " 8"}, results());
        // an 80 cm pattern repeat: floor(10.05 / 3.4) = 2 a roll, ceil(23 / 2) = 12 rolls
        type(screen, R.id.edithauteur2, "80");
        assertArrayEquals(new String[] {" 2", " 23", " 12"}, results());

        // Emptying the repeat and then setting the roll to 10 m by 0.5 m with a 2.3 m wall checks
        // that all three roll inputs take part, not only the defaults.
        type(screen, R.id.edithauteur2, "");
        type(screen, R.id.editlongeur2, "10");
        type(screen, R.id.editlargeur, "0.5");
        type(screen, R.id.edithauteur, "2.3");
        type(screen, R.id.editlongeur, "5");
        // floor(10 / 2.4) = 4; ceil(5 / 0.5) = 10; ceil(10 / 4) = 3
        assertArrayEquals(new String[] {" 4", " 10", " 3"}, results());
    }

    @Test
    public void noHeightOrALoneDotNoResult() {
        type(screen, R.id.editlongeur, "12");
        assertArrayEquals(new String[] {"", "", ""}, results());
        // A lone dot in the height counts as no height, so the three results stay empty.
        type(screen, R.id.edithauteur, ".");
        assertArrayEquals(new String[] {"", "", ""}, results());
        type(screen, R.id.edithauteur, "2.5");
        // A lone dot in the repeat counts as no repeat, so the results match the plain 2.5 m by 12
        // m case.
        type(screen, R.id.edithauteur2, ".");
        assertArrayEquals(new String[] {" 3", " 23", " 8"}, results());
    }

    @Test
    public void resetRestoresTheRollDefaultsAndShowsTheAd() {
        type(screen, R.id.editlongeur2, "10");
        type(screen, R.id.editlargeur, "0.5");
        type(screen, R.id.edithauteur, "2.5");
        type(screen, R.id.editlongeur, "12");
        type(screen, R.id.edithauteur2, "64");
        // Reset empties the three user fields, puts the roll back to 10.05 by 0.53 and shows one
        // ad, which CountingApp counts.
        click(screen, R.id.button1);
        assertEquals("", text(screen, R.id.edithauteur));
        assertEquals("", text(screen, R.id.editlongeur));
        assertEquals("", text(screen, R.id.edithauteur2));
        assertEquals("10.05", text(screen, R.id.editlongeur2));
        assertEquals("0.53", text(screen, R.id.editlargeur));
        assertArrayEquals(new String[] {"", "", ""}, results());
        assertEquals(1, adShows(screen));
    }

    @Test
    public void helpOpensAndOkClosesIt() {
        assertHelpOpensAndOkCloses(screen, R.id.button11);
    }

    @Test
    public void shareSendsTheSizesAndCounts() {
        type(screen, R.id.edithauteur, "2.5");
        type(screen, R.id.editlongeur, "12");
        // The repeat line stays empty because no repeat was typed.
        assertEquals("Longueur : 12 m\nHauteur : 2.5 m\n\n- Longueur 10.05 m\n - Largeur : 0.53 m\n\n"
                + "- Hauteur du raccord : \n- Nombre de lés par rouleau  3\n- Nombre de lés nécessaires  23\n"
                + "- Nombre de rouleaux  8", share(screen, R.string.papier_peint2));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
