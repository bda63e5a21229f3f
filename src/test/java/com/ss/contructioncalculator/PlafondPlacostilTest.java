/*
 * Robolectric tests for the suspended ceiling screen, which turns a length, a width and a plate
 * type from spinner1 into a surface and counts of plates, furring profiles, hangers, screw boxes,
 * tape and filler. Each plate type has its own plate area and profile spacing, so the same 40 m²
 * gives different plate and profile counts. Picking a plate while a size is empty shows a toast
 * and puts the spinner back to none, after which nothing is computed until a plate is picked
 * again.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class PlafondPlacostilTest {

    private final plafond_placostil screen = open(plafond_placostil.class);

    /** Surface, plates, profiles, hangers, screws, tape, ready-mixed and powder filler. */
    private String[] ceiling(String length, String width, int plate) {
        type(screen, R.id.editlongeur, length);
        type(screen, R.id.editlargeur, width);
        pick(screen, R.id.spinner1, plate);
        return texts(screen, R.id.textView21, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17);
    }

    /**
     * Plates are shown as a decimal, 15.0, because the count comes out of a ceiling rounding,
     * while the other counts are integers; hangers are 1.8 × 40 = 72, truncated, plus one.
     */
    @Test
    public void eachPlateTypeHasItsFormula() {
        // 40 m²: plates ceil(1.05 × 40 / area); profiles (int)(1.8 × 40 / 3) + 1; hangers (int)(72) + 1
        assertArrayEquals(new String[] {"40.00 M2", "15.0 plaque(s)", "25 profilé(s)", "73 suspente(s)", "1 boîte(s)",
                "1 rouleau(x)", "1 seau(x)", "1 sac(s)"}, ceiling("8.0", "5", 1));
        // 0.60 × 2.50: 42 / 1.5 = 28; profiles (int)(2 × 40 / 3) + 1 = 27; 0.94 and 0.66 kg/m² fillers: 2 and 2
        assertArrayEquals(new String[] {"40.00 M2", "28.0 plaque(s)", "27 profilé(s)", "73 suspente(s)", "1 boîte(s)",
                "1 rouleau(x)", "2 seau(x)", "2 sac(s)"}, ceiling("8.0", "5", 2));
        assertEquals("14.0 plaque(s)", ceiling("8.0", "5", 3)[1]);
        assertEquals("12.0 plaque(s)", ceiling("8.0", "5", 4)[1]);
        // the worked example: 4 × 3 = 12 m² on 0.60 × 2.50 plates
        assertArrayEquals(new String[] {"12.00 M2", "9.0 plaque(s)", "9 profilé(s)", "22 suspente(s)", "1 boîte(s)",
                "1 rouleau(x)", "1 seau(x)", "1 sac(s)"}, ceiling("4", "3", 2));
    }

    @Test
    public void aPlatePickedWithAFieldEmptyWarnsAndGoesBackToNone() {
        // The toast count is taken before the pick, because earlier toasts would otherwise satisfy
        // the check.
        int toasts = ShadowToast.shownToastCount();
        type(screen, R.id.editlongeur, "4");
        pick(screen, R.id.spinner1, 2);
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals(screen.getString(R.string.alert2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
        // The spinner went back to none, so completing the width now computes nothing.
        type(screen, R.id.editlargeur, "3");
        assertEquals("", text(screen, R.id.textView11));
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        ceiling("4", "3", 2);
        // Reset empties both sizes and all counts, shows 0 M2, puts the spinner back to none and
        // shows one ad.
        click(screen, R.id.button1);
        assertArrayEquals(new String[] {"0 M2", "", "", "", "", "", "", "", "", ""}, texts(screen, R.id.textView21,
                R.id.editlongeur, R.id.editlargeur, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertEquals(1, adShows(screen));
    }

    @Test
    public void aLoneDotComputesNothingUntilItIsANumber() {
        ceiling("4", "3", 2);
        // The lone dot leaves the plate choice in place, so typing 5 recomputes 5 × 3 = 15.00 m²
        // straight away.
        type(screen, R.id.editlongeur, ".");
        type(screen, R.id.editlongeur, "5");
        assertEquals("15.00 M2", text(screen, R.id.textView21));
    }

    @Test
    public void shareSendsTheSizesAndCounts() {
        ceiling("4", "3", 2);
        // The message names the picked plate size after the plate count and labels each supply.
        assertEquals("Longueur : 4 m\nLargeur : 3 m\n\nSurface 12.00 M2\n\n- 9.0 plaque(s) Plaque 0,60 x 2,50 m\n"
                + "- 9 profilé(s) fourrures\n- 22 suspente(s) suspentes\n- 1 boîte(s) vis\n- 1 rouleau(x) bande à joint"
                + "\n\n- 1 seau(x) enduit prêt à l'emploi\nou\n- 1 sac(s) enduit en poudre",
                share(screen, R.string.plafond_placostil));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
