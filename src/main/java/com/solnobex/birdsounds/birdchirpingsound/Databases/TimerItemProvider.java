/*
 * Provides a fixed list of thirteen sleep-timer choices, each a label paired with a duration in
 * milliseconds. The list is built once when the class loads and is shared by every caller of
 * getTimerItems.
 */
package com.solnobex.birdsounds.birdchirpingsound.Databases;

import com.solnobex.birdsounds.birdchirpingsound.Models.TimerItem;

import java.util.ArrayList;

public class TimerItemProvider {
    private static ArrayList<TimerItem> timerItems = initItems();

    private static ArrayList<TimerItem> initItems() {
        ArrayList<TimerItem> timerItems = new ArrayList<>();

        // Index 0, with a duration of 0, stands for no timer. The rest rise in order, for example
        // "3 minutes" is 3 × 60 × 1000 = 180000.
        timerItems.add(new TimerItem("No timer", 0));
        timerItems.add(new TimerItem("1 minute", 60000));
        timerItems.add(new TimerItem("3 minutes", 180000));
        timerItems.add(new TimerItem("5 minutes", 300000));
        timerItems.add(new TimerItem("10 minutes", 600000));
        timerItems.add(new TimerItem("15 minutes", 900000));
        timerItems.add(new TimerItem("20 minutes", 1200000));
        timerItems.add(new TimerItem("30 minutes", 1800000));
        timerItems.add(new TimerItem("40 minutes", 2400000));
        timerItems.add(new TimerItem("1 hour", 3600000));
        timerItems.add(new TimerItem("2 hours", 7200000));
        timerItems.add(new TimerItem("4 hours", 14400000));
        timerItems.add(new TimerItem("8 hours", 28800000));

        return timerItems;
    }

    private TimerItemProvider() {
    }

    /**
     * This returns the same list instance on every call, so any change to it is visible to all
     * callers.
     */
    public static ArrayList<TimerItem> getTimerItems() {
        return timerItems;
    }

}
