/*
 * Checks the fixed catalogues: the sound list and its one-to-one pairing of entries with ambient
 * tracks, sample pairings at indices 1 and 6, and the timer list with its zero-time first choice.
 */
package com.solnobex.birdsounds.birdchirpingsound.Databases;

import static org.junit.Assert.assertEquals;

import com.solnobex.birdsounds.birdchirpingsound.Models.SoundItem;
import com.solnobex.birdsounds.birdchirpingsound.R;

import org.junit.Test;

import java.util.List;

public class ProvidersTest {

    @Test
    public void everyBirdKeepsOneAmbientTrackAndTimersAreListed() {
        List<SoundItem> sounds = SoundItemProvider.getSoundItems();
        assertEquals(31, sounds.size());
        for (SoundItem bird : sounds) {
            // Passing the title as the message names the entry that breaks the one-track rule.
            assertEquals(bird.getTitle(), 1, bird.getSecondarySounds().size());
        }
        assertEquals(R.raw.wave_sound, sounds.get(1).getSecondarySounds().get(0).getSoundId());
        assertEquals(R.raw.water_flow, sounds.get(6).getSecondarySounds().get(0).getSoundId());
        // Timer position 0 must stay the zero-time choice, because it is the default before any
        // pick.
        assertEquals(13, TimerItemProvider.getTimerItems().size());
        assertEquals("No timer", TimerItemProvider.getTimerItems().get(0).getText());
        assertEquals(0, TimerItemProvider.getTimerItems().get(0).getTime());
    }
}
