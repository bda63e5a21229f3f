/*
 * Checks the main menu: the RecyclerView grid should hold thirteen entries whose titles and images
 * appear in a fixed order. Tapping each row should start the matching calculator screen, and every
 * second tap should request an ad. row() scrolls to a position and runs the main looper so that
 * the row has a bound ViewHolder before the test reads or clicks it. Each started Intent is then
 * used to build the calculator, which must contain a toolbar and an ad view.
 */
package com.ss.contructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CountingApp.class)
public class Main2ActivityTest {

    /**
     * setup() takes the Activity through create, start and resume, so the grid exists and has its
     * adapter.
     */
    private final Main2Activity menu = Robolectric.buildActivity(Main2Activity.class).setup().get();
    private final RecyclerView grid = menu.findViewById(R.id.recyclerView);

    private View row(int position) {
        // Rows off screen have no ViewHolder, so scrolling and idling the looper lets layout bind
        // the position; without this, findViewHolderForAdapterPosition would return null.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheThirteenTitlesAndImagesInConstantsOrder() throws InterruptedException {
        // Title ids in grid order; item i of the grid must show titles.get(i).
        List<Integer> titles = Arrays.asList(R.string.doublage, R.string.volume, R.string.parpaing,
                R.string.btn_mortier, R.string.dallebeton, R.string.plafond_placostil, R.string.cloison2,
                R.string.closon_alveolaire, R.string.mur2, R.string.placomur, R.string.peinture,
                R.string.carrelage, R.string.title_wallpaper);
        assertEquals(13, grid.getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            TextView title = row(i).findViewById(R.id.txt_main);
            assertEquals(menu.getString(titles.get(i)), title.getText().toString());
            ImageView image = row(i).findViewById(R.id.img_main);
            // Glide decodes on its own threads.
            for (int wait = 0; image.getDrawable() == null && wait < 250; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("image of row " + i, image.getDrawable());
        }
    }

    @Test
    public void eachRowOpensItsCalculatorAndEverySecondTapShowsTheAd() {
        // Activity classes in grid order, parallel to the titles above.
        List<Class<? extends Activity>> screens = Arrays.asList(doublage_placostil.class, volume.class,
                parpaing.class, les_mortiers.class, dallebeton.class, plafond_placostil.class,
                cloison_placostil.class, cloison_alveolaire.class, carreauplatre.class, placomur.class,
                peinture.class, carrelage.class, papier_peint.class);
        CountingApp app = (CountingApp) menu.getApplication();
        for (int i = 0; i < 13; i++) {
            row(i).performClick();
            // The click only records the Intent under Robolectric, so the test reads it back
            // rather than seeing a new screen.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // (i + 1) / 2 gives 0, 1, 1, 2, 2, … after taps 1, 2, 3, 4, 5, so an ad is expected on
            // the second, fourth and later even taps: six over thirteen rows.
            assertEquals((i + 1) / 2, app.adShows);
            // Building the calculator from the started Intent checks that each screen opens with
            // the extras it was given and has its toolbar and ad view.
            Activity screen = Robolectric.buildActivity(screens.get(i), started).setup().get();
            assertNotNull(screen.findViewById(R.id.toolbar));
            assertNotNull(screen.findViewById(R.id.adView));
        }
    }
}
