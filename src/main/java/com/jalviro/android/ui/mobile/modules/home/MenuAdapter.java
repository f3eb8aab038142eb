package com.jalviro.android.ui.mobile.modules.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The drawer's options, one white text row per title; the selected option is shown in bold.
 */
public class MenuAdapter extends BaseAdapter {

    private final ArrayList<String> mTitles;
    private int mSelectedPosition = -1;

    public MenuAdapter(ArrayList<String> titles) {
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return mTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Selecting one option deselects the others.
     */
    public void setViewSelected(int position, boolean selected) {
        mSelectedPosition = selected ? position : -1;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(parent.getContext());
            int horizontal = dp(textView, 24);
            int vertical = dp(textView, 12);
            textView.setPadding(horizontal, vertical, horizontal, vertical);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        boolean selected = position == mSelectedPosition;
        textView.setText(mTitles.get(position));
        textView.setSelected(selected);
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return textView;
    }

    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
