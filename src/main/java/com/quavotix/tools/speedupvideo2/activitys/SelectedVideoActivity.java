/*
 * Shows a grid of device videos short enough to edit and sends the chosen one, or a freshly
 * recorded clip, to SlowAndSpeedVideoActivity. The effect mode comes from the home screen and is
 * forwarded with the video's path or uri and a source tag, "select_video" or "camera_video". Each
 * hand-off closes this screen, and so does any camera result that is not OK.
 */
package com.quavotix.tools.speedupvideo2.activitys;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.adapters.SelectVideoAdapter;
import com.quavotix.tools.speedupvideo2.ads.MyBaseActivityWithAds;
import com.quavotix.tools.speedupvideo2.moduls.VideoItem;

import java.util.ArrayList;

public class SelectedVideoActivity extends MyBaseActivityWithAds implements View.OnClickListener {

    private GridView videoGrid;
    private SelectVideoAdapter adapter;
    private ArrayList<VideoItem> videos;
    private ImageView backButton;
    private String effectType;
    /**
     * Ties the camera result in onActivityResult back to the capture request.
     */
    static final int REQUEST_VIDEO_CAPTURE = 1112;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_video);
        initViews();
        setupGrid();
        // Reading this after setupGrid works because the click listener reads effectType only when
        // a cell is tapped.
        effectType = getIntent().getStringExtra("slow_and_speed_video");
        Toast.makeText(this, getString(R.string.title_video_30s), Toast.LENGTH_SHORT).show();
    }

    private void initViews() {
        videoGrid = findViewById(R.id.gridViewVideo);
        backButton = findViewById(R.id.imgBackSelectVideo);
    }

    private void setupGrid() {
        videos = new ArrayList<>();
        // Filled before the adapter is built, and the listener reads this same list, so a tapped
        // position maps straight to its entry.
        loadVideos();
        adapter = new SelectVideoAdapter(videos , this);
        videoGrid.setAdapter(adapter);
        videoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectedVideoActivity.this, SlowAndSpeedVideoActivity.class );
                intent.putExtra("slow_and_speed_video", effectType);
                intent.putExtra("uri_video", videos.get(position).getPath());
                intent.putExtra("get_path", "select_video");
                startActivity(intent);
                finish();
            }
        });
    }

    private void loadVideos(){
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
        Cursor cursor = getContentResolver().query(queryUri, null, null, null, sortOrder);
        if (cursor != null && cursor.moveToFirst()) {
            int path = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int title = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
            int duration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            do {
                String pathData = cursor.getString(path);
                String titleData = cursor.getString(title);
                String titleVideo = titleData.replaceAll("^\\d+\\. |(?:\\d+\\.)?\\d+$", "");
                // Keeps clips whose DURATION is below 60999 ms and drops this app's own outputs;
                // the slow check uses contains, while the speed check needs an exact match on the
                // cleaned title.
                if (cursor.getInt(duration) < 60999 && !titleVideo.contains("Slow_video") && !titleVideo.equals("Speed_video")) videos.add(new VideoItem(pathData));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
    }

    private void openCamera() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // resolveActivity returns null when no camera app can handle the intent, and then the tap
        // does nothing.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            // EXTRA_DURATION_LIMIT is in seconds, so the recorder is asked to stop at 60.
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,60);
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackSelectVideo:
                onBackPressed();
                break;
            case R.id.imgCamera:
                openCamera();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK capture goes on to the editor; any other request code or result, such as a
        // cancelled recording, closes this screen.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK) {
            Uri videoUri = data.getData();
            // The content uri is passed on as a string; String.valueOf gives "null" if the result
            // carried no uri.
            String pathCameraData = String.valueOf(videoUri);
            Intent intent = new Intent(this, SlowAndSpeedVideoActivity.class);
            intent.putExtra("slow_and_speed_video", effectType);
            intent.putExtra("get_path", "camera_video");
            intent.putExtra("uri_video", pathCameraData);
            startActivity(intent);
            finish();
        } else finish();
    }
}
