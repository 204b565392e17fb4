/*
 * Plays a video from a file path in the launching intent and lets the user save, share, rate or
 * delete it. onCreate gives the path to one MediaPlayer, which is prepared asynchronously once the
 * SurfaceView's surface exists; onPrepared then hands this activity to VideoController as its
 * playback control, so controller calls land on that player. A save flag of 0 marks an unsaved
 * video, whose back press asks for confirmation; saving copies the work folder into the public
 * Movies directory, records the copy in savedPath and swaps in the option row. savedPath also
 * decides which file a delete removes.
 */
package com.quavotix.tools.speedupvideo2.activitys;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.ads.MyBaseActivityWithAds;
import com.quavotix.tools.speedupvideo2.moduls.VideoController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WatchVideoActivity extends MyBaseActivityWithAds implements MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, View.OnClickListener, VideoController.MediaPlayerControl {
    private VideoController mediaController;
    /**
     * The one player used by the Play button, the controller callbacks, the surface callbacks and
     * the pause in onPause; it is released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private String savedPath;
    private SurfaceView videoSurface;
    private ImageView backButton;

    private ImageView playButton;
    private String videoUri;
    /**
     * Mode strings from the intent; saveVideo compares them with fixed literals to choose the
     * source folder and the name prefix.
     */
    private String videoType;
    private String soundType;
    private TextView saveText;
    private ImageView imgVideoDemo;
    /**
     * 0 while the shown video is unsaved, parsed from the on_off_save extra; set to 1 after a save
     * that copied at least one file.
     */
    private int saveFlag;
    private LinearLayout llDelete;
    private LinearLayout llRate;
    private LinearLayout llShare;
    private TextView txtToolbar;
    private ImageView imgHome;
    private LinearLayout llOnption;


    private Dialog dialog;

    /**
     * initData must run before setDataSource because it fills videoUri, and initViews before
     * initData because initData changes view visibility. The surface callback is registered here,
     * but surfaceCreated, which uses mediaPlayer, is only delivered once the surface exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        initViews();
        initData();
        videoSurface.getHolder().addCallback(this);


        mediaPlayer = new MediaPlayer();
        mediaController = new VideoController(this);

        // No prepare call here: surfaceCreated calls prepareAsync once a display exists. If
        // setting the source throws, the error is only printed.
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(videoUri);
            mediaPlayer.setOnPreparedListener(this);


        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view that initData, onClick and the playback methods change.
     */
    private void initViews() {

        llDelete = findViewById(R.id.llDelete);
        llRate = findViewById(R.id.llRate1);
        llShare = findViewById(R.id.llShare1);

        backButton = findViewById(R.id.imgBackWatchVideo);
        imgHome = findViewById(R.id.imgHome);
        playButton = findViewById(R.id.imgPlayWatchVideo);
        imgVideoDemo = findViewById(R.id.imgVideoDemo);
        videoSurface = findViewById(R.id.videoView1);


        saveText = findViewById(R.id.imgSaveVideo);
        txtToolbar = findViewById(R.id.txtToolbar);
        llOnption = findViewById(R.id.llOnption);
    }

    /**
     * Reads the four intent extras, loads an image of the video into the cover view shown until
     * playback starts, and sets the layout from the save flag. Flag 0 hides home, the option row
     * and the toolbar title and keeps Save visible; any other value shows the option row and hides
     * Save.
     */
    private void initData() {
        videoUri = this.getIntent().getStringExtra("uri_video");
        videoType = this.getIntent().getStringExtra("slow_and_speed_video");
        soundType = this.getIntent().getStringExtra("video_sound");
        saveFlag = Integer.parseInt(this.getIntent().getStringExtra("on_off_save"));

        Glide.with(getApplicationContext()).load(videoUri).centerCrop().into(imgVideoDemo);
        if (saveFlag == 0) {
            imgHome.setVisibility(View.INVISIBLE);
            llOnption.setVisibility(View.GONE);
            txtToolbar.setVisibility(View.INVISIBLE);

        } else {
            llOnption.setVisibility(View.VISIBLE);
            saveText.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSaveVideo:
                saveVideo();
                // savedPath holds the last copied destination, or null if nothing was copied; then
                // the video stays unsaved and Save stays shown.
                if (savedPath == null) break;
                // With the flag at 1, back no longer asks for confirmation.
                saveFlag = 1;
                notifyMediaScanner(savedPath);
                saveText.setVisibility(View.GONE);
                imgHome.setVisibility(View.VISIBLE);
                llOnption.setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.title_saved_successfully), Toast.LENGTH_SHORT).show();
                break;
            // Hiding both the play icon and the cover image lets the SurfaceView show through;
            // start() does the same for playback the controller begins.
            case R.id.imgPlayWatchVideo:
                playButton.setVisibility(View.INVISIBLE);
                imgVideoDemo.setVisibility(View.INVISIBLE);
                mediaPlayer.start();
                break;
            // With flag 0 the video is still unsaved, so leaving asks for confirmation first.
            case R.id.imgBackWatchVideo:
                if (saveFlag == 0) {
                    showExitDialog();
                } else {
                    onBackPressed();
                }
                break;

            case R.id.imgHome:
                Intent homeIntent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP clears the activities above an existing HomeActivity in the task
                // instead of stacking another one on top.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                break;

            case R.id.llShare1:

                // Shares the file at videoUri, not the saved copy, through a chooser, typed as MP4
                // and with the app name as subject.
                Uri uri = Uri.fromFile(new File(videoUri));
                Intent share = new Intent(
                        android.content.Intent.ACTION_SEND);
                share.setType("video/mp4");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(share, getString(R.string.share_with)));
                break;

            case R.id.llRate1:
                // Opens the store page built from this app's package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;

            case R.id.llDelete:
                deleteVideo();
                break;
        }
    }


    /**
     * If nothing was saved on this screen, OK deletes the source file and reports RESULT_OK.
     * Otherwise it deletes only the saved copy and leaves the source in place. A file that stays on
     * disk keeps the screen open.
     */
    private void deleteVideo() {
        androidx.appcompat.app.AlertDialog.Builder mbuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        mbuilder.setMessage(getString(R.string.title_delete_video1));
        mbuilder.setNegativeButton(getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mbuilder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (savedPath == null) {
                    File f = new File(videoUri);
                    // A false result from delete counts as a failure only if the file is still
                    // there, so a file that is already gone still goes on to the scan and the
                    // exit.
                    if (!f.delete() && f.exists()) return;
                    notifyMediaScanner(videoUri);
                    // RESULT_OK is set only here, when the source itself was removed; removing the
                    // saved copy exits without it.
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    File f = new File(savedPath);
                    if (!f.delete() && f.exists()) return;
                    notifyMediaScanner(savedPath);
                    onBackPressed();
                }
            }
        });

        mbuilder.create().show();
    }

    /**
     * Non-cancelable confirmation for leaving an unsaved video. OK goes through onBackPressed, so
     * the base class handles the exit; Cancel only dismisses.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.title_confirmation));
        alertDialogBuilder
                .setMessage(getString(R.string.title_notification_saved_video))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.title_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                onBackPressed();
                            }
                        })
                .setNegativeButton(getString(R.string.title_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Sends a first broadcast that depends on the version: from KitKat on, a scan request for the
     * public Movies folder, and below it MEDIA_MOUNTED for the whole external storage root. In
     * both cases it then asks for a scan of the given path, so a new or deleted file is reflected
     * in the media index.
     */
    private void notifyMediaScanner(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            Uri contentUri = Uri.fromFile(f);
            scanFileIntent.setData(contentUri);
            sendBroadcast(scanFileIntent);
        } else {
            sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://"
                                    + Environment.getExternalStorageDirectory())));
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(path)));
        sendBroadcast(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Any touch that reaches the activity shows the controller; returning false leaves the
        // event unconsumed.
        mediaController.show();

        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Only from here does the controller get this activity as its control and the surface
        // container as its anchor, so its calls reach the player only after preparation.
        mediaController.setMediaPlayer(this);
        mediaController.setAnchorView(findViewById(R.id.videoSurfaceContainer1));

    }

    @Override
    public void start() {
        playButton.setVisibility(View.INVISIBLE);
        imgVideoDemo.setVisibility(View.INVISIBLE);
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        // Exceptions from pause, for example in a state where pausing is not allowed, are
        // swallowed; onPause and toggleFullScreen rely on this.
        try {
            mediaPlayer.pause();
        } catch (Exception e) {
        }
    }

    /**
     * Duration and position are in milliseconds, as MediaPlayer reports them, and seekTo takes the
     * same unit.
     */
    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    /**
     * The controller may offer pause and seeking in both directions. Full screen is never reported
     * as on; toggling it flips the orientation instead.
     */
    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void toggleFullScreen() {
        try {
            mediaPlayer.pause();
        } catch (Exception e) {
        }
        // Requests the opposite of the current orientation: in portrait it asks for landscape, and
        // in any other orientation for portrait.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


    }

    /**
     * Copies inputPath to outputPath in 1024-byte chunks and returns inputPath, not the
     * destination. IOExceptions reach the caller, and both streams are closed either way.
     */
    public static String copyFile(String inputPath, String outputPath) throws IOException {
        try (OutputStream out = new FileOutputStream(outputPath);
             InputStream in = new FileInputStream(inputPath)) {
            byte[] buffer = new byte[1024];
            int read;
            // Each pass writes only the bytes just read, so a final partial chunk of 300 bytes is
            // written as 300, not 1024.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return inputPath;
    }

    // Copies every file of the matching work folder into Movies under the first free name.
    private void saveVideo() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File[] mFiles = new File[]{};
        String prefix = null;
        String postfix = null;

        // Original and muted videos come from .SlowVideo or .SpeedVideo, chosen by mode; videos
        // with sound come from .Convert, where the mode only picks the prefix. An unmatched
        // soundType leaves the empty array, so nothing is copied and savedPath keeps its previous
        // value.
        if (soundType.equals("video_origin")) {
            if (videoType.equals("slow_down_video")) {
                File path = new File(dir, ".SlowVideo");
                mFiles = path.listFiles();
                prefix = "Slow_video";
                postfix = ".mp4";
            } else {
                File path = new File(dir, ".SpeedVideo");
                mFiles = path.listFiles();
                prefix = "Speed_video";
                postfix = ".mp4";
            }
        } else if (soundType.equals("video_without_sound")) {
            if (videoType.equals("slow_down_video")) {
                File path = new File(dir, ".SlowVideo");
                mFiles = path.listFiles();
                prefix = "Slow_video";
                postfix = ".mp4";
            } else {
                File path = new File(dir, ".SpeedVideo");
                mFiles = path.listFiles();
                prefix = "Speed_video";
                postfix = ".mp4";
            }
        } else if (soundType.equals("video_with_sound")) {
            if (videoType.equals("slow_down_video")) {
                File path = new File(dir, ".Convert");
                mFiles = path.listFiles();
                prefix = "Slow_video";
                postfix = ".mp4";
            } else {
                File path = new File(dir, ".Convert");
                mFiles = path.listFiles();
                prefix = "Speed_video";
                postfix = ".mp4";
            }
        }


        // Free-name search for each file: Slow_video.mp4 first, then Slow_video1.mp4,
        // Slow_video2.mp4 and so on, taking the first name that does not exist. Each copy creates
        // its file, so the next file in the folder gets a higher number.
        for (int i = 0; i < mFiles.length; i++) {
            File destFile = new File(dir, prefix + postfix);
            int index = 0;
            while (destFile.exists()) {
                index++;
                destFile = new File(dir, prefix + index + postfix);
            }
            // Only the last copied destination survives in savedPath.
            try {
                copyFile(mFiles[i].getAbsolutePath(), destFile.getAbsolutePath());
                savedPath = destFile.getAbsolutePath();
            } catch (IOException e) {
                // A failed copy deletes the partial destination, which frees the name again, and
                // savedPath keeps its previous value.
                destFile.delete();
                e.printStackTrace();
            }
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Each new surface becomes the display before preparing; prepareAsync returns at once and
        // onPrepared follows when the player is ready.
        mediaPlayer.setDisplay(holder);
        mediaPlayer.prepareAsync();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused, the player starts again on the next play.
        pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller stops its updates first, as they read the player.
        mediaController.hide();
        mediaPlayer.release();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // After stop the player needs preparing again, which surfaceCreated does when the
            // surface comes back. Exceptions are ignored.
            mediaPlayer.stop();
        } catch (Exception e) {
        }
    }
}
