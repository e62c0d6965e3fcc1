/*
 * Feeds a fixed list of timer choices into a list view, one row per TimerItem showing its text and
 * a radio button. Only the row whose index equals the position given to the constructor is
 * checked. Nothing here changes that position, so to show a different choice a new adapter must be
 * built.
 */
package com.solnobex.birdsounds.birdchirpingsound.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solnobex.birdsounds.birdchirpingsound.Models.TimerItem;
import com.solnobex.birdsounds.birdchirpingsound.R;

import java.util.ArrayList;

public class DialogAdapter extends BaseAdapter {
    private static final String TAG = "DialogAdapterTAG";
    private Context mContext;
    private ArrayList<TimerItem> timerItems;
    /**
     * The -1 matches no row, but the only constructor overwrites it with the caller's value.
     */
    private int currentItemPosition = -1;

    public DialogAdapter(Context mContext, ArrayList<TimerItem> timerItems, int currentItemPosition) {
        this.mContext = mContext;
        this.timerItems = timerItems;
        this.currentItemPosition = currentItemPosition;
    }

    @Override
    public int getCount() {
        return timerItems.size();
    }

    @Override
    public Object getItem(int i) {
        return timerItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TimerItem timerItem = timerItems.get(i);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_timer, viewGroup, false);
        }
        TextView tvTimer = view.findViewById(R.id.tvTimer);
        tvTimer.setText(timerItem.getText());
        RadioButton rbTimer = view.findViewById(R.id.rbTimer);
        // Both branches are needed because a recycled row can arrive still checked from an earlier
        // index. For example, with position 2 selected, a view reused for row 5 must be unchecked
        // here.
        if (currentItemPosition == i) {
            rbTimer.setChecked(true);
        } else {
            rbTimer.setChecked(false);
        }
        return view;
    }
}
