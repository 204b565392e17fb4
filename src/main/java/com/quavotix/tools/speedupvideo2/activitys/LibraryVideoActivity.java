/*
 * Lists the videos this app has produced, read from the device's MediaStore newest first, in a
 * vertical RecyclerView. loadVideos keeps only entries whose cleaned title is exactly "Slow_video"
 * or "Speed_video", and it builds each row's date, duration and size text with the two static
 * formatters. The adapter and loadVideos share one list. A RESULT_OK reply to request code 200
 * clears that list and rebuilds the screen after a 200 ms delay.
 */
package com.quavotix.tools.speedupvideo2.activitys;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.adapters.LibraryVideoAdapter;
import com.quavotix.tools.speedupvideo2.ads.MyBaseActivityWithAds;
import com.quavotix.tools.speedupvideo2.moduls.VideoItem;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LibraryVideoActivity extends MyBaseActivityWithAds implements View.OnClickListener {

    private LibraryVideoAdapter adapter;
    /**
     * The adapter holds this same list and loadVideos appends to it, which is why a refresh must
     * clear it first.
     */
    private ArrayList<VideoItem> videos = new ArrayList<>();
    private RecyclerView videoList;
    private ImageView backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_video);
        initViews();
        setupList();
    }

    private void initViews() {
        backButton = findViewById(R.id.imgBackLibrary);
        videoList = findViewById(R.id.recyclerLib);
    }

    /**
     * Builds a new adapter on each call instead of notifying the old one, so a refresh swaps the
     * adapter on the RecyclerView.
     */
    private void setupList() {
        videos = loadVideos();
        adapter = new LibraryVideoAdapter(videos, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoList.setLayoutManager(layoutManager);
        videoList.setAdapter(adapter);
    }

    private ArrayList<VideoItem> loadVideos(){
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
        // A null projection and a null selection fetch every column of every external video;
        // DATE_MODIFIED DESC puts the newest first.
        Cursor cursor = getContentResolver().query(queryUri, null, null, null, sortOrder);
        if (cursor != null && cursor.moveToFirst()) {
            int path = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int title = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
            int time = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
            int duration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int size = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            do {
                String pathData = cursor.getString(path);
                String titleData = cursor.getString(title);
                // Removes a leading "number. " prefix or a trailing number such as "12" or "2.14";
                // for example "Slow_video12" becomes "Slow_video" and "1. Speed_video" becomes
                // "Speed_video".
                String titleVideo = titleData.replaceAll("^\\d+\\. |(?:\\d+\\.)?\\d+$", "");
                String unformattedTime = cursor.getString(time);
                // DATE_MODIFIED is in seconds, so it is multiplied by 1000L to give the
                // milliseconds Date expects; the long factor keeps the product from overflowing an
                // int.
                long unix = Integer.parseInt(unformattedTime) * 1000L;
                Date date = new Date(unix);
                // hh with a gives a 12-hour clock with an AM/PM marker in the default locale and
                // time zone; the leading space separates it from the date label.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" dd/MM/yyyy - hh:mm a");
                String modifiedTime = simpleDateFormat.format(date);

                String timeDuration = cursor.getString(duration);
                // Stays null when the duration is missing or not numeric, and the row is still
                // built with a null duration.
                String durationVideo = null;
                try {
                    durationVideo = formatDuration(Long.parseLong(timeDuration));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                String unformattedSize = cursor.getString(size);
                long sizeData = Long.parseLong(unformattedSize);
                String sizeVideo = formatFileSize(sizeData);
                if (titleVideo.equals("Slow_video") || titleVideo.equals("Speed_video")){
                        // Stores the raw title, not the cleaned one, so numbered outputs stay
                        // distinct in the list.
                        videos.add(new VideoItem(pathData, titleData, getString(R.string.title_date) + modifiedTime, durationVideo, sizeVideo));
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return videos;
    }

    /**
     * Splits milliseconds into h:m:ss, showing hours only when non-zero and padding seconds but
     * not minutes; for example 3,725,000 ms gives "1:2:05" and 65,000 ms gives "1:05".
     */
    public static String formatDuration(long duration) {
        int hours = (int) (duration / (1000 * 60 * 60));
        int minutes = (int) (duration % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) (duration % (1000 * 60 * 60)) % (1000 * 60) / 1000;
        return (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" + seconds : "" + seconds);
    }

    /**
     * Uses 1024 steps and picks the largest unit whose value is above 1, with two decimals;
     * 1,572,864 bytes prints "1.50 MB", while exactly 1024 bytes is not above 1 KB and prints
     * "1024.00 Bytes".
     */
    public static String formatFileSize(long size) {
        double sizeInKB = size / 1024.0;
        double sizeInMB = sizeInKB / 1024.0;
        double sizeInGB = sizeInMB / 1024.0;
        double sizeInTB = sizeInGB / 1024.0;

        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        if (sizeInTB > 1) {
            return decimalFormat.format(sizeInTB).concat(" TB");
        } else if (sizeInGB > 1) {
            return decimalFormat.format(sizeInGB).concat(" GB");
        } else if (sizeInMB > 1) {
            return decimalFormat.format(sizeInMB).concat(" MB");
        } else if (sizeInKB > 1) {
            return decimalFormat.format(sizeInKB).concat(" KB");
        } else {
            return decimalFormat.format(size).concat(" Bytes");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBackLibrary) onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request code 200 reloads the list, and it does so 200 ms later
        // on the main thread.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            // Cleared first because loadVideos appends to this same list; without
                            // it every row would appear twice.
                            videos.clear();
                            setupList();
                        }
                    }
                }, 200);
            }
        }
    }
}
