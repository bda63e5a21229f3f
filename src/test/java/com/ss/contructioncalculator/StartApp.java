/*
 * Starts the app the way a launcher does and prints what it finds. It asks the package manager for
 * the MAIN/LAUNCHER activity of this package and builds it with the launch intent. It then lets
 * the splash delay pass, builds the activity the splash started, and prints the title of each menu
 * item in its RecyclerView. The output is printed rather than asserted.
 */
package com.ss.contructioncalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric as a launcher would (README: mvn -B test -Dtest=StartApp):
 * the MAIN/LAUNCHER activity of the manifest, the splash's 4 s, then prints the menu titles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + launcher.activityInfo.name);
        // Four seconds covers the splash delay, so the next started activity is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The menu is built from the splash's own intent, so it receives the same extras the
        // splash put in.
        Activity menu = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Opened " + next.getComponent().getClassName() + ", menu:");
        RecyclerView grid = menu.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Scrolling to each position binds its row, since a view holder exists only for rows
            // the RecyclerView has laid out.
            grid.scrollToPosition(i);
            // Idling lets the scroll and layout finish before the holder is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_main);
            System.out.println("  " + (i + 1) + ". " + title.getText());
        }
    }
}
