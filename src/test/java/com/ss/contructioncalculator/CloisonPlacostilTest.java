/*
 * Runs the plated-stud wall checks of PlacostilWallScreen against the partition screen, passing
 * the screen class and the number of ads its reset should count. It then checks, for a 3 × 7.5 =
 * 22.5 m² wall, the plate count for each of the four plate types, the doubled-studs checkbox and
 * the share text. The figures use 2.1 × 22.5 = 47.25 m² of plate, while the lining screen uses the
 * bare surface.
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
public class CloisonPlacostilTest extends PlacostilWallScreen {

    /**
     * The second argument is the adShow() count expected after a reset.
     */
    public CloisonPlacostilTest() {
        // its reset shows the ad
        super(cloison_placostil.class, 1);
    }

    @Test
    public void eachPlateTypeWithAndWithoutDoubledStuds() {
        // 22.5 m²: plates (int)(47.25 / area) + 1; rails (int)(6.75) + 1; studs (int)(15.75) + 1; rolls (int)(2.5) + 1
        assertArrayEquals(new String[] {" 22.50 M2", "17.0 plaque(s)", "7 rail(s) métallique(s)",
                "16 montant(s) métallique(s)", "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)", "3 rouleau(x)"},
                wall("3", "7.5", 1));
        // The surface label is checked once, after the first result.
        assertEquals("Surface du mur :", text(screen, R.id.textView3));
        // 0.60 × 2.50 plates: 31.5 -> 32; fillers 1.42 and 1.02 kg/m²: (int)(1.28) + 1, (int)(0.92) + 1
        assertArrayEquals(new String[] {" 22.50 M2", "32 plaque(s)", "7 rail(s) métallique(s)",
                "16 montant(s) métallique(s)", "1 boîte(s)", "1 rouleau(x)", "2 seau(x)", "1 sac(s)", "3 rouleau(x)"},
                wall("3", "7.5", 2));
        assertEquals("16 plaque(s)", wall("3", "7.5", 3)[1]);
        assertEquals("14.0 plaque(s)", wall("3", "7.5", 4)[1]);
        // doubled studs: ((int)(15.75 + 1)) × 2
        click(screen, R.id.checkBox);
        assertEquals("32 montant(s) métallique(s)", text(screen, R.id.textView13));
        // A second click unchecks the box and brings the single count back.
        click(screen, R.id.checkBox);
        assertEquals("16 montant(s) métallique(s)", text(screen, R.id.textView13));
        // the worked example: 2.5 × 4 = 10 m² on 0.60 × 2.50 plates
        assertArrayEquals(new String[] {" 10.00 M2", "15 plaque(s)", "4 rail(s) métallique(s)",
                "8 montant(s) métallique(s)", "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)", "2 rouleau(x)"},
                wall("2.5", "4", 2));
    }

    @Test
    public void shareSendsTheSizesAndCounts() {
        wall("3", "7.5", 2);
        // The share text reuses the result strings and adds the name of each material after them,
        // which doubles the rail and stud wording.
        assertEquals("Longueur : 7.5 m\nHauteur : 3 m\n\nSurface  22.50 M2\n\n- 32 plaque(s) Plaque 0,60 x 2,50 m\n"
                + "- 7 rail(s) métallique(s) rail(s) métallique(s)\n"
                + "- 16 montant(s) métallique(s) montant(s) métallique(s)\n- 1 boîte(s) vis\n"
                + "- 1 rouleau(x) bande à joint\n- 3 rouleau(x) isolant\n\n- 2 seau(x) enduit prêt à l'emploi\nou\n"
                + "- 1 sac(s) enduit en poudre", share(screen, R.string.cloison2));
    }
}
