/*
 * The bar attaches itself to the anchor on show and detaches on hide. Two runnables on one handler
 * drive it: progressTask refreshes the time, the seek position and the play icon every half second
 * while the bar is attached, and hideTask removes the bar three seconds after the last show. Every
 * tap restarts that timeout by calling show. The player interface supplies all times in
 * milliseconds.
 */
package com.quavotix.tools.speedupvideo2.moduls;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.activitys.LibraryVideoActivity;

/**
 * Control bar laid over the video: play/pause, a seek bar with position and length, and a
 * full-screen button. It shows for a few seconds at a time and follows the player while shown.
 */
public class VideoController extends FrameLayout {
    /**
     * Milliseconds the bar stays visible after the last call to show.
     */
    private static final int SHOW_TIMEOUT = 3000;
    /**
     * Milliseconds between progress refreshes.
     */
    private static final int PROGRESS_INTERVAL = 500;

    private MediaPlayerControl player;
    private ViewGroup anchor;
    private ImageView pauseButton;
    private SeekBar seekBar;
    private TextView currentTime;
    private TextView endTime;
    /**
     * Bound to the looper of the thread that builds the controller, so both tasks run on that
     * thread.
     */
    private final Handler handler = new Handler();

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Once hide has detached the bar, the next run does not repost itself, which ends the
            // loop.
            if (getParent() != null) handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        boolean isFullScreen();

        void toggleFullScreen();
    }

    public VideoController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.media_controller, this, true);
        pauseButton = findViewById(R.id.imgControllerPause);
        seekBar = findViewById(R.id.seekBarController);
        currentTime = findViewById(R.id.txtCurrentTime);
        endTime = findViewById(R.id.txtEndTime);

        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMediaPlayer must have been called before the bar is tapped.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                show();
            }
        });
        findViewById(R.id.imgFullScreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                player.toggleFullScreen();
                show();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // setProgress in updateProgress also fires this callback; seeking only on user
                // drags keeps those refreshes from feeding back into seekTo.
                if (fromUser) {
                    player.seekTo(progress);
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Stops the hide timer while the thumb is held, so the bar cannot vanish in the
                // middle of a drag.
                handler.removeCallbacks(hideTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Restarts the full timeout once the drag ends.
                show();
            }
        });
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    public void setAnchorView(ViewGroup view) {
        anchor = view;
    }

    /**
     * Shows the bar over the anchor for SHOW_TIMEOUT ms; does nothing until the player and the
     * anchor are set.
     */
    public void show() {
        if (player == null || anchor == null) return;
        // The bar is added to the anchor only on the first show; later calls just reset the
        // timers.
        if (getParent() == null) {
            anchor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // Removing before posting keeps exactly one progress loop running, however often show is
        // called.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, SHOW_TIMEOUT);
    }

    public void hide() {
        handler.removeCallbacks(progressTask);
        if (getParent() != null) {
            // Removes the bar from the same anchor it was added to.
            anchor.removeView(this);
        }
    }

    private void updateProgress() {
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        // The seek bar's range is the duration in milliseconds, so its progress can be passed
        // straight to seekTo.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        currentTime.setText(LibraryVideoActivity.formatDuration(position));
        endTime.setText(LibraryVideoActivity.formatDuration(duration));
        pauseButton.setImageResource(player.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
