/*
 * Robolectric tests for the paint screen, which has two modes chosen by radio buttons. In wall
 * mode, height × width less 1.5 m² per opening, times coats, divided by coverage, gives the
 * litres, rounded up. In ceiling mode, the length field replaces height and openings, 0.2 m² is
 * added to length × width, and the litres are rounded to the nearest whole number. Switching modes
 * shows and hides fields and resets the coats or openings, so each test sets its fields after
 * picking the mode.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class PeintureTest {

    private final peinture screen = open(peinture.class);

    /**
     * Fills every wall-mode field, in the order height, width, openings, coats, coverage in m² per
     * litre.
     */
    private void wall(String height, String width, String openings, String coats, String coverage) {
        type(screen, R.id.edithauteur, height);
        type(screen, R.id.editlargeur, width);
        type(screen, R.id.editnbporte, openings);
        type(screen, R.id.nbcouche, coats);
        type(screen, R.id.rendement, coverage);
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE, so the tests can check which fields the current
     * mode shows.
     */
    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void wallLessOpeningsRoundedUpToTheNextLitre() {
        // Wall mode is checked when the screen opens, with the ceiling length hidden.
        assertTrue(((RadioButton) screen.findViewById(R.id.radio1)).isChecked());
        assertEquals(View.INVISIBLE, visibility(R.id.editlongeur));
        wall("2.5", "4", "2", "2", "10");
        // 10 m² less 2 × 1.5 = 7 m²; 7 × 2 / 10 = 1.4 L, + 0.5 -> 2
        assertEquals("Surface à peindre : 7.00 M2", text(screen, R.id.surface));
        assertEquals("2 litre(s)", text(screen, R.id.nblitre));
        wall("3", "5", "0", "1", "5");
        // 15 m²; 15 / 5 = 3.0 L, + 0.5 -> 4
        assertEquals("Surface à peindre : 15.00 M2", text(screen, R.id.surface));
        assertEquals("4 litre(s)", text(screen, R.id.nblitre));
    }

    @Test
    public void ceilingShowsTheLengthAddsTwentyCentiaresAndRounds() {
        // Switching to the ceiling mode sets the coats to 2 without any typing.
        click(screen, R.id.radio2);
        assertEquals(View.VISIBLE, visibility(R.id.editlongeur));
        assertEquals(View.VISIBLE, visibility(R.id.textView1));
        assertEquals(View.INVISIBLE, visibility(R.id.edithauteur));
        assertEquals(View.INVISIBLE, visibility(R.id.editnbporte));
        assertEquals("2", text(screen, R.id.nbcouche));
        type(screen, R.id.editlongeur, "4");
        type(screen, R.id.editlargeur, "3");
        type(screen, R.id.rendement, "10");
        // 12 + 0.2 m²; 12.2 × 2 / 10 = 2.44 -> 2 L
        assertEquals("Surface à peindre : 12.20 M2", text(screen, R.id.surface));
        assertEquals("2 litre(s)", text(screen, R.id.nblitre));
        type(screen, R.id.editlongeur, "5");
        type(screen, R.id.editlargeur, "4");
        type(screen, R.id.rendement, "8");
        // 20.2 × 2 / 8 = 5.05 -> 5 L
        assertEquals("Surface à peindre : 20.20 M2", text(screen, R.id.surface));
        assertEquals("5 litre(s)", text(screen, R.id.nblitre));

        // Going back to walls sets the openings to 0.
        click(screen, R.id.radio1);
        assertEquals(View.VISIBLE, visibility(R.id.edithauteur));
        assertEquals(View.INVISIBLE, visibility(R.id.editlongeur));
        assertEquals("0", text(screen, R.id.editnbporte));
    }

    @Test
    public void theCeilingNeedsNoHeightAndALoneDotWaits() {
        click(screen, R.id.radio2);
        type(screen, R.id.rendement, "10");
        type(screen, R.id.editlongeur, "4");
        // A lone dot in the width computes nothing; the 3 typed after it then gives 12.20 m² with
        // no height at all.
        type(screen, R.id.editlargeur, ".");
        type(screen, R.id.editlargeur, "3");
        assertEquals("Surface à peindre : 12.20 M2", text(screen, R.id.surface));
        click(screen, R.id.radio1);
        // In wall mode a lone dot in the height leaves the litres empty.
        wall(".", "4", "2", "2", "10");
        assertEquals("", text(screen, R.id.nblitre));
    }

    @Test
    public void anEmptiedCoatsOrOpeningsFieldShowsItsMinimum() {
        wall("2.5", "4", "2", "2", "10");
        // Emptying coats or openings sets an error on that field instead of recomputing, so the
        // last result, 2 litres, stays on screen.
        type(screen, R.id.nbcouche, "");
        assertEquals("Minimum 1", ((EditText) screen.findViewById(R.id.nbcouche)).getError().toString());
        type(screen, R.id.editnbporte, "");
        assertEquals("Minimum 0", ((EditText) screen.findViewById(R.id.editnbporte)).getError().toString());
        assertEquals("2 litre(s)", text(screen, R.id.nblitre));
    }

    @Test
    public void resetGoesBackToOneWallCoatAndOpeningAndShowsTheAd() {
        click(screen, R.id.radio2);
        type(screen, R.id.editlongeur, "4");
        type(screen, R.id.editlargeur, "3");
        type(screen, R.id.rendement, "10");
        // Reset goes back to wall mode with one coat and one opening, and the surface shows the
        // unformatted 0 M2 instead of an empty field.
        click(screen, R.id.button1);
        assertTrue(((RadioButton) screen.findViewById(R.id.radio1)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.radio2)).isChecked());
        assertEquals("1", text(screen, R.id.nbcouche));
        assertEquals("1", text(screen, R.id.editnbporte));
        assertEquals("", text(screen, R.id.editlargeur));
        assertEquals("", text(screen, R.id.nblitre));
        assertEquals("Surface à peindre : 0 M2", text(screen, R.id.surface));
        assertEquals(View.VISIBLE, visibility(R.id.edithauteur));
        assertEquals(View.INVISIBLE, visibility(R.id.editlongeur));
        assertEquals(1, adShows(screen));
    }

    @Test
    public void helpOpensAndOkClosesIt() {
        // The OK id is looked up inside the dialog, not on the screen, so button1 here is the
        // dialog's button even though the screen's reset uses the same id.
        assertHelpOpensAndOkCloses(screen, R.id.button1);
    }

    @Test
    public void shareSendsEachModesFigures() {
        wall("2.5", "4", "2", "2", "10");
        assertEquals("Largeur : 4 m\nHauteur : 2.5 m\n\nSurface à peindre : 7.00 M2\n\n- Nombre d'ouvertures 2\n"
                + " - Nombre de couches 2\n - Rendement 10 m2/L\n\n- Nombre de litres : 2 litre(s)",
                share(screen, R.string.peinture));
        // The ceiling message drops the openings and lists the width before the length.
        click(screen, R.id.radio2);
        type(screen, R.id.editlongeur, "4");
        type(screen, R.id.editlargeur, "3");
        type(screen, R.id.rendement, "10");
        assertEquals("Largeur : 3 m\nLongueur : 4 m\n\nSurface à peindre : 12.20 M2\n\n- Nombre de couches 2\n"
                + " - Rendement 10 m2/L\n\n- Nombre de litres : 2 litre(s)", share(screen, R.string.peinture));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
