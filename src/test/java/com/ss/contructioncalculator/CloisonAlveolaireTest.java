/*
 * Checks the honeycomb-partition calculator: partition() types the height and the length, then
 * picks the partition type, and reads nine result TextViews as strings. The type spinner is picked
 * last, so the tests also cover a type chosen before the length is a number. The tests also check
 * the reset, which should clear the form and count one ad, and the text handed to the share
 * action.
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
public class CloisonAlveolaireTest {

    /**
     * A fresh instance per test means each test starts with empty fields and type position 0.
     */
    private final cloison_alveolaire screen = open(cloison_alveolaire.class);

    /** Surface, panels, soles, keys, rails, screws, tape, ready-mixed and powder filler. */
    private String[] partition(String height, String length, int type) {
        type(screen, R.id.edithauteur, height);
        type(screen, R.id.editlongeur, length);
        // The type is picked last, so picking it is what the results follow once both fields are
        // numbers.
        pick(screen, R.id.spinner1, type);
        return results();
    }

    private String[] results() {
        return texts(screen, R.id.textView23, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17, R.id.textView22);
    }

    @Test
    public void bothPartitionTypes() {
        // 21 m²: panels (int)(22.05 / 1.5) + 1; soles (int)(8.82 / 1.85) + 1; keys (int)(10.5) + 1;
        // rails (int)(14.7 / 1.85) + 1; ready-mix (int)(29.82 / 25) + 1
        assertArrayEquals(new String[] {" 21.00 M2", "15 panneau(x)", "5 semelle(s)", "11 clavette(s)", "8 rail(s)",
                "1 boîte(s)", "1 rouleau(x)", "2 seau(x)", "1 sac(s)"}, partition("3", "7", 1));
        // panels (int)(22.05 / 3) + 1; keys (int)(0.5 × 21 / 2) + 1; ready-mix (int)(0.94 × 21 / 25) + 1
        assertArrayEquals(new String[] {" 21.00 M2", "8 panneau(x)", "5 semelle(s)", "6 clavette(s)", "8 rail(s)",
                "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)"}, partition("3", "7", 2));
        // the worked examples: 2.5 × 4 = 10 m²
        assertArrayEquals(new String[] {" 10.00 M2", "4 panneau(x)", "3 semelle(s)", "3 clavette(s)", "4 rail(s)",
                "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)"}, partition("2.5", "4", 2));
        // Type 1 on 10 m²: 10.5 / 1.5 = 7 exactly, yet (int)(7) + 1 gives 8 panels, so a whole
        // result still gets one more. The soles are (int)(0.42 × 10 / 1.85) + 1 = (int)(2.27) + 1
        // = 3.
        assertArrayEquals(new String[] {" 10.00 M2", "8 panneau(x)", "3 semelle(s)", "6 clavette(s)", "4 rail(s)",
                "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)"}, partition("2.5", "4", 1));
    }

    @Test
    public void aTypePickedBeforeBothDimensionsComputesOnceTheyAreNumbers() {
        // The length is left empty while the type is picked, so nothing can be computed yet.
        partition("3", "", 1);
        type(screen, R.id.editlongeur, ".");
        // A lone "." is not a number, so the panel count must still be blank.
        assertEquals("", text(screen, R.id.textView11));
        type(screen, R.id.editlongeur, "7");
        // Typing a number into the last field should compute the results without picking the type
        // again.
        assertEquals("15 panneau(x)", text(screen, R.id.textView11));
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        partition("3", "7", 1);
        // button2 is this screen's reset.
        click(screen, R.id.button2);
        // The surface goes back to "0 M2" and the other eight results to empty strings.
        assertArrayEquals(new String[] {"0 M2", "", "", "", "", "", "", "", ""}, results());
        assertEquals("", text(screen, R.id.edithauteur));
        assertEquals("", text(screen, R.id.editlongeur));
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsTheSizesTypeAndCounts() {
        partition("3", "7", 1);
        // "Surface" is followed by two spaces because the surface result itself starts with a
        // space; spinner position 1 is named "Cloison alvéolaire 60 cm".
        assertEquals("- Longueur : 7 m\n- Hauteur : 3 m\n\n- Surface  21.00 M2\n\n"
                + "- Cloison alvéolaire : Cloison alvéolaire 60 cm\n\n- 15 panneau(x)\n- Semelle : 5 semelle(s)\n"
                + "- Clavette : 11 clavette(s)\n- Rail : 8 rail(s)\n- vis : 1 boîte(s)\n- bande à joint : 1 rouleau(x)\n"
                + "- enduit prêt à l'emploi : 2 seau(x)\n   ou\n- enduit en poudre : 1 sac(s)",
                share(screen, R.string.cloison1));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
