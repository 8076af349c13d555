/*
 * Binds a list of downloadable preset tracks, mixed with native express ad views, to a
 * RecyclerView. Positions that are multiples of Activity_select_music.ITEMS_PER_AD are treated as
 * ads, and the list's own NativeExpressAdView is attached into an ad card there. Every other
 * position must hold an ItemsHelper. Its name is shown title-cased, and its button enqueues a
 * download of its pathMusic URL through the system DownloadManager. The caller owns the list and
 * must place ads at exactly those positions, or the casts in onBindViewHolder fail.
 */
package com.mivatia.your.dj.music;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.List;

public class Adapter_preset extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private final Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes appear after a notify call.
     */
    private final List<Object> mRecyclerViewItems;

    public Adapter_preset(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen from the position alone, never by inspecting the item: with
        // ITEMS_PER_AD of 4, positions 0 and 4 are ads and 1 to 3 are tracks.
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

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_preset_adapter, parent,
                        false);
                viewHolder = new MenuItemViewHolder(view);

        }

        return viewHolder;
    }


    /**
     * Upper-cases each letter that starts the string or follows whitespace, leaving all other
     * characters untouched. "hello world-x" becomes "Hello World-x", and "2nd song" becomes "2nd
     * Song", because a digit or hyphen sets the flag to false.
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
                ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A View can have only one parent, and a recycled ad may still sit in an older
                // card, so it is detached first; otherwise addView would throw
                // IllegalStateException.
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
                           // Here pathMusic is used as the download URL and the item name becomes
                           // the saved file name.
                           startDownload(menuItem.getName(),menuItem.getPathMusic());
                    }

                });
        }
    }

    /**
     * Appends ".mp3" to the name, so "Song" is saved as Song.mp3 in the public Music directory.
     * The request may run on Wi-Fi or mobile data but not while roaming, and its notification
     * stays after completion. The toast appears as soon as the request is queued, not when the
     * download ends.
     */
    private void startDownload(String name,String url) {
        String extension = ".mp3";
        name = name+extension;
        DownloadManager mManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request mRequest = new DownloadManager.Request(downloadUri);
        mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator + name);
        mManager.enqueue(mRequest);
        Toast.makeText(mContext, "Download started. If already complete file will save in your Music directory", Toast.LENGTH_LONG).show();
    }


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

    /**
     * Wraps an empty card; the ad view itself is added to it at bind time.
     */
    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }
}
