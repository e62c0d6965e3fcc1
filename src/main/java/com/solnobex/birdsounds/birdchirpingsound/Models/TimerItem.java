package com.solnobex.birdsounds.birdchirpingsound.Models;

/**
 * A timer choice: its label and its time in milliseconds (0 for "No timer").
 */
public class TimerItem {
    private String text;
    private int time;

    public TimerItem(String text, int time) {
        this.text = text;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public int getTime() {
        return time;
    }
}
