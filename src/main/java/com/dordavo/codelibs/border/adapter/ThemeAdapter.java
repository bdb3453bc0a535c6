/*
 * Adapter that binds each list entry, cast to Theme, into an item_theme view whose EdgeLightView
 * and RadioImageView preview the border at half size. The id field holds the highlighted position
 * and changeList swaps the backing list; both setters redraw every item. Taps go either to the
 * caller's position listener or, on the edit card, into Single_ThemeActivity.
 */
package com.dordavo.codelibs.border.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.activities.Single_ThemeActivity;
import com.dordavo.codelibs.border.lisener.LisenerGetPostion;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.views.EdgeLightView;
import com.dordavo.codelibs.border.views.RadioImageView;

import java.util.List;

/**
 * Lists themes as live previews. Tapping an item's edit card opens Single_ThemeActivity for that
 * theme; tapping the rest of the item hands its position to lisenerGetPostion, which applies it.
 * The item at the position given to changeId is framed in theme_bg.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Highlighted position; -1 matches no item.
     */
    private int id = -1;
    private List<Object> themeArrayList;
    public Context context;
    public LisenerGetPostion lisenerGetPostion;


    /**
     * Only the list, context and listener are kept; the two point values are not stored.
     */
    public ThemeAdapter(List<Object> themeArrayList, Context context, int point_max_x, int point_max_y, LisenerGetPostion lisenerGetPostion) {
        this.themeArrayList = themeArrayList;
        this.lisenerGetPostion = lisenerGetPostion;
        this.context = context;
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        public EdgeLightView edgeLightView;
        public RadioImageView radioImageView;
        private CardView cardView_imgEditTheme;

        public GetViewHolder(View itemView) {
            super(itemView);
            edgeLightView = itemView.findViewById(R.id.itemThemeEdlighting);

            radioImageView = itemView.findViewById(R.id.imgBackground);
            cardView_imgEditTheme = itemView.findViewById(R.id.cardView_imgEditTheme);
        }
    }

    public void changeList(List<Object> themeArrayList) {
        this.themeArrayList = themeArrayList;
        notifyDataSetChanged();
    }

    /**
     * Passing the position of the applied theme moves the frame; -1 clears it.
     */
    public void changeId(int id) {
        this.id = id;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);

    }

    private void bindData(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is not overridden here, so its default 0 sends every item into this
        // branch.
        if (getItemViewType(position) != 1) {
            final GetViewHolder theme_viewHolder = (GetViewHolder) holder;

            // Entries are Objects; any entry that is not a Theme throws ClassCastException here.
            final Theme theme = (Theme) themeArrayList.get(position);
            // Same halving as the preview in Single_ThemeActivity, e.g. size 30 and holeX 120 draw
            // as 15 and 60, while cornerTop is passed unhalved.
            theme_viewHolder.edgeLightView.changeCustomTheme(theme.getSpeed(), theme.getSize() / 2, theme.getCornerTop(), theme.getColor(), theme.getShape());
            theme_viewHolder.edgeLightView.changeHole(theme.getHoleShape(), theme.getHoleX() / 2, theme.getHoleY() / 2, theme.getHoleRadiusX() / 2, theme.getHoleRadiusY() / 2, theme.getHoleCorner() / 2);
            theme_viewHolder.edgeLightView.changeInfility(theme.getInfilityShape(), theme.getInfilityWidth() / 2, theme.getInfilityHeight() / 2, theme.getInfilityRadiusTop() / 2, theme.getInfilityRadiusBottom() / 2);
            theme_viewHolder.edgeLightView.changeNotch(theme.isNotchCheck(), theme.getNotchTop() / 2, theme.getNotchBottom() / 2, theme.getNotchHeight() / 2, theme.getNotchRadiusTop() / 2, theme.getNotchRadiusBottom() / 2);
            theme_viewHolder.radioImageView.changeBitmap(theme.getCheckBackground(), theme.getColorBg(), theme.getLinkBg());
            // Both branches set a background because item views are recycled, as in EmojiAdapter.
            if (id == position) {
                theme_viewHolder.itemView.setBackgroundResource(R.color.theme_bg);
            } else {
                theme_viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
            // The edit card is clickable itself, so its taps never reach this listener.
            theme_viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bind-time position; the redraw from changeList or changeId
                    // rebinds, keeping it current.
                    lisenerGetPostion.getPosition(position);
                }
            });
            theme_viewHolder.cardView_imgEditTheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Extras use the keys Single_ThemeActivity reads: a Bundle under "bundle"
                    // holding the Theme under "theme", plus "active"="update".
                    Intent intent = new Intent(context, Single_ThemeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("theme", theme);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("active", "update");
                    context.startActivity(intent);
                    // CHECKRUN is set true after the activity start is requested, the same as the
                    // customize button in Single_ThemeActivity.
                    MySharePreferences.putBoolean(MySharePreferences.CHECKRUN,true,context);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // A null list throws here, so changeList must get a non-null list.
        return themeArrayList.size();
    }

}
