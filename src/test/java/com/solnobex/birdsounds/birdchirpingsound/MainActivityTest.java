/*
 * Robolectric tests of the launch screen. Building the activity runs onCreate, so the list exists
 * with its adapter and decoration. The two public helpers are shared with the service tests, which
 * tap sound rows through them.
 */
package com.solnobex.birdsounds.birdchirpingsound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static RecyclerView launchList() {
        // setup() runs the activity through resume, so the list is attached and its visible rows
        // have view holders when get() returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findViewById(R.id.rvSounds);
    }

    public static View row(RecyclerView list, int position) {
        // Only rows that are currently laid out have a holder; for a row off screen this lookup
        // returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int cardColor(View row) {
        // Expects the card background to be a plain ColorDrawable; any other kind of drawable
        // fails the cast.
        return ((ColorDrawable) row.findViewById(R.id.color_layout_item_sound).getBackground()).getColor();
    }

    @Test
    public void listShowsSettingsRowThenBirdsInTealCards() {
        RecyclerView list = launchList();
        // The adapter count matches the catalogue size of 31. Position 0 is the settings button,
        // so the first bird is at position 1.
        assertEquals(31, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        assertEquals(R.id.btnSettings, row(list, 0).getId());

        View kookaburra = row(list, 1);
        assertEquals("Kookaburra Sound", ((TextView) kookaburra.findViewById(R.id.tvSoundName)).getText().toString());
        ImageView image = kookaburra.findViewById(R.id.imgSound);
        assertEquals(R.drawable.kookaburrasmall, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(list.getContext().getColor(R.color.teal1), cardColor(kookaburra));
        // Cards take different colours by position; row 4 must not reuse row 1's colour.
        assertEquals(list.getContext().getColor(R.color.teal5), cardColor(row(list, 4)));
    }

    @Test
    public void settingsRowOpensSettings() {
        RecyclerView list = launchList();
        row(list, 0).performClick();
        // Robolectric records started activities instead of launching them, so the next recorded
        // intent is the one the click sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
