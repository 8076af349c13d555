/*
 * Adapts a list of Musicmodel tracks to a ListView, with one playlistitem row per track that shows
 * only its name. The list is kept by reference, so adding to it and then calling
 * notifyDataSetChanged shows the new rows. Rows are recycled through the ViewHolder cached in each
 * row's tag.
 */
package com.mivatia.your.dj.music;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends BaseAdapter
{
    public Context con;
    public LayoutInflater inflater;
    public List<Musicmodel> list;


    public MusicAdapter(Activity context, int resource, ArrayList<Musicmodel> list)
    {
        con = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Musicmodel getItem(int index)
    {
        return list.get(index);
    }

    @Override
    public long getItemId(int index)
    {
        // Ids are positions, so an item's id changes when the list is reordered.
        return index;
    }

    /**
     * The view holder is cached in the row's tag, so recycled rows skip findViewById.
     */
    @Override
    public View getView(final int pos, View row, ViewGroup group)
    {

        ViewHolder viewHolder;
        if (row == null) {
            viewHolder = new ViewHolder();
            row = inflater.inflate(R.layout.playlistitem, null);
            viewHolder.music_title = row.findViewById(R.id.musicname);

            row.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }
        viewHolder.music_title.setText(this.list.get(pos).name);

        return row;
    }


    public class ViewHolder
    {
        TextView music_title;
    }
}
