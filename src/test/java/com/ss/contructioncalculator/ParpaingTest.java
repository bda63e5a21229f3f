/*
 * Robolectric tests for the block wall screen: a length, a height and a block type from spinner1
 * give the surface, the block count, the mortar volume, the cement in bags and the sand weight.
 * The wall helper types both sizes and then picks the block, so the count is checked with every
 * input in place. A second spinner picks the bag size that divides the cement, and reset puts the
 * block spinner back to none.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class ParpaingTest {

    private final parpaing screen = open(parpaing.class);

    /** Surface, block label, blocks, mortar, cement, sand label, sand. */
    private String[] wall(String length, String height, int block) {
        type(screen, R.id.editText1, length);
        type(screen, R.id.editText2, height);
        pick(screen, R.id.spinner1, block);
        return results();
    }

    /**
     * Seven views in the order the wall helper's comment gives, including the two labels that
     * change with the block family.
     */
    private String[] results() {
        return texts(screen, R.id.textView13, R.id.textView5, R.id.textView9, R.id.textView17, R.id.textView6,
                R.id.textView11, R.id.textView7);
    }

    /**
     * Cement is mortar × 350 kg / 25 kg bags and sand is mortar × 1800 kg, with sand truncated:
     * 0.054075 × 14 = 0.76 sacks and 97.3 gives 97 kg; in the last case 126.63 gives 126 kg.
     */
    @Test
    public void eachBlockFamilyHasItsCountMortarCementAndSand() {
        // 10.28 m²: (int)(10.28 / 0.1) + 1 = 103 blocks × 0.000525 m³ = 0.054075 m³; × 350 / 25; × 1800
        assertArrayEquals(new String[] {"Surface du mur : 10.28 M2", "Nombre de Parpaing", "103 Parpaing", "0.05 M3",
                "0.76 sac(s)", "Sable (1,8 t/m³)", "97 Kgs"}, wall("4", "2.57", 1));
        // 103 × 0.0021 = 0.2163 m³
        assertArrayEquals(new String[] {"Surface du mur : 10.28 M2", "Nombre de Parpaing", "103 Parpaing", "0.22 M3",
                "3.03 sac(s)", "Sable (1,8 t/m³)", "389 Kgs"}, wall("4", "2.57", 5));
        // mega: (int)(10.28 / 0.125) + 1 = 83 × 0.0016875 = 0.1400625 m³
        assertArrayEquals(new String[] {"Surface du mur : 10.28 M2", "Nombre de Parpaing mega", "83 Parpaing mega",
                "0.14 M3", "1.96 sac(s)", "Sable (1,8 t/m³)", "252 Kgs"}, wall("4", "2.57", 6));
        // Bloc US: (int)(10.28 / 0.08) + 1 = 129 × 0.0012 = 0.1548 m³; 400 kg cement and 1500 kg sand a m³
        assertArrayEquals(new String[] {"Surface du mur : 10.28 M2", "Nombre de Bloc US", "129 Bloc US", "0.15 M3",
                "2.48 sac(s)", "Sable (1,5 t/m³)", "232 Kgs"}, wall("4", "2.57", 8));
        // 6.66 m²: 67 blocks × 0.00105 = 0.07035 m³
        assertArrayEquals(new String[] {"Surface du mur : 6.66 M2", "Nombre de Parpaing", "67 Parpaing", "0.07 M3",
                "0.98 sac(s)", "Sable (1,8 t/m³)", "126 Kgs"}, wall("3.33", "2", 3));
    }

    /**
     * The same 0.054075 m³ × 350 = 18.93 kg of cement gives 0.54 and 0.38 sacks, which matches 35
     * kg and 50 kg bags at positions 1 and 2.
     */
    @Test
    public void theBagSizeDividesTheCement() {
        wall("4", "2.57", 1);
        pick(screen, R.id.spinner2, 1);
        assertEquals("0.54 sac(s)", text(screen, R.id.textView6));
        pick(screen, R.id.spinner2, 2);
        assertEquals("0.38 sac(s)", text(screen, R.id.textView6));
    }

    @Test
    public void noBlockOrAMissingDimensionLeavesNoResult() {
        // Index 2 is the block count; an empty height or a lone dot leaves it empty.
        assertEquals("", wall("4", "", 1)[2]);
        assertEquals("", wall("4", ".", 1)[2]);
        wall("4", "2.57", 1);
        // Picking position 0, no block, clears the count, mortar, cement and sand even though both
        // sizes are set.
        pick(screen, R.id.spinner1, 0);
        assertArrayEquals(new String[] {"", "", "", ""}, texts(screen, R.id.textView9, R.id.textView17,
                R.id.textView6, R.id.textView7));
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        wall("4", "2.57", 1);
        // Reset also puts spinner1 back to position 0, which is why the dimensions typed
        // afterwards compute nothing.
        click(screen, R.id.Button01);
        assertArrayEquals(new String[] {"", "", "", "", "", "", ""}, texts(screen, R.id.editText1, R.id.editText2,
                R.id.textView13, R.id.textView9, R.id.textView17, R.id.textView6, R.id.textView7));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertEquals(1, adShows(screen));
        // no block type any more: new dimensions compute nothing
        type(screen, R.id.editText1, "4");
        type(screen, R.id.editText2, "2.57");
        assertEquals("", text(screen, R.id.textView9));
    }

    @Test
    public void shareSendsTheSizesAndQuantities() {
        // Sharing before any input still works; the length is just empty between the label and the
        // unit.
        assertContains(share(screen, R.string.parpaing), "Longueur :  m\n");
        wall("4", "2.57", 1);
        // The message adds the block size, 5 cm for position 1, and the 25 kg bag size to the
        // counts shown on screen.
        assertEquals("Longueur : 4 m\nHauteur : 2.57 m\n\nSurface Surface du mur : 10.28 M2\n\n - 103 Parpaing 5 cm\n"
                + " - Mortier : 0.05 M3\n\n- 0.76 sac(s) 25 kg\n- 97 Kgs sable", share(screen, R.string.parpaing));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
