/*
 * Tests the timer setting through the real screens: open settings, click the timer row, click a
 * dialog row. The helpers are static so the service tests can set a timer the same way before
 * tapping a sound. Clicks and dialog work go through the main looper, so each step idles it before
 * checking the result.
 */
package com.solnobex.birdsounds.birdchirpingsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static AlertDialog openTimerDialog(SettingsActivity activity) {
        activity.findViewById(R.id.timerRow).performClick();
        // Runs the posted work so the dialog's list is laid out and has child rows to click or
        // inspect.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks a timer choice the way a user does: settings screen, timer row, dialog row. */
    public static SettingsActivity chooseTimer(int position) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = openTimerDialog(activity).getListView();
        // Passes the row view, its position and the position as id, so the dialog's own listener
        // saves that position and closes the dialog.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean checked(AlertDialog dialog, int position) {
        // getChildAt counts visible children, so this matches the position only while the list
        // starts at its first row.
        return ((RadioButton) dialog.getListView().getChildAt(position).findViewById(R.id.rbTimer)).isChecked();
    }

    @Test
    public void pickedTimerIsShownAndCheckedNextTime() {
        SettingsActivity fresh = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("No timer", ((TextView) fresh.findViewById(R.id.tvTimerChoice)).getText().toString());
        AlertDialog first = openTimerDialog(fresh);
        // Before any pick, the saved position defaults to 0, so that row is the one marked.
        assertTrue(checked(first, 0));
        first.dismiss();

        SettingsActivity activity = chooseTimer(1);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("1 minute", ((TextView) activity.findViewById(R.id.tvTimerChoice)).getText().toString());

        AlertDialog again = openTimerDialog(activity);
        // A dialog opened after the pick marks only the saved row.
        assertTrue(checked(again, 1));
        assertFalse(checked(again, 0));
    }
}
