/*
 * Each start request with the foreground action looks up a catalogue entry by the index in its
 * extra and releases whatever is playing. It then starts one looping player for the entry's sound
 * and one for each secondary sound, and moves the service into the foreground with a notification
 * titled after the entry. Finally it rearms a single main-thread stop task with the time of the
 * saved timer choice, so the countdown restarts from the latest request. The players list is the
 * shared state: play fills it, and the stop task, a new request and onDestroy all empty it through
 * releasePlayers.
 */
package com.solnobex.birdsounds.birdchirpingsound.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.solnobex.birdsounds.birdchirpingsound.Databases.SoundItemProvider;
import com.solnobex.birdsounds.birdchirpingsound.Databases.TimerItemProvider;
import com.solnobex.birdsounds.birdchirpingsound.Models.SoundItem;
import com.solnobex.birdsounds.birdchirpingsound.R;
import com.solnobex.birdsounds.birdchirpingsound.SettingsActivity;

import java.util.ArrayList;

/**
 * Plays a tapped bird sound with its ambient track, both looping, in the foreground, until the
 * saved timer runs out, another sound replaces it, or the service ends.
 */
public class MusicService extends Service {
    private static final String ACTION_FOREGROUND = "com.example.action.FOREGROUND";
    /**
     * The extra holds an index into the provider's list; a request without it reads index 0.
     */
    private static final String EXTRA_SOUND_ITEM = "com.example.item.SOUNDITEM";
    private static final String CHANNEL_ID = "playback";
    /**
     * Using one id lets each new request replace the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    private final ArrayList<MediaPlayer> players = new ArrayList<>();
    /**
     * Tasks posted here run on the main looper, the same thread as the service callbacks, so the
     * stop task never runs at the same time as onStartCommand or onDestroy on the players list.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Releases the players before stopSelf so the sound stops at once; onDestroy then finds an
     * empty list.
     */
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            releasePlayers();
            stopSelf();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action changes nothing and still returns not sticky.
        if (intent != null && ACTION_FOREGROUND.equals(intent.getAction())) {
            SoundItem soundItem = SoundItemProvider.getSoundItems().get(intent.getIntExtra(EXTRA_SOUND_ITEM, 0));
            // Releasing first means only one sound set plays at a time: a second tap stops the
            // earlier bird and its ambient track.
            releasePlayers();
            play(soundItem.getSoundId());
            for (SoundItem secondarySound : soundItem.getSecondarySounds()) {
                play(secondarySound.getSoundId());
            }
            startForeground(NOTIFICATION_ID, buildNotification(soundItem));

            // Drops any earlier countdown. Example with a 60000 ms timer: tap at 0, tap again at
            // 40000, and the stop comes at 100000 rather than at 60000.
            handler.removeCallbacks(stopTask);
            // The saved position is read on every request, so a timer changed in settings applies
            // from the next tap. Position 0 is the zero-time entry.
            int time = TimerItemProvider.getTimerItems().get(SettingsActivity.getTimerPosition(this)).getTime();
            // A time of zero posts nothing, and playback then runs until another request or
            // onDestroy.
            if (time > 0) {
                handler.postDelayed(stopTask, time);
            }
        }
        return START_NOT_STICKY;
    }

    private void play(int soundId) {
        MediaPlayer player = MediaPlayer.create(this, soundId);
        player.setLooping(true);
        player.start();
        players.add(player);
    }

    /**
     * Clearing the list after releasing means it never holds released players, so calling this
     * twice is harmless.
     */
    private void releasePlayers() {
        for (MediaPlayer player : players) {
            player.release();
        }
        players.clear();
    }

    private Notification buildNotification(SoundItem soundItem) {
        // Notification channels exist only from Android O; creating the same channel id again on
        // later calls is accepted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.playback),
                    NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(soundItem.getSmallBmpId())
                .setContentTitle(soundItem.getTitle())
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Cancelling the task stops it from running after the service is gone.
        handler.removeCallbacks(stopTask);
        releasePlayers();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
