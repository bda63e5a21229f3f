/*
 * Checks the mortar calculator: spinner1 chooses the unit (kg, m³ or litres) and shows the
 * quantity field, editqte takes the amount and spinner2 chooses the mix. The split of cement,
 * lime, sand and water is then shown in kilograms and in litres. mix() picks the unit, types the
 * quantity and picks the mix last, while other tests change that order to check that the shown mix
 * is the one used. Changing the unit or tapping reset should clear the form, and only reset counts
 * an ad.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class LesMortiersTest {

    private final les_mortiers screen = open(les_mortiers.class);

    /** Cement label, then cement, lime, sand and water in kg, then in litres. */
    private String[] results() {
        // The order is the cement label, then cement, lime, sand and water in kg, then the same
        // four in litres.
        return texts(screen, R.id.textView10, R.id.textView44, R.id.textView6, R.id.textView9,
                R.id.textView46, R.id.textView48, R.id.textView49, R.id.textView50, R.id.textView51);
    }

    private String[] mix(int unit, String quantity, int mix) {
        // The unit comes first because the quantity field stays invisible until a unit is picked.
        pick(screen, R.id.spinner1, unit);
        type(screen, R.id.editqte, quantity);
        pick(screen, R.id.spinner2, mix);
        return results();
    }

    @Test
    public void theQuantityFieldWaitsForAUnit() {
        View quantity = screen.findViewById(R.id.editqte);
        assertEquals(View.INVISIBLE, quantity.getVisibility());
        // Spinner positions 1 to 3 map to these three labels, so units[unit - 1] is the label
        // expected after picking that position.
        int[] units = {R.string.mortier_kg, R.string.mortier_m_cube, R.string.mortier_litre};
        for (int unit = 1; unit <= 3; unit++) {
            pick(screen, R.id.spinner1, unit);
            assertEquals(View.VISIBLE, quantity.getVisibility());
            assertEquals(screen.getString(units[unit - 1]), text(screen, R.id.textView47));
        }
        // Going back to position 0 should hide the quantity field again.
        pick(screen, R.id.spinner1, 0);
        assertEquals(View.INVISIBLE, quantity.getVisibility());
    }

    @Test
    public void kilogramsAreSplitByTheMixAndTwoMixesRenameTheCement() {
        // mix 1 = 1 : 0.5 : 5 : 0.5 over 7 parts: 70 kg is 10 parts; litres = kg / 1.2, 0.8, 1.44
        assertArrayEquals(new String[] {"Ciment", "10 kg", "5 kg", "50 kg", "5 kg", "8 L", "6 L", "35 L", "5 L"},
                mix(1, "70", 1));
        // mix 8 = 1 : 0.5 : 2 : 0.5 over 4: 40 kg is 10 parts
        assertArrayEquals(new String[] {"Ciment fondu", "10 kg", "5 kg", "20 kg", "5 kg", "8 L", "6 L", "14 L", "5 L"},
                mix(1, "40", 8));
        // mix 9 = 2 : 0.5 : 1 : 0.75 over 4.25: 85 kg is 20 parts
        assertArrayEquals(new String[] {"Ciment prompt", "40 kg", "10 kg", "20 kg", "15 kg", "33 L", "13 L", "14 L", "15 L"},
                mix(1, "85", 9));
        // mix 3 = 1 : 0.5 : 4 : 0.5 over 6 and mix 5 = 1 : 0.5 : 3 : 0.5 over 5: 60 and 50 kg are 10 parts
        assertEquals("40 kg", mix(1, "60", 3)[3]);
        assertEquals("30 kg", mix(1, "50", 5)[3]);
    }

    @Test
    public void theMixShownIsTheMixUsed() {
        // left at the first entry: mix 0 = 0.5 : 0.5 : 5 : 0.5 over 6.5, 65 kg is 10 parts
        pick(screen, R.id.spinner1, 1);
        // spinner2 is never touched, so the results come from the mix at position 0.
        type(screen, R.id.editqte, "65");
        assertArrayEquals(new String[] {"5 kg", "5 kg", "50 kg", "5 kg"}, texts(screen, R.id.textView44,
                R.id.textView6, R.id.textView9, R.id.textView46));
        // picked before the quantity is typed, and a lone "." computes nothing on the way
        type(screen, R.id.editqte, "");
        // The quantity is emptied first so that mix 3 is picked while there is nothing to compute.
        pick(screen, R.id.spinner2, 3);
        type(screen, R.id.editqte, ".");
        type(screen, R.id.editqte, "60");
        // 60 kg / 6 parts = 10 per part, which gives sand 4 × 10 = 40, not the 50 that mix 0 would
        // give.
        assertArrayEquals(new String[] {"10 kg", "5 kg", "40 kg", "5 kg"}, texts(screen, R.id.textView44,
                R.id.textView6, R.id.textView9, R.id.textView46));
    }

    @Test
    public void cubicMetresAndLitres() {
        // 0.1 m³ × 2200 kg = 220 kg; mix 2 = 0.5 : 0.5 : 5 : 0.5 over 6.5: 33.85 parts
        assertArrayEquals(new String[] {"Ciment", "17 kg", "17 kg", "169 kg", "17 kg", "14 L", "21 L", "118 L", "17 L"},
                mix(2, "0.1", 2));
        // litres: 70 L of mix 1 is 10 parts of litres; kg = litres × 2.12, 1.16, 1.6
        assertArrayEquals(new String[] {"Ciment", "21 kg", "6 kg", "80 kg", "5 kg", "10 L", "5 L", "50 L", "5 L"},
                mix(3, "70", 1));
    }

    @Test
    public void noQuantityNoResultAndAnotherUnitClearsTheForm() {
        // With a unit and a mix but no quantity, the cement result stays empty.
        assertEquals("", mix(1, "", 1)[1]);
        mix(1, "65", 3);
        // Switching to another unit should clear the typed quantity and the results and put the
        // mix spinner back to 0.
        pick(screen, R.id.spinner1, 2);
        assertEquals("", text(screen, R.id.editqte));
        assertEquals("", text(screen, R.id.textView44));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner2)).getSelectedItemPosition());
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        mix(1, "65", 1);
        // button1 is the reset; it should also hide the quantity field and put the unit spinner
        // back to 0.
        click(screen, R.id.button1);
        assertEquals("", text(screen, R.id.editqte));
        assertEquals("", text(screen, R.id.textView44));
        assertEquals("", text(screen, R.id.textView51));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.editqte).getVisibility());
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsTheQuantityMixAndComponents() {
        mix(1, "70", 1);
        // The mix line in the share text is the type_mortier entry at the picked position, so the
        // test reads it from resources instead of repeating it.
        String mixName = screen.getResources().getStringArray(R.array.type_mortier)[1];
        assertEquals("Kilogrammes : 70 kg\n\n" + mixName + "\n- Ciment : 10 kg ou 8 L\n- Chaux : 5 kg ou 6 L\n"
                + "- Sable : 50 kg ou 35 L\n- Eau : 5 kg ou 5 L", share(screen, R.string.mortier));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
