/*
 * Builds the fixed catalogue of thirty bird sounds once, when the class loads, and gives every
 * caller that single list. Each bird sound is paired with one background sound: sea waves, river
 * flow or forest. The list is laid out for SoundsAdapter, with a filler entry at index 0 and
 * soundItemN at index N, so a row position picks the sound shown on that row. getSoundItems
 * returns the same instance each time, so a change made by one caller is seen by all others.
 */
package com.solnobex.birdsounds.birdchirpingsound.Databases;

import com.solnobex.birdsounds.birdchirpingsound.Models.SoundItem;
import com.solnobex.birdsounds.birdchirpingsound.R;

import java.util.ArrayList;

public class SoundItemProvider {

    /**
     * The static initializer runs initSoundItems before the first use, and this field is not
     * reassigned anywhere here.
     */
    private static ArrayList<SoundItem> soundItems = initSoundItems();

    /**
     * Creates the thirty bird items, gives each exactly one background sound, then adds them in
     * order after a leading filler. The list it returns holds 31 entries.
     */
    private static ArrayList<SoundItem> initSoundItems() {
        ArrayList<SoundItem> soundItems = new ArrayList<>();
        // Bird items take a large image, a small thumbnail, a raw sound and a title. soundItemN
        // plays R.raw.soundN.
        SoundItem soundItem1 = new SoundItem(R.drawable.kookaburra, R.drawable.kookaburrasmall, R.raw.sound1, "Kookaburra Sound");
        SoundItem soundItem2 = new SoundItem(R.drawable.rooster, R.drawable.roostersmall, R.raw.sound2, "Rooster Sound");
        SoundItem soundItem3 = new SoundItem(R.drawable.pecock, R.drawable.pecocksmall, R.raw.sound3, "Peacock Sound");
        SoundItem soundItem4 = new SoundItem(R.drawable.baldlbis, R.drawable.baldlbissmall, R.raw.sound4, "Bald Ibis Sound");
        SoundItem soundItem5 = new SoundItem(R.drawable.partridge, R.drawable.partridgesmall, R.raw.sound5, "Partridge Sound");
        SoundItem soundItem6 = new SoundItem(R.drawable.swift, R.drawable.swiftsmall, R.raw.sound6, "Swift Sound");
        SoundItem soundItem7 = new SoundItem(R.drawable.wader, R.drawable.wadersmall, R.raw.sound7, "Wader Sound");
        SoundItem soundItem8 = new SoundItem(R.drawable.starling, R.drawable.starlingsmall, R.raw.sound8, "Starling Sound");
        SoundItem soundItem9 = new SoundItem(R.drawable.swan, R.drawable.swansmall, R.raw.sound9, "Swan Sound");
        SoundItem soundItem10 = new SoundItem(R.drawable.raven, R.drawable.ravensmall, R.raw.sound10, "Raven Sound");
        SoundItem soundItem11 = new SoundItem(R.drawable.canarybird, R.drawable.canarybirdsmall, R.raw.sound11, "Canary Sound");
        SoundItem soundItem12 = new SoundItem(R.drawable.budgerigar, R.drawable.budgerigarsmall, R.raw.sound12, "Budgerigar Sound");
        SoundItem soundItem13 = new SoundItem(R.drawable.sparrow, R.drawable.sparrowsmall, R.raw.sound13, "Sparrow Sound");
        SoundItem soundItem14 = new SoundItem(R.drawable.pigeons, R.drawable.pigeonssmall, R.raw.sound14, "Pigeons Sound");
        SoundItem soundItem15 = new SoundItem(R.drawable.crow, R.drawable.crowsmall, R.raw.sound15, "Crow Sound");
        SoundItem soundItem16 = new SoundItem(R.drawable.nightingale, R.drawable.nightingalesmall, R.raw.sound16, "Nightingale Sound");
        SoundItem soundItem17 = new SoundItem(R.drawable.hawk, R.drawable.hawksmall, R.raw.sound17, "Hawk Sound");
        SoundItem soundItem18 = new SoundItem(R.drawable.woodpecker, R.drawable.woodpeckersmall, R.raw.sound18, "Woodpecker Sound");
        SoundItem soundItem19 = new SoundItem(R.drawable.falcon, R.drawable.falconsmall, R.raw.sound19, "Falcon Sound");
        SoundItem soundItem20 = new SoundItem(R.drawable.cardinal, R.drawable.cardinalsmall, R.raw.sound20, "Cardinal Sound");
        SoundItem soundItem21 = new SoundItem(R.drawable.turkey, R.drawable.turkeysmall, R.raw.sound21, "Turkey Sound");
        // This reuses the rooster images and title of soundItem2 with a different raw clip, so two
        // rows look alike but play different sounds.
        SoundItem soundItem22 = new SoundItem(R.drawable.rooster, R.drawable.roostersmall, R.raw.sound22, "Rooster Sound");
        SoundItem soundItem23 = new SoundItem(R.drawable.meadowlark, R.drawable.meadowlarksmall, R.raw.sound23, "Meadowlark Sound");
        SoundItem soundItem24 = new SoundItem(R.drawable.finch, R.drawable.finchsmall, R.raw.sound24, "Finch Sound");
        SoundItem soundItem25 = new SoundItem(R.drawable.owl, R.drawable.owlsmall, R.raw.sound25, "Owl Sound");
        SoundItem soundItem26 = new SoundItem(R.drawable.lapwing, R.drawable.lapwingsmall, R.raw.sound26, "Lapwing Sound");
        SoundItem soundItem27 = new SoundItem(R.drawable.goose, R.drawable.goosesmall, R.raw.sound27, "Goose Sound");
        SoundItem soundItem28 = new SoundItem(R.drawable.mockingbird, R.drawable.mockingbirdsmall, R.raw.sound28, "Mockingbird Sound");
        SoundItem soundItem29 = new SoundItem(R.drawable.koel, R.drawable.koelsmall, R.raw.sound29, "Koel Sound");
        SoundItem soundItem30 = new SoundItem(R.drawable.eagle, R.drawable.eaglesmall, R.raw.sound30, "Eagle Sound");

        // One scratch list is reused for every item. Before each setter call it is filled with a
        // single background sound, and right after that call it is emptied.
        ArrayList<SoundItem> secondarySounds = new ArrayList<SoundItem>();
        // Background sounds use the three-argument constructor: image, raw sound and title, with
        // no thumbnail. Sea waves and river flow share the btn_wave image.
        SoundItem waveSong = new SoundItem(R.drawable.btn_wave, R.raw.wave_sound, "Sea waves");
        SoundItem waterFlowSong = new SoundItem(R.drawable.btn_wave, R.raw.water_flow, "River flow");
        SoundItem forestSong = new SoundItem(R.drawable.btn_forest, R.raw.forest_sound, "Forest sounds");

        // Keep the add, set, clear order for each block. Clearing before the setter would pass an
        // empty list, and skipping the clear would leave two sounds in the list for the next item.
        secondarySounds.add(waveSong);
        soundItem1.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(waveSong);
        soundItem2.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(waveSong);
        soundItem3.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        // soundItem4 is the first item paired with forest sounds.
        secondarySounds.add(forestSong);
        soundItem4.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(waveSong);
        soundItem5.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        // soundItem6 is the first item paired with river flow. River flow also goes to soundItem9
        // and soundItem12.
        secondarySounds.add(waterFlowSong);
        soundItem6.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem7.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(waveSong);
        soundItem8.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(waterFlowSong);
        soundItem9.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem10.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem11.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(waterFlowSong);
        soundItem12.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        // soundItem13 is the last item given sea waves. Sea waves also go to items 1, 2, 3, 5 and
        // 8.
        secondarySounds.add(waveSong);
        soundItem13.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        // From soundItem14 through soundItem30, every item gets the forest sound.
        secondarySounds.add(forestSong);
        soundItem14.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem15.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem16.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem17.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem18.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem19.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem20.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem21.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem22.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem23.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem24.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem25.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem26.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem27.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem28.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        secondarySounds.add(forestSong);
        soundItem29.setSecondarySounds(secondarySounds);
        secondarySounds.clear();

        // The last block has no clear, so forestSong stays in the scratch list. Nothing here reads
        // that list again after this point.
        secondarySounds.add(forestSong);
        soundItem30.setSecondarySounds(secondarySounds);

        // First entry only fills position 0, which the adapter shows as the settings row
        soundItems.add(soundItem2);
        // Because the filler sits at index 0, each soundItemN lands at index N. For example, index
        // 5 is soundItem5 (Partridge), and index 30 is soundItem30 (Eagle).
        soundItems.add(soundItem1);
        soundItems.add(soundItem2);
        soundItems.add(soundItem3);
        soundItems.add(soundItem4);
        soundItems.add(soundItem5);
        soundItems.add(soundItem6);
        soundItems.add(soundItem7);
        soundItems.add(soundItem8);
        soundItems.add(soundItem9);
        soundItems.add(soundItem10);
        soundItems.add(soundItem11);
        soundItems.add(soundItem12);
        soundItems.add(soundItem13);
        soundItems.add(soundItem14);
        soundItems.add(soundItem15);
        soundItems.add(soundItem16);
        soundItems.add(soundItem17);
        soundItems.add(soundItem18);
        soundItems.add(soundItem19);
        soundItems.add(soundItem20);
        soundItems.add(soundItem21);
        soundItems.add(soundItem22);
        soundItems.add(soundItem23);
        soundItems.add(soundItem24);
        soundItems.add(soundItem25);
        soundItems.add(soundItem26);
        soundItems.add(soundItem27);
        soundItems.add(soundItem28);
        soundItems.add(soundItem29);
        soundItems.add(soundItem30);

        return soundItems;
    }

    /**
     * The private constructor stops instances from being made, so all access goes through the
     * static members.
     */
    private SoundItemProvider() {
    }

    /**
     * This returns the shared list itself, not a copy.
     */
    public static ArrayList<SoundItem> getSoundItems() {
        return soundItems;
    }
}
