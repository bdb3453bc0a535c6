/*
 * Feeds a staggered-grid RecyclerView from a list of wallpaper items in which null entries stand
 * for native ad slots. getItemViewType gives each null slot a type of 1000 plus its position, and
 * onCreateViewHolder and onBindViewHolder both branch on that threshold to build either a
 * full-width ad holder or a wallpaper card. Each card loads a resized thumbnail with a placeholder
 * picked by orientation type, passes image taps to the supplied click listener, and sends a
 * favourite request through loadFav when its like button changes. The adapter keeps the caller's
 * list reference, so item count and favourite flags follow that list.
 */
package com.jallaren.hd4kwall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.apiservices.APIClient;
import com.jallaren.hd4kwall.apiservices.APIInterface;
import com.jallaren.hd4kwall.apiservices.ItemSuccessList;
import com.jallaren.hd4kwall.interfaces.RecyclerViewClickListener;
import com.jallaren.hd4kwall.items.ItemWallpaper;
import com.dordavo.codelibs.border.ads.Admob;
import com.jallaren.hd4kwall.utils.Methods;
import com.jallaren.hd4kwall.utils.SharedPref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterWallpaper extends RecyclerView.Adapter{

    ArrayList<ItemWallpaper> arrayList;
    Context context;
    /**
     * Returned by getItemViewType for the position one past the last item, the position isHeader
     * tests for.
     */
    final int VIEW_PROG = -1;
    Methods methods;
    SharedPref sharedPref;
    RecyclerViewClickListener recyclerViewClickListener;

    public AdapterWallpaper(Context context, ArrayList<ItemWallpaper> arrayList, RecyclerViewClickListener recyclerViewClickListener) {
        this.arrayList = arrayList;
        this.context = context;
        methods = new Methods(context);
        sharedPref = new SharedPref(context);
        this.recyclerViewClickListener = recyclerViewClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        // view types from 1000 upwards mark native ad slots
        if (viewType >= 1000) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ads, parent, false);
            vh = new Admob.AdsHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wallpaper, parent, false);
            vh = new MyViewHolder(v);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Same threshold as getItemViewType, so a position holding a null item always gets the ads
        // holder created for it.
        if (getItemViewType(position) >= 1000) {
            Admob.AdsHolder adsHolder = (Admob.AdsHolder) holder;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) adsHolder.itemView.getLayoutParams();
            // The condition is already true on this branch, so the ad row always spans every
            // column of the staggered grid.
            layoutParams.setFullSpan(getItemViewType(position) >= 1000);
            Admob.setNative(adsHolder.adsLayout, adsHolder.noAdsLayout, context);
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.tv_title.setText(arrayList.get(position).getTitle());

            // Type strings are compared exactly and case-sensitively; any value other than
            // "Portrait" or "Landscape" falls back to the square placeholder.
            int img = 0;
            if (arrayList.get(position).getType().equals("Portrait")){
                img = R.drawable.ic_placeholder_portrait;
            } else if (arrayList.get(position).getType().equals("Landscape")){
                img = R.drawable.ic_placeholder_landscape;
            } else {
                img = R.drawable.ic_placeholder_square;
            }

            // Target size comes from Methods for the item's type, and centerCrop fills those exact
            // bounds, so cards of the same type get thumbnails of the same size.
            Picasso.get()
                    .load(arrayList.get(position).getImage())
                    .resize(methods.getImageThumbWidth(arrayList.get(holder.getAbsoluteAdapterPosition()).getType()), methods.getImageThumbHeight(arrayList.get(holder.getAbsoluteAdapterPosition()).getType()))
                    .centerCrop()
                    .placeholder(img)
                    .into(myViewHolder.iv_wallpaper);

            myViewHolder.iv_wallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not captured at bind time, so the
                    // listener reports where the row sits now.
                    recyclerViewClickListener.onClick(holder.getAbsoluteAdapterPosition());
                }
            });

            // Liking and unliking both send the favourite toggle for the item tapped.
            myViewHolder.likeButton.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    loadFav(holder.getAbsoluteAdapterPosition());
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    loadFav(holder.getAbsoluteAdapterPosition());
                }
            });

        }


    }

    /**
     * Does nothing for a logged-out user and only shows a toast when offline. Otherwise it sends
     * "favorite_post" with the item id, the user id and "Wallpaper", with the empty strings
     * filling the request's other parameters. The reply sets the item's favourite flag to whether
     * the first success entry reads "true", then shows that entry's message.
     */
    private void loadFav(int pos){
        if (sharedPref.isLogged()){
            if (methods.isNetworkAvailable()) {

                APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

                Call<ItemSuccessList> call = apiInterface.getDoFavourite(methods.getAPIRequest("favorite_post", 0, arrayList.get(pos).getId(), "",
                        "", "", "", "", "", "", "", "", sharedPref.getUserId(), "Wallpaper"));

                call.enqueue(new Callback<ItemSuccessList>() {
                    @Override
                    public void onResponse(Call<ItemSuccessList> call, Response<ItemSuccessList> response) {
                        try {
                            // A missing body or an empty success list leaves the flag unchanged
                            // and shows no toast.
                            if (response.body() != null && response.body().getArrayListSuccess() != null && response.body().getArrayListSuccess().size() > 0) {
                                arrayList.get(pos).setIsFav(response.body().getArrayListSuccess().get(0).getSuccess().equals("true"));

                                Toast.makeText(context, response.body().getArrayListSuccess().get(0).getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply is only printed, so the like
                            // button keeps whatever state the user gave it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ItemSuccessList> call, Throwable t) {
                        call.cancel();
                    }
                });
            } else {
                Toast.makeText(context, context.getString(R.string.internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * True only for the index equal to the list size, one past the last item.
     */
    public boolean isHeader(int position) {
        return position == arrayList.size();
    }

    public void hideHeader() {
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a null item at position 3 gives 1003, and a wallpaper at position 3 gives 3, so
        // each wallpaper position is its own view type.
        return isHeader(position) ? VIEW_PROG : arrayList.get(position) == null ? 1000 + position : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the thumbnail, title and like button of one wallpaper card from layout_wallpaper.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv_wallpaper;
        TextView tv_title;
        LikeButton likeButton;

        private MyViewHolder(View view) {
            super(view);
            iv_wallpaper = view.findViewById(R.id.iv_wallpaper);
            tv_title = view.findViewById(R.id.tv_wall_cat);
            likeButton = view.findViewById(R.id.button_wall_fav);
        }
    }
}
