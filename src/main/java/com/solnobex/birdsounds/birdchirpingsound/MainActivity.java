/*
 * Sets up the launch screen: a vertically scrolling RecyclerView that SoundsAdapter fills from the
 * provider's catalogue, plus one item decoration built from the shadow drawable. The tests show
 * that row 0 is the settings button and that each later row is a bird.
 */
package com.solnobex.birdsounds.birdchirpingsound;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solnobex.birdsounds.birdchirpingsound.Adapters.SoundsAdapter;
import com.solnobex.birdsounds.birdchirpingsound.Databases.SoundItemProvider;

/**
 * The launcher: the settings row and the list of bird sounds.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView rvSounds = findViewById(R.id.rvSounds);
        // A RecyclerView with no layout manager lays out no rows, so this must be set for the list
        // to show anything.
        rvSounds.setLayoutManager(new LinearLayoutManager(this));
        rvSounds.setAdapter(new SoundsAdapter(this, SoundItemProvider.getSoundItems()));
        rvSounds.addItemDecoration(new SoundsAdapter.VerticalSpaceDecorator(ContextCompat.getDrawable(this, R.drawable.shadow)));
    }
}
