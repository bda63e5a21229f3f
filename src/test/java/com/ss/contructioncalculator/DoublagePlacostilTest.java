/*
 * Runs the plated-stud wall checks of PlacostilWallScreen against the lining screen, passing the
 * screen class and 0 as the number of ads its reset should count. It checks a 2.6 × 8 = 20.8 m²
 * wall for each plate type, the doubled-studs checkbox and the share text. Plates here divide the
 * bare surface, where the partition screen uses 2.1 × the surface.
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
public class DoublagePlacostilTest extends PlacostilWallScreen {

    /**
     * Zero tells the shared checks that a reset on this screen should leave the ad counter
     * untouched.
     */
    public DoublagePlacostilTest() {
        // its reset shows no ad
        super(doublage_placostil.class, 0);
    }

    @Test
    public void eachPlateTypeWithAndWithoutDoubledStuds() {
        // 20.8 m²: plates (int)(20.8 / area) + 1; rails (int)(6.24) + 1; studs (int)(14.56) + 1; rolls (int)(2.31) + 1
        assertArrayEquals(new String[] {" 20.80 M2", "8.0 plaque(s)", "7 rail(s) métallique(s)",
                "15 montant(s) métallique(s)", "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)", "3 rouleau(x)"},
                wall("2.6", "8", 1));
        assertEquals("Surface du mur :", text(screen, R.id.textView3));
        // 0.60 × 2.50 plates: (int)(13.87) + 1; fillers 1.42 and 1.02 kg/m²: (int)(1.18) + 1, (int)(0.85) + 1
        assertArrayEquals(new String[] {" 20.80 M2", "14 plaque(s)", "7 rail(s) métallique(s)",
                "15 montant(s) métallique(s)", "1 boîte(s)", "1 rouleau(x)", "2 seau(x)", "1 sac(s)", "3 rouleau(x)"},
                wall("2.6", "8", 2));
        // Types 3 and 4 give 7 and "6.0", and type 4 keeps the decimal format that type 1 uses.
        assertEquals("7 plaque(s)", wall("2.6", "8", 3)[1]);
        assertEquals("6.0 plaque(s)", wall("2.6", "8", 4)[1]);
        // doubled studs: ((int)(14.56 + 1)) × 2
        click(screen, R.id.checkBox2);
        assertEquals("30 montant(s) métallique(s)", text(screen, R.id.textView13));
        click(screen, R.id.checkBox2);
        assertEquals("15 montant(s) métallique(s)", text(screen, R.id.textView13));
        // the worked example: s = 10 on 0.60 × 2.50 plates
        assertArrayEquals(new String[] {" 10.00 M2", "7 plaque(s)", "4 rail(s) métallique(s)",
                "8 montant(s) métallique(s)", "1 boîte(s)", "1 rouleau(x)", "1 seau(x)", "1 sac(s)", "2 rouleau(x)"},
                wall("2.5", "4", 2));
    }

    @Test
    public void shareSendsTheSizesAndCounts() {
        wall("2.6", "8", 2);
        // The layout matches the partition's share text; only the figures and the title string
        // differ.
        assertEquals("Longueur : 8 m\nHauteur : 2.6 m\n\nSurface  20.80 M2\n\n- 14 plaque(s) Plaque 0,60 x 2,50 m\n"
                + "- 7 rail(s) métallique(s) rail(s) métallique(s)\n"
                + "- 15 montant(s) métallique(s) montant(s) métallique(s)\n- 1 boîte(s) vis\n"
                + "- 1 rouleau(x) bande à joint\n- 3 rouleau(x) isolant\n\n- 2 seau(x) enduit prêt à l'emploi\nou\n"
                + "- 1 sac(s) enduit en poudre", share(screen, R.string.doublage));
    }
}
