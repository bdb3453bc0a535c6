/*
 * Backs a spinner with a list of strings, inflating a layout_spinner row and setting its text from
 * the list for each position; getItem returns the index rather than the string, so callers read
 * the text from their own list.
 */
package com.jallaren.hd4kwall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallaren.hd4kwall.R;

import java.util.ArrayList;

public class SpinAdapter extends BaseAdapter {

    ArrayList<String> arrayList;
    LayoutInflater layoutInflater;


    public SpinAdapter(Context context, int textViewResourceId,
                       ArrayList<String> objects) {

        this.arrayList = objects;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the string at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call, whatever view is passed in.
        View mView = layoutInflater.inflate(R.layout.layout_spinner, null, true);

        TextView textView = mView.findViewById(R.id.tv_spinner);

        textView.setText(arrayList.get(position));

        return mView;
    }
}
