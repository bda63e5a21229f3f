/*
 * Checks the tiling calculator: the spinner picks a pose, which sets the waste factor and the
 * illustration, and five fields give the room size in metres, the tile size in centimetres and the
 * area of one carton. Four TextViews then show the surface to plan, the tile count, the cartons
 * and the glue sacks. The tests pick a pose before filling the fields and then change the pose on
 * a filled form, which should recompute every result. Picking the blank pose or tapping reset
 * should clear the form, but only the reset counts an ad.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class CarrelageTest {

    private final carrelage screen = open(carrelage.class);

    /**
     * The tile sizes are typed first and the carton area last, so the carton test can leave only
     * that last field blank while the rest is filled.
     */
    private void fill(String length, String width, String tileLength, String tileWidth, String carton) {
        type(screen, R.id.editlargeur_carreau, tileWidth);
        type(screen, R.id.editlongueur_carreau, tileLength);
        type(screen, R.id.editlongeur, length);
        type(screen, R.id.editlargeur, width);
        type(screen, R.id.surface_carton, carton);
    }

    private String[] results() {
        // The order is surface, tiles, cartons, glue, matching the expected arrays.
        return texts(screen, R.id.textView6, R.id.textView7, R.id.textView9, R.id.textView10);
    }

    /**
     * The drawable's source resource id is compared with R.drawable ids, so the test checks which
     * picture is shown without comparing bitmaps.
     */
    private int image() {
        return shadowOf(((ImageView) screen.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachPoseAddsItsWasteAndShowsItsImage() {
        // Position 0 is the blank entry that clears the form, so the real poses are positions 1 to
        // 3.
        pick(screen, R.id.spinner1, 1);
        fill("4", "3", "30", "20", "1.44");
        // 12 m² × 1.05 = 12.60; tiles of 0.06 m²: 210; 12.6 / 1.44 = 8.75 -> 9 cartons; 12.6 / 5 + 0.3 -> 3 sacks
        assertArrayEquals(new String[] {"Surface à prévoir : 12.60 M2", "soit 210.00 Carrelage(s)",
                "soit 9 carton(s)", "et 3 sac(s) de colle"}, results());
        assertEquals(R.drawable.pose_droite, image());
        // Only the pose changes and nothing is retyped, so the new results show that a pose change
        // alone recomputes the form.
        pick(screen, R.id.spinner1, 2);
        // × 1.10 = 13.20; 220 tiles; 9.17 -> 10 cartons, as a part carton needs a whole one; 2.94 -> 3 sacks
        assertArrayEquals(new String[] {"Surface à prévoir : 13.20 M2", "soit 220.00 Carrelage(s)",
                "soit 10 carton(s)", "et 3 sac(s) de colle"}, results());
        assertEquals(R.drawable.pose_alterne, image());
        pick(screen, R.id.spinner1, 3);
        // × 1.15 = 13.80; 230 tiles; 9.58 -> 10 cartons; 3.06 -> 3 sacks
        assertArrayEquals(new String[] {"Surface à prévoir : 13.80 M2", "soit 230.00 Carrelage(s)",
                "soit 10 carton(s)", "et 3 sac(s) de colle"}, results());
        assertEquals(R.drawable.pose_oblique, image());
    }

    @Test
    public void otherSizes() {
        pick(screen, R.id.spinner1, 1);
        fill("5", "2", "40", "25", "1.5");
        // 10 m² × 1.05 = 10.50; tiles of 0.1 m²: 105; 7 cartons; 2.1 + 0.3 -> 2 sacks
        assertArrayEquals(new String[] {"Surface à prévoir : 10.50 M2", "soit 105.00 Carrelage(s)",
                "soit 7 carton(s)", "et 2 sac(s) de colle"}, results());
        // the tile width typed last recomputes: tiles of 0.2 m², 52.50
        type(screen, R.id.editlargeur_carreau, "50");
        // 0.4 × 0.5 m is 0.2 m², and 10.5 / 0.2 = 52.5, shown with two decimals.
        assertEquals("soit 52.50 Carrelage(s)", text(screen, R.id.textView7));
        // a lone "." computes nothing until it is a number: 2.5 × 2 × 1.05 = 5.25; 5.25 / 1.5 = 3.5 -> 4 cartons
        type(screen, R.id.editlongeur, ".");
        type(screen, R.id.editlongeur, "2.5");
        // The glue here is 5.25 / 5 + 0.3 = 1.35, shown as 1, and for pose 3 above 3.06 is shown
        // as 3. So glue sacks round to the nearest whole number, while cartons always round up.
        assertArrayEquals(new String[] {"Surface à prévoir : 5.25 M2", "soit 26.25 Carrelage(s)",
                "soit 4 carton(s)", "et 1 sac(s) de colle"}, results());
    }

    @Test
    public void cartonsAndGlueWaitForTheCartonArea() {
        pick(screen, R.id.spinner1, 1);
        // The carton area is left empty: the surface and the tile count still appear, but the
        // carton and glue lines keep their bare placeholder words, so the glue also waits for the
        // carton area.
        fill("4", "3", "30", "20", "");
        assertArrayEquals(new String[] {"Surface à prévoir : 12.60 M2", "soit 210.00 Carrelage(s)", "soit", "et"},
                results());
    }

    @Test
    public void blankPoseAndResetClearTheForm() {
        // The cleared state shows placeholder labels, not empty strings.
        String[] cleared = {"Surface", "Nombre de carreaux", "soit", "et"};
        pick(screen, R.id.spinner1, 1);
        fill("4", "3", "30", "20", "1.44");
        // Going back to the blank pose should empty the fields and remove the picture without
        // requesting an ad.
        pick(screen, R.id.spinner1, 0);
        assertArrayEquals(cleared, results());
        assertEquals("", text(screen, R.id.editlongeur));
        assertNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
        assertEquals(0, adShows(screen));

        pick(screen, R.id.spinner1, 2);
        fill("4", "3", "30", "20", "1.44");
        // Unlike the blank pose, the reset button should also count one ad.
        click(screen, R.id.button1);
        assertArrayEquals(cleared, results());
        assertEquals("", text(screen, R.id.surface_carton));
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsSizesPoseAndResults() {
        pick(screen, R.id.spinner1, 1);
        fill("4", "3", "30", "20", "1.44");
        // The share text echoes the typed values as typed ("1.44", "30 cm"), names the pose picked
        // at position 1 and repeats each result line.
        assertContains(share(screen, R.string.carrelage2), "- Longueur : 4 m\n- Largeur : 3 m",
                "- Dimensions du carreau :\n - Longueur 30 cm\n - Largeur : 20 cm", "- Type de pose\n - Pose droite",
                "- Surface à prévoir : 12.60 M2", "- soit 210.00 Carrelage(s)", "- Surface d'un carton (m²) 1.44",
                "- soit 9 carton(s)", "- et 3 sac(s) de colle");
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
