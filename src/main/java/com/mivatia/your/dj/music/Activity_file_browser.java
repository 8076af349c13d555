/*
 * Shows one folder at a time, starting at the public Music directory. listFolder empties and
 * refills musiclist, which is the adapter's own backing list, and then notifies the adapter, so
 * one list and one adapter serve every folder. A tap is resolved through the row's stored path. A
 * directory is listed in place of the current folder. Anything else has its absolute path saved
 * under "data_music" and the play flag set to 1, and then the screen closes.
 */
package com.mivatia.your.dj.music;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the folders and files of the public Music directory. A folder opens in place; a file is
 * handed on the way the picker hands on a track.
 */
public class Activity_file_browser extends AppCompatActivity {

    ArrayList<Musicmodel> musiclist = new ArrayList<Musicmodel>();
    MusicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);

        ListView list_music = findViewById(R.id.list_music);
        // Must exist before the first listFolder call below, because that call notifies it.
        adapter = new MusicAdapter(this, R.layout.playlistitem, musiclist);
        list_music.setAdapter(adapter);
        list_music.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = new File(adapter.getItem(position).path);
                if (file.isDirectory()) {
                    listFolder(file);
                } else {
                    Other_Config.setData(Activity_file_browser.this, file.getAbsolutePath(), "data_music");
                    Other_Config.setIsplay(Activity_file_browser.this, 1);
                    finish();
                }
            }
        });
        listFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
    }

    /**
     * An absent or unreadable folder lists nothing.
     */
    private void listFolder(File folder) {
        // Clearing first drops the previous folder's rows, since the adapter shows this same list.
        musiclist.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            // Files compare by path name, character by character, so folders and files are mixed:
            // a.mp3, b.wav, sets. On Unix-like systems, uppercase names sort ahead of lowercase
            // ones.
            Arrays.sort(files);
            for (File file : files) {
                Musicmodel cn = new Musicmodel();
                cn.name = file.getName();
                cn.path = file.getAbsolutePath();
                musiclist.add(cn);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
