/*
 * Lets the user pick one bundled music track for the video being edited, then returns to
 * SlowAndSpeedVideoActivity with that choice. The effect mode, the video uri and the source tag
 * arrive as extras in onCreate and are sent back unchanged when a track is added. The adapter
 * reports each selection change through onMusicSelected, which records the track path and whether
 * the track is still checked. Adding needs both a path and a checked state. The back button stops
 * the preview and asks for confirmation before leaving.
 */
package com.quavotix.tools.speedupvideo2.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.adapters.MusicAdapter;
import com.quavotix.tools.speedupvideo2.ads.MyBaseActivityWithAds;
import com.quavotix.tools.speedupvideo2.moduls.MusicItem;
import com.quavotix.tools.speedupvideo2.moduls.MusicSelectListener;

import java.util.ArrayList;

public class SelectMusicActivity extends MyBaseActivityWithAds implements View.OnClickListener
                                                                        , MusicSelectListener {

    private RecyclerView musicList;
    private ImageView backButton;
    private ImageView addMusicButton;
    /**
     * Filled once by loadMusicItems during onCreate; the adapter is given this same list.
     */
    private ArrayList<MusicItem> musicItems = new ArrayList<>();
    private MusicAdapter musicAdapter;
    /**
     * Null until the adapter first reports a selection; onClick treats null as nothing picked yet.
     */
    private String selectedMusicUri;
    private String effectType;
    private String videoUri;
    private String sourcePath;
    private String addMusicFlag = "0";
    private boolean selectedMusicValid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_music);
        initViews();
        setupList();
        effectType = getIntent().getStringExtra("slow_and_speed_video");
        videoUri = getIntent().getStringExtra("uri_video");
        sourcePath = getIntent().getStringExtra("get_path");
        // selectedMusicUri is always null during onCreate, so this never runs and addMusicFlag
        // stays "0".
        if (selectedMusicUri != null) addMusicFlag = getIntent().getStringExtra("check_add_music");
    }

    private void initViews() {
        musicList = findViewById(R.id.recyclerMusic);
        backButton = findViewById(R.id.imgBackSelectMusic);
        addMusicButton = findViewById(R.id.imgAddMusic);
    }

    /**
     * Loads the tracks, builds the adapter on that list with this activity as its listener,
     * attaches it, and only then asks it to restore an earlier selection.
     */
    private void setupList() {
        loadMusicItems();
        musicAdapter = new MusicAdapter(musicItems, this);
        musicAdapter.setSelectionListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        musicList.setLayoutManager(layoutManager);
        musicList.setAdapter(musicAdapter);
        musicAdapter.restoreSelection();
    }

    private void loadMusicItems() {
        // Each track is an android.resource uri built from the package name and a numeric resource
        // id, paired with the name shown in the list.
        musicItems.add(new MusicItem("AL 2", "android.resource://" + this.getPackageName() + "/2131623936"));
        musicItems.add(new MusicItem("221B Baker street", "android.resource://" + this.getPackageName() + "/2131623937"));
        musicItems.add(new MusicItem("Butchers", "android.resource://" + this.getPackageName() + "/2131623938"));
        musicItems.add(new MusicItem("Corporate mellow groove", "android.resource://" + this.getPackageName() + "/2131623939"));
        musicItems.add(new MusicItem("First love", "android.resource://" + this.getPackageName() + "/2131623940"));
        musicItems.add(new MusicItem("Josefina", "android.resource://" + this.getPackageName() + "/2131623941"));
        musicItems.add(new MusicItem("Motel rock", "android.resource://" + this.getPackageName() + "/2131623942"));
    }

    /**
     * Keeps the most recent selection; the valid flag mirrors the item's isChecked state at
     * callback time, so deselecting an item blocks the add.
     */
    @Override
    public void onMusicSelected(MusicItem musicItem)  {
        selectedMusicUri = String.valueOf(musicItem.getPath());
        selectedMusicValid = musicItem.isChecked();
    }

    /**
     * The dialog cannot be cancelled by touching outside it, so only OK or Cancel closes it; OK
     * leaves through onBackPressed, and a failure while showing it is ignored.
     */
    private void showExitConfirmation() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.title_confirmation));
        alertDialog.setMessage(getString(R.string.title_notification_select_music_confirmation));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                SelectMusicActivity.this.onBackPressed();
            }
        });
        alertDialog.setNegativeButton(getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {}
            }
        });
        AlertDialog alert = alertDialog.create();
        try {
            alert.show();
        } catch (Exception ignored) {}
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAddMusic:
                // A null uri means no selection callback has arrived yet.
                if (selectedMusicUri == null) {
                    Toast.makeText(this, getString(R.string.title_notification_select_music), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Playback stops and the activity finishes before the adapter saves the choice.
                // CLEAR_TOP reuses an existing SlowAndSpeedVideoActivity in the back stack if one
                // is present.
                if (selectedMusicValid) {
                    Toast.makeText(this, getString(R.string.title_notification_music_successfully), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, SlowAndSpeedVideoActivity.class);
                    intent.putExtra("uri_music", selectedMusicUri);
                    intent.putExtra("slow_and_speed_video", effectType);
                    intent.putExtra("uri_video", videoUri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The source tag goes back unchanged so the editor still knows whether the
                    // video was picked or recorded.
                    intent.putExtra("get_path", sourcePath);
                    startActivity(intent);
                    musicAdapter.stopPlayback();
                    finish();
                    musicAdapter.saveRadioChecked();
                    break;
                }
                // Reached when the last reported selection was an uncheck.
                Toast.makeText(this, getString(R.string.title_notification_select_music), Toast.LENGTH_SHORT).show();
                break;
            case R.id.imgBackSelectMusic:
                // Playback stops before the dialog appears, so the preview stays silent even if
                // the user then cancels.
                musicAdapter.stopPlayback();
                showExitConfirmation();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
