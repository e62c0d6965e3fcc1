/*
 * Drives MusicService the way a user would: each tap builds the main screen, clicks a row, takes
 * the service intent that Robolectric recorded and delivers it to one controller per test. Because
 * of that, later taps reach the same service instance. Each created MediaPlayer is kept in
 * creation order, so tests can check which players were released. Timers are tested by moving the
 * main looper's clock forward, since the service posts its stop task there.
 */
package com.solnobex.birdsounds.birdchirpingsound.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.solnobex.birdsounds.birdchirpingsound.Databases.SoundItemProvider;
import com.solnobex.birdsounds.birdchirpingsound.MainActivityTest;
import com.solnobex.birdsounds.birdchirpingsound.Models.SoundItem;
import com.solnobex.birdsounds.birdchirpingsound.R;
import com.solnobex.birdsounds.birdchirpingsound.SettingsActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Creation order: each tap adds the bird's player and then the ambient one. After two taps,
     * indices 0 and 1 belong to the first tap and 2 and 3 to the second.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Nine hours is longer than the eight-hour wait in noTimerPlaysOn, so the media outlasts every
     * wait in these tests.
     */
    private final ShadowMediaPlayer.MediaInfo longerThanAnyTimer =
            new ShadowMediaPlayer.MediaInfo((int) Duration.ofHours(9).toMillis(), 0);
    /**
     * Null until the first tap; it is kept so later taps deliver to the same service.
     */
    private ServiceController<MusicService> controller;

    /** The host's part: Robolectric plays no file, it only knows the media that a test registers. */
    @Before
    public void registerSounds() {
        for (SoundItem item : SoundItemProvider.getSoundItems()) {
            // Each resource is registered under the same URI form that source builds, which is
            // also what assertPlaying compares against.
            ShadowMediaPlayer.addMediaInfo(source(item.getSoundId()), longerThanAnyTimer);
            for (SoundItem ambient : item.getSecondarySounds()) {
                ShadowMediaPlayer.addMediaInfo(source(ambient.getSoundId()), longerThanAnyTimer);
            }
        }
        // Records each player as it is created, before the service starts it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private DataSource source(int soundId) {
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + soundId);
    }

    /** Taps a row of the sound list and delivers the intent it sent to the service. */
    private MusicService tap(int position) {
        RecyclerView list = MainActivityTest.launchList();
        MainActivityTest.row(list, position).performClick();
        Intent intent = shadowOf(app).getNextStartedService();
        // The first tap creates the service. Later taps only swap the intent, so the service keeps
        // its players and any pending stop task.
        controller = controller == null ? Robolectric.buildService(MusicService.class, intent).create()
                : controller.withIntent(intent);
        return controller.startCommand(0, 1).get();
    }

    private void assertPlaying(int player, int soundId) {
        assertEquals(source(soundId), shadowOf(players.get(player)).getDataSource());
        assertTrue(players.get(player).isPlaying());
        assertTrue(players.get(player).isLooping());
    }

    private void idleFor(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due, including the
        // service's stop task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void tappedSoundPlaysWithItsAmbientTrackInForeground() {
        MusicService service = tap(1);
        assertEquals(2, players.size());
        assertPlaying(0, R.raw.sound1);
        assertPlaying(1, R.raw.wave_sound);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Kookaburra Sound", notification.extras.getString(Notification.EXTRA_TITLE));

        tap(4);
        // END means the player was released, which shows the second tap freed both players from
        // the first.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertPlaying(2, R.raw.sound4);
        assertPlaying(3, R.raw.forest_sound);
        assertEquals("Bald Ibis Sound",
                shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

        controller.destroy();
        // Destroying the service releases the players of the latest tap.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
    }

    @Test
    public void chosenTimerStopsPlaybackOnceItRunsOutCountingFromTheLastSound() {
        // Position 1 is the "1 minute" choice, which this test treats as 60000 ms.
        SettingsActivityTest.chooseTimer(1);
        tap(1);
        idleFor(40_000);
        MusicService service = tap(4);
        // The clock now stands at 99999. The first tap's countdown would have fired at 60000, so
        // playback still running shows it was cancelled.
        idleFor(59_999);
        assertPlaying(2, R.raw.sound4);
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Exactly 60000 ms after the second tap, the stop task releases the player and calls
        // stopSelf.
        idleFor(1);
        assertFalse(players.get(2).isPlaying());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void noTimerPlaysOn() {
        MusicService service = tap(1);
        // Robolectric gives each test fresh preferences, so the saved position is the default 0.
        // Its time is zero, and no stop task is posted.
        idleFor(Duration.ofHours(8).toMillis());
        assertPlaying(0, R.raw.sound1);
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
