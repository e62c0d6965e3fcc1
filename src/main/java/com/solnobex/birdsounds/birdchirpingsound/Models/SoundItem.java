package com.solnobex.birdsounds.birdchirpingsound.Models;

import java.util.ArrayList;

/**
 * One catalogue entry: a bird sound with its images, or an ambient track (no thumbnail).
 */
public class SoundItem {
    private int bmpId;
    private int smallBmpId;
    private int soundId;
    private String title;
    private ArrayList<SoundItem> secondarySounds = new ArrayList<>();

    public SoundItem(int bmpId, int smallBmpId, int soundId, String title) {
        this.bmpId = bmpId;
        this.smallBmpId = smallBmpId;
        this.soundId = soundId;
        this.title = title;
    }

    public SoundItem(int bmpId, int soundId, String title) {
        this.bmpId = bmpId;
        this.soundId = soundId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSmallBmpId() {
        return smallBmpId;
    }

    public int getSoundId() {
        return soundId;
    }

    public ArrayList<SoundItem> getSecondarySounds() {
        return secondarySounds;
    }

    /**
     * Keeps its own copy: the caller may clear and refill the list it passes.
     */
    public void setSecondarySounds(ArrayList<SoundItem> secondarySounds) {
        this.secondarySounds = new ArrayList<>(secondarySounds);
    }
}
