/*
 * Shared base for the partition and lining screen tests: the constructor opens the given activity
 * and keeps the number of ads expected after a reset. JUnit runs the inherited @Test methods once
 * for each subclass, so every check here runs against both screens. The wall helper types the
 * height and the length before picking a plate type, and results reads the nine result views in a
 * fixed order.
 */
package com.ss.contructioncalculator;

import static com.ss.contructioncalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

/** The partition and lining screens have the same fields, spinner, reset and results. */
abstract class PlacostilWallScreen {

    /**
     * Opened in the constructor, so each test instance gets its own screen.
     */
    final Activity screen;
    /**
     * The ad count expected after one reset, which each subclass passes in.
     */
    private final int resetAds;

    PlacostilWallScreen(Class<? extends Activity> type, int resetAds) {
        screen = open(type);
        this.resetAds = resetAds;
    }

    /** Surface, plates, rails, studs, screws, tape, ready-mixed and powder filler, insulation. */
    String[] wall(String height, String length, int plate) {
        type(screen, R.id.edithauteur, height);
        type(screen, R.id.editlongeur, length);
        pick(screen, R.id.spinner1, plate);
        return results();
    }

    String[] results() {
        return texts(screen, R.id.textView24, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView16, R.id.textView17, R.id.textView22);
    }

    @Test
    public void aMissingDimensionOrALoneDotLeavesNoResult() {
        // With a plate picked but no length, the surface shows 0 M2 and the plate count stays
        // empty.
        assertEquals("0 M2", wall("3", "", 2)[0]);
        assertEquals("", text(screen, R.id.textView11));
        type(screen, R.id.editlongeur, ".");
        assertEquals("", text(screen, R.id.textView11));
    }

    @Test
    public void resetClearsTheForm() {
        wall("3", "7.5", 2);
        // Reset also clears the plate choice, which the retyped sizes below confirm.
        click(screen, R.id.Button01);
        assertArrayEquals(new String[] {"0 M2", "", "", "", "", "", "", "", ""}, results());
        assertEquals("", text(screen, R.id.edithauteur));
        assertEquals(resetAds, adShows(screen));
        // no plate type any more: new dimensions compute nothing
        type(screen, R.id.edithauteur, "3");
        type(screen, R.id.editlongeur, "7.5");
        assertEquals("", text(screen, R.id.textView11));
    }

    @Test
    public void upFinishes() {
        assertUpFinishes(screen);
    }
}
