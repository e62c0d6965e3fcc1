/*
 * Drives a RecyclerView whose row 0 is a settings button and whose other rows are sound cards.
 * Each sound card is built from the SoundItem at the same index of the given list. Tapping the
 * settings row opens SettingsActivity. Tapping a sound card starts MusicService with that row's
 * index as an extra, so list index and row position must stay aligned, and the entry at index 0 is
 * never bound. The nested decorator draws a shadow strip under each visible child.
 */
package com.solnobex.birdsounds.birdchirpingsound.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnobex.birdsounds.birdchirpingsound.Models.SoundItem;
import com.solnobex.birdsounds.birdchirpingsound.R;
import com.solnobex.birdsounds.birdchirpingsound.Services.MusicService;
import com.solnobex.birdsounds.birdchirpingsound.SettingsActivity;

import java.util.ArrayList;

public class SoundsAdapter extends RecyclerView.Adapter<SoundsAdapter.SoundHolder> {
    private static final String TAG = "SoundsAdapterTAG";
    private Context mContext;
    private ArrayList<SoundItem> soundItems;
    /**
     * Cards take their background from colorId[position % 4], so rows cycle through the first four
     * entries. For example, row 5 gives index 1 (teal1) and row 8 gives index 0 (teal5).
     */
    private int[] colorId = {R.color.teal5, R.color.teal1, R.color.teal2, R.color.teal3, R.color.teal4};
    private static int VIEW_TYPE_SETTINGS = 0;
    private static int VIEW_TYPE_SOUND = 1;

    public SoundsAdapter(Context mContext, ArrayList<SoundItem> soundItems) {
        this.mContext = mContext;
        this.soundItems = soundItems;
    }

    @Override
    public SoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The settings row gets its click listener once, here at creation, because it carries no
        // per-row data.
        if (viewType == VIEW_TYPE_SOUND) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_settings, parent, false);
            LinearLayout imgSettings = view.findViewById(R.id.btnSettings);
            imgSettings.setOnClickListener(new SettingsItemClickListener());
        }

        return new SoundHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_SETTINGS;
        } else {
            return VIEW_TYPE_SOUND;
        }
    }

    @Override
    public void onBindViewHolder(SoundHolder holder, int position) {
        // Row 0 is skipped, so soundItems.get(0) is never read by this adapter.
        if (getItemViewType(position) != VIEW_TYPE_SETTINGS) {
            SoundItem soundItem = soundItems.get(position);
            holder.tvSoundName.setText(soundItem.getTitle());
            holder.imgSound.setImageResource(soundItem.getSmallBmpId());
            holder.setBackgroundColor(colorId[position % 4]);
            // A new listener is made on every bind and captures the current position, so a
            // recycled card always sends the index it now shows.
            holder.root.setOnClickListener(new SoundItemClickListener(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the settings row, so the list must hold one leading entry beyond the
        // sounds shown.
        return soundItems.size();
    }

    class SoundHolder extends RecyclerView.ViewHolder {

        TextView tvSoundName;
        ImageView imgSound;
        View root;

        public SoundHolder(View itemView) {
            super(itemView);
            root = itemView;
            tvSoundName = itemView.findViewById(R.id.tvSoundName);
            imgSound = itemView.findViewById(R.id.imgSound);
        }

        /**
         * The card is looked up on each call rather than kept in the holder. colorId is a color
         * resource id, resolved through the adapter's context.
         */
        public void setBackgroundColor(int colorId) {
            CardView cardView = itemView.findViewById(R.id.color_layout_item_sound);
            cardView.setBackgroundColor(ContextCompat.getColor(mContext, colorId));
        }
    }

    public static class VerticalSpaceDecorator extends RecyclerView.ItemDecoration {
        private int itemSpacing;
        private Context mContext;
        Drawable shadowDrawable;

        public VerticalSpaceDecorator(Drawable shadowDrawable) {
            // mutate() gives this decorator its own drawable state, so changes here do not spread
            // to other drawables loaded from the same resource.
            this.shadowDrawable = shadowDrawable.mutate();
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Each strip starts just below the child's bottom margin, is as tall as the
                // drawable's intrinsic height and spans the parent's width inside its padding. For
                // example, bottom 300, margin 8 and height 4 draw from 308 to 312.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + shadowDrawable.getIntrinsicHeight();

                shadowDrawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        bottom);

                shadowDrawable.draw(c);
            }
        }
    }

    private class SettingsItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            mContext.startActivity(new Intent(mContext, SettingsActivity.class));
        }
    }

    private class SoundItemClickListener implements View.OnClickListener {
        int position;

        public SoundItemClickListener(int positon) {
            this.position = positon;
        }

        @Override
        public void onClick(View view) {
            // setClass makes the intent explicit for MusicService while it keeps the action
            // string. The extra holds the adapter position, which is the index into the same list
            // the row was bound from.
            Intent foregoundIntent = new Intent("com.example.action.FOREGROUND");
            foregoundIntent.putExtra("com.example.item.SOUNDITEM", position);
            foregoundIntent.setClass(mContext, MusicService.class);
            mContext.startService(foregoundIntent);
        }
    }
}
