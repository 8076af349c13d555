/*
 * Binds the selection screen's mixed list to a RecyclerView, using the same position rule as
 * Adapter_preset: multiples of Activity_select_music.ITEMS_PER_AD are ad cards and the rest are
 * ItemsHelper rows. Tapping a row passes its pathMusic to Other_Config under "data_music" and sets
 * the play flag through setIsplay. It then finishes the hosting activity, so the context passed in
 * must be an Activity.
 */
package com.mivatia.your.dj.music;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

public class Adapter_select_music extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private final Context mContext;

    /**
     * The same list instance the activity built, in which ads and tracks are distinguished only by
     * index.
     */
    private final List<Object> mRecyclerViewItems;

    public Adapter_select_music(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always reported as an ad, so a list built without an ad at every fourth
        // index would fail the casts in onBindViewHolder.
        return (position % Activity_select_music.ITEMS_PER_AD == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE
                : MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case NATIVE_EXPRESS_AD_VIEW_TYPE:

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_ads_adapter,
                        parent, false);
                viewHolder = new NativeExpressAdViewHolder(view);
                break;
            case MENU_ITEM_VIEW_TYPE:
            default:


                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_main_adapter, parent,
                        false);
                viewHolder = new MenuItemViewHolder(view);

        }

        return viewHolder;
    }


    /**
     * Capitalises a letter only at the start of the string or after whitespace: "my mix_two"
     * becomes "My Mix_two", because the underscore is not whitespace.
     */
    public static String UppercaseFirstLetters(String str) {
        boolean prevWasWhiteSp = true;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                if (prevWasWhiteSp) {
                    chars[i] = Character.toUpperCase(chars[i]);
                }
                prevWasWhiteSp = false;
            } else {
                prevWasWhiteSp = Character.isWhitespace(chars[i]);
            }
        }
        return new String(chars);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;
                NativeExpressAdView adView =
                        (NativeExpressAdView) mRecyclerViewItems.get(position);
                // The card is cleared and the ad detached from any earlier parent before adding,
                // because a View may belong to only one ViewGroup at a time.
                ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                adCardView.addView(adView);
                break;
            case MENU_ITEM_VIEW_TYPE:

                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                final ItemsHelper menuItem = (ItemsHelper) mRecyclerViewItems.get(position);
                menuItemHolder.menuItemName.setText(UppercaseFirstLetters(menuItem.getName()));
                menuItemHolder.destex.setText("Mix this music "+UppercaseFirstLetters(menuItem.getName()));
                menuItemHolder.btn_clk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The stored value is an asset file name when the list came from the
                        // sample assets, and a saved path when it came from the playlist table.
                        Other_Config.setData(mContext,menuItem.getPathMusic(),"data_music");
                        Other_Config.setIsplay(mContext,1);
                        ((Activity) mContext).finish();
                    }

                });

        }
    }

    /**
     * Caches the row's views once per inflated helper_main_adapter layout.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder  {

        private TextView menuItemName,menuItemName1,destex;
        private LinearLayout btn_clk;
        private ImageView thmb;

        MenuItemViewHolder(View view) {
            super(view);
            menuItemName = view.findViewById(R.id.txt_button_name);
            menuItemName1 = view.findViewById(R.id.txt_button_name_1);
            destex = view.findViewById(R.id.txt_des);
            btn_clk = view.findViewById(R.id.btn_clk);
            thmb = view.findViewById(R.id.img_thumb);
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }
}
