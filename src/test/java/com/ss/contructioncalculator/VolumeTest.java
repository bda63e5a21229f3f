/*
 * Drives the volume screen under Robolectric by choosing a shape in its spinner, typing dimensions
 * and reading the result text. The tests check which fields, labels and image each shape shows,
 * what volume it computes, how reset and sharing behave, and that the up action finishes. Within a
 * test, every helper call acts on the same screen instance, so each step builds on the spinner
 * choice and field contents left by the step before.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class VolumeTest {

    /**
     * This initializer runs once per test, because JUnit 4 builds a fresh test object for each
     * test method, so no test sees another's input.
     */
    private final volume screen = open(volume.class);

    /**
     * Checks the title against entry `position` of `type_volumes`, the image by the drawable
     * resource it was created from, and the first and third labels. Fields whose 1-based numbers
     * appear in `shownFields` must be VISIBLE, and the rest INVISIBLE rather than GONE.
     */
    private void assertShape(int position, int image, int label1, int label3, int... shownFields) {
        pick(screen, R.id.spinner, position);
        assertEquals(screen.getResources().getStringArray(R.array.type_volumes)[position], text(screen, R.id.textView6));
        assertEquals(image, shadowOf(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
        assertEquals(screen.getString(label1), text(screen, R.id.textView4));
        assertEquals(screen.getString(label3), text(screen, R.id.textView9));
        int[] fields = {R.id.editText1, R.id.editText2, R.id.editText3};
        for (int i = 0; i < 3; i++) {
            boolean shown = false;
            // For example, `shownFields` {1, 3} marks i = 0 and i = 2 as shown, so editText2 must
            // be INVISIBLE.
            for (int f : shownFields) shown |= f == i + 1;
            assertEquals(shown ? View.VISIBLE : View.INVISIBLE, screen.findViewById(fields[i]).getVisibility());
        }
    }

    @Test
    public void eachShapeShowsItsFieldsLabelsAndImage() {
        assertShape(1, R.drawable.cube, R.string.cote, R.string.hauteur, 1);
        assertShape(2, R.drawable.rectangle, R.string.longeur, R.string.hauteur, 1, 2, 3);
        // The box and prism cases also check the second label, textView1, which `assertShape` does
        // not cover.
        assertEquals(screen.getString(R.string.largeur), text(screen, R.id.textView1));
        assertShape(3, R.drawable.cylindre, R.string.rayon, R.string.hauteur, 1, 3);
        assertShape(4, R.drawable.octogone, R.string.cote, R.string.hauteur, 1, 3);
        assertShape(5, R.drawable.triangle_prism, R.string.prisme_triangle_1, R.string.prisme_triangle_3, 1, 2, 3);
        assertEquals(screen.getString(R.string.prisme_triangle_2), text(screen, R.id.textView1));
        assertShape(6, R.drawable.cone, R.string.cone, R.string.hauteur, 1, 3);

        // Position 0 is checked last. It expects the result to be only the unit suffix, with no
        // image and the first field hidden.
        pick(screen, R.id.spinner, 0);
        assertEquals(" M3", text(screen, R.id.textView18));
        assertNull(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.editText1).getVisibility());
    }

    /**
     * Picks the shape, then types the three fields in order. An empty string is typed into fields
     * that the shape hides.
     */
    private String volumeOf(int position, String field1, String field2, String field3) {
        pick(screen, R.id.spinner, position);
        type(screen, R.id.editText1, field1);
        type(screen, R.id.editText2, field2);
        type(screen, R.id.editText3, field3);
        return text(screen, R.id.textView18);
    }

    @Test
    public void eachShapeComputesItsVolume() {
        // cube: a³ to two decimals; 1.5³ = 3.375 -> 3.38
        assertEquals("8.0 M3", volumeOf(1, "2", "", ""));
        assertEquals("3.38 M3", volumeOf(1, "1.5", "", ""));
        assertEquals("27.0 M3", volumeOf(1, "3", "", ""));
        // box: 2 × 3 × 4
        assertEquals("24.0 M3", volumeOf(2, "2", "3", "4"));
        // cylinder: π × 1² × 2 = 6.283 -> 6.28
        assertEquals("6.28 M3", volumeOf(3, "1", "", "2"));
        // octagon prism: base area a² × 2 / 0.415, times the height
        String octagon = volumeOf(4, "2", "", "3");
        // Compared as a number within a tolerance because 8 / 0.415 × 3 is not a short decimal; it
        // comes to about 57.83.
        assertEquals(4 * 2 / 0.415 * 3, Double.parseDouble(octagon.replace(" M3", "")), 1e-9);
        // A second height checks that the result scales with the third field.
        assertEquals(4 * 2 / 0.415 * 5, Double.parseDouble(volumeOf(4, "2", "", "5").replace(" M3", "")), 1e-9);
        // prism: 3 × 4 / 2 × 5
        assertEquals("30.0 M3", volumeOf(5, "3", "4", "5"));
        // cone: π × 1² × 3 / 3 = 3.14, rounded to a whole number
        assertEquals("3.0 M3", volumeOf(6, "1", "", "3"));
    }

    @Test
    public void aMissingFieldOrALoneDotLeavesNoResult() {
        // A box without a height and a cube side of a lone "." both leave the result as the bare "
        // M3", meaning no number was produced.
        assertEquals(" M3", volumeOf(2, "2", "3", ""));
        assertEquals(" M3", volumeOf(1, ".", "", ""));
    }

    @Test
    public void resetClearsTheFormAndShowsTheAd() {
        // A box is filled in first so that the reset has values to clear.
        volumeOf(2, "2", "3", "4");
        click(screen, R.id.button1);
        assertEquals("", text(screen, R.id.editText1));
        assertEquals("", text(screen, R.id.editText2));
        assertEquals("", text(screen, R.id.editText3));
        assertEquals("", text(screen, R.id.textView18));
        assertEquals(1, adShows(screen));
    }

    @Test
    public void shareSendsTheInputsAndVolumeOfEachShape() {
        volumeOf(1, "2", "", "");
        // The shared text gives one line per input, made of the label, the shape name and the
        // value in metres. A blank line follows, then the volume line.
        assertEquals("Côté Cube : 2 m\n\nVolume Cube : 8.0 M3", share(screen, R.string.volume));
        volumeOf(2, "2", "3", "4");
        assertContains(share(screen, R.string.volume), "Largeur Pavé : 2 m", "Longueur Pavé : 3 m",
                "Hauteur Pavé : 4 m", "Volume Pavé : 24.0 M3");
        volumeOf(3, "1", "", "2");
        assertEquals("Rayon Cylindre : 1 m\nHauteur Cylindre : 2 m\n\nVolume Cylindre : 6.28 M3",
                share(screen, R.string.volume));
        volumeOf(4, "2", "", "3");
        assertContains(share(screen, R.string.volume), "Côté Octogone : 2 m\nHauteur Octogone : 3 m");

        // With position 0 no shape is chosen, so the send menu item must start no activity.
        pick(screen, R.id.spinner, 0);
        shadowOf(screen).clickMenuItem(R.id.send);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
