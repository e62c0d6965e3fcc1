/*
 * Saves a single setting, the timer choice, as a list position in private shared preferences and
 * shows the matching label from the timer provider. Tapping the timer row opens a dialog of all
 * choices with the saved one marked. Picking a row saves its position and refreshes the label.
 * MusicService reads the same value through the static getter.
 */
package com.solnobex.birdsounds.birdchirpingsound;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnobex.birdsounds.birdchirpingsound.Adapters.DialogAdapter;
import com.solnobex.birdsounds.birdchirpingsound.Databases.TimerItemProvider;

/**
 * Shows the timer choice; tapping it lists the choices and saves the picked position.
 */
public class SettingsActivity extends Activity {
    private static final String PREFS_NAME = "settings";
    /**
     * MusicService reads this same preferences file and key through getTimerPosition, so renaming
     * either one also changes what the service sees.
     */
    private static final String KEY_TIMER_POSITION = "timer_position";

    private TextView tvTimerChoice;

    /** The saved timer position; "No timer" (0) before any choice. */
    public static int getTimerPosition(Context context) {
        return context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt(KEY_TIMER_POSITION, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        tvTimerChoice = findViewById(R.id.tvTimerChoice);
        showTimerChoice();
        findViewById(R.id.timerRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimerDialog();
            }
        });
    }

    private void showTimerChoice() {
        // The position indexes the timer list; for example, position 1 shows "1 minute", as the
        // settings test checks.
        tvTimerChoice.setText(TimerItemProvider.getTimerItems().get(getTimerPosition(this)).getText());
    }

    private void showTimerDialog() {
        DialogAdapter adapter = new DialogAdapter(this, TimerItemProvider.getTimerItems(), getTimerPosition(this));
        // A dialog built with an adapter closes itself after a row is clicked, so the listener
        // does not dismiss it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.timer)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // apply writes to disk in the background but updates the in-memory values
                        // at once, so the showTimerChoice call that follows already reads the new
                        // position.
                        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putInt(KEY_TIMER_POSITION, position).apply();
                        showTimerChoice();
                    }
                })
                .show();
    }
}
