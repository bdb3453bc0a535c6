/*
 * Adapter that loads each emoji string with Glide into a square image tinted white, and marks the
 * selected cell with the theme_bg background while the rest get grey. Taps report the position to
 * lisenerGetPostion and move the selection; callers can also set the selection with changeId or
 * swap the data with changeList. Both setters redraw every item.
 */
package com.dordavo.codelibs.border.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.lisener.LisenerGetPostion;
import com.dordavo.codelibs.border.views.SquareImageView;

import java.util.ArrayList;

/**
 * Shows emoji images as a single-select grid. selectedPosition is the selected position, and -1
 * means nothing is selected.
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.GetViewHolder> {
    private ArrayList<String> stringArrayList;
    private Context context;
    public int selectedPosition = -1;
    public LisenerGetPostion lisenerGetPostion;

    /**
     * Passing -1 clears the selection; any out-of-range value simply matches no item.
     */
    public void  changeId(int id){
        this.selectedPosition=id;
        notifyDataSetChanged();
    }
    /**
     * Keeps the given list reference itself, so later changes to it show on the next redraw.
     */
    public void changeList(ArrayList<String> stringArrayList){
        this.stringArrayList=stringArrayList;
        notifyDataSetChanged();
    }
    public EmojiAdapter(ArrayList<String> stringArrayList, Context context, LisenerGetPostion lisenerGetPostion) {
        this.stringArrayList = stringArrayList;
        this.context = context;
        this.lisenerGetPostion = lisenerGetPostion;
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji,parent,false);
        return new GetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GetViewHolder holder, final int position) {

        Glide.with(context).load(stringArrayList.get(position)).into(holder.imgEmoji);
        // Every cell is tinted white regardless of the image's own colors.
        holder.imgEmoji.setColorFilter(Color.WHITE);
        // Both branches set a background because recycled views would otherwise keep the previous
        // item's highlight.
        if(selectedPosition==position){
            holder.imgEmoji.setBackgroundResource(R.color.theme_bg);
        }else {
            holder.imgEmoji.setBackgroundColor(Color.parseColor("#707070"));
        }
        holder.imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires on every tap, including repeats on the selected cell; only a
                // changed selection triggers the full redraw.
                lisenerGetPostion.getPosition(position);
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a null list throws here.
        return stringArrayList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder{
        public SquareImageView imgEmoji;
        public GetViewHolder(View itemView) {
            super(itemView);
            imgEmoji = itemView.findViewById(R.id.imgEmoji);
        }
    }
}
