/*
 * Reads the clip, its source and any chosen music from the launching intent, updates soundType as
 * the radio buttons are tapped, and on save rebuilds the MP4 with mp4parser. Every video track is
 * wrapped in SpeedTrack so its timing is rescaled, and so are the original sound tracks when that
 * choice is kept. A music choice instead adds an AAC track cut to the new video length. The result
 * is written into an emptied folder under Movies and handed, with the effect and the sound choice,
 * to WatchVideoActivity.
 */
package com.quavotix.tools.speedupvideo2.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.ads.MyBaseActivityWithAds;

import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Editor for one clip: chooses its own sound, no sound or a bundled track, then converts it to
 * double speed (speed_up_video) or half speed (slow_down_video) and opens WatchVideoActivity.
 */
public class SlowAndSpeedVideoActivity extends MyBaseActivityWithAds implements View.OnClickListener {

    private ImageView backButton;
    private ImageView videoPreview;
    private RadioGroup soundGroup;
    /**
     * Either "speed_up_video" or "slow_down_video"; convertVideo treats any value other than the
     * latter as speeding up.
     */
    private String effectType;
    private String videoUri;
    /**
     * "camera_video" means videoUri is a content URI that must be copied to a file before parsing;
     * for other values videoUri is used directly as a file path.
     */
    private String sourcePath;
    /**
     * Null until the music list has returned a track; whether it is set decides if the music
     * button opens the list or selects the music.
     */
    private String musicUri;
    /**
     * One of "video_origin", "video_without_sound" or "video_with_sound"; it starts on the clip's
     * own sound.
     */
    private String soundType = "video_origin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slow_and_speed_video);
        initViews();
        initData();
    }

    private void initViews() {
        backButton = findViewById(R.id.imgBackSlowAndSpeed);
        videoPreview = findViewById(R.id.imgVideoPreview);
        soundGroup = findViewById(R.id.rgSound);
    }

    private void initData() {
        effectType = getIntent().getStringExtra("slow_and_speed_video");
        videoUri = getIntent().getStringExtra("uri_video");
        sourcePath = getIntent().getStringExtra("get_path");
        musicUri = getIntent().getStringExtra("uri_music");
        // The music list sends the editor back with the chosen track, so music is the choice then.
        if (musicUri != null) soundType = "video_with_sound";
        Glide.with(this).load(videoUri).centerCrop().into(videoPreview);
        showSoundType();
    }

    /**
     * Keeps the radio group in line with soundType, so a tap that leaves soundType unchanged puts
     * the check back on the previous button.
     */
    private void showSoundType() {
        if (soundType.equals("video_origin")) {
            soundGroup.check(R.id.rbVideoOrigin);
        } else if (soundType.equals("video_without_sound")) {
            soundGroup.check(R.id.rbVideoWithoutSound);
        } else {
            soundGroup.check(R.id.rbVideoWithSound);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackSlowAndSpeed:
                onBackPressed();
                break;
            case R.id.rbVideoOrigin:
                soundType = "video_origin";
                break;
            case R.id.rbVideoWithoutSound:
                soundType = "video_without_sound";
                break;
            case R.id.rbVideoWithSound:
                // With no track yet, soundType stays as it was and the list is opened with
                // everything it needs to rebuild this editor; showSoundType below then moves the
                // check back to the earlier choice.
                if (musicUri == null) {
                    Intent intent = new Intent(this, SelectMusicActivity.class);
                    intent.putExtra("slow_and_speed_video", effectType);
                    intent.putExtra("uri_video", videoUri);
                    intent.putExtra("get_path", sourcePath);
                    startActivity(intent);
                } else {
                    soundType = "video_with_sound";
                }
                break;
            case R.id.txtSaveVideo:
                saveVideo();
                break;
        }
        showSoundType();
    }

    /**
     * Conversion runs inside the click; on any IO or runtime failure a toast is shown, the editor
     * stays open and nothing is launched.
     */
    private void saveVideo() {
        File output;
        try {
            output = convertVideo();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.title_convert_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, WatchVideoActivity.class);
        intent.putExtra("uri_video", output.getAbsolutePath());
        intent.putExtra("slow_and_speed_video", effectType);
        intent.putExtra("video_sound", soundType);
        intent.putExtra("on_off_save", "0");
        startActivity(intent);
    }

    /**
     * Writes the converted clip as the only file of its work folder in Movies, since
     * WatchVideoActivity saves every file it finds there.
     */
    private File convertVideo() throws IOException {
        // The factor divides every sample duration: 2 halves the length (a 2 s clip becomes 1 s)
        // and 0.5 doubles it (2 s becomes 4 s).
        double factor = effectType.equals("slow_down_video") ? 0.5 : 2;
        // Music results go to .Convert whatever the speed; the other results are split into
        // folders by effect.
        String folder = soundType.equals("video_with_sound") ? ".Convert"
                : effectType.equals("slow_down_video") ? ".SlowVideo" : ".SpeedVideo";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), folder);
        // Emptying and recreating the folder before writing leaves the new clip as its only file.
        HomeActivity.deleteRecursively(dir);
        dir.mkdirs();

        String inputPath = videoUri;
        // A camera clip arrives as a content URI, which MovieCreator cannot open as a path, so it
        // is first streamed into the cache as camera.mp4.
        if (sourcePath.equals("camera_video")) {
            inputPath = copyToCache(Uri.parse(videoUri), "camera.mp4").getAbsolutePath();
        }
        Movie source = MovieCreator.build(inputPath);
        Movie movie = new Movie();
        double videoSeconds = 0;
        for (Track track : source.getTracks()) {
            // Handler types come from the MP4: "vide" tracks are always kept, "soun" tracks only
            // for the original-sound choice, and tracks with any other handler are dropped.
            boolean video = track.getHandler().equals("vide");
            if (video || (track.getHandler().equals("soun") && soundType.equals("video_origin"))) {
                Track changed = new SpeedTrack(track, factor);
                movie.addTrack(changed);
                if (video) {
                    // Keeps the longest rescaled video length in seconds (duration over timescale)
                    // to decide how much music to keep; it stays 0 if there is no video track.
                    videoSeconds = Math.max(videoSeconds, (double) changed.getDuration() / changed.getTrackMetaData().getTimescale());
                }
            }
        }
        if (soundType.equals("video_with_sound")) {
            // The music URI is copied to the cache because AACTrackImpl reads from a file data
            // source.
            Track music = new AACTrackImpl(new FileDataSourceImpl(copyToCache(Uri.parse(musicUri), "music.aac")));
            // AAC frames hold 1024 samples each, so the number of frames that covers the video is
            // seconds times timescale over 1024, rounded up. For example, 1.0 s at a 44100
            // timescale gives ceil(43.07) = 44 frames, capped at the track's own frame count.
            long samples = (long) Math.ceil(videoSeconds * music.getTrackMetaData().getTimescale() / 1024);
            movie.addTrack(new ClippedTrack(music, 0, Math.min(samples, music.getSamples().size())));
        }

        File output = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        Container container = new DefaultMp4Builder().build(movie);
        FileOutputStream out = new FileOutputStream(output);
        // The stream is closed in finally, so a failed write still releases the file.
        try {
            container.writeContainer(out.getChannel());
        } finally {
            out.close();
        }
        return output;
    }

    /**
     * Streams the whole content of the URI into a cache file with the given name, replacing any
     * earlier file of that name, and returns that file.
     */
    private File copyToCache(Uri uri, String name) throws IOException {
        File file = new File(getCacheDir(), name);
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    /**
     * A track whose samples play factor times faster: every sample duration and composition
     * offset divided by the factor, and no edit list, so the new length is what the samples give.
     */
    private static class SpeedTrack extends WrappingTrack {
        /**
         * Rescaled per-sample durations, one for each sample of the parent and in the same order.
         */
        private final long[] durations;
        /**
         * Sum of the rounded durations in the parent's timescale, so the reported length matches
         * what the samples actually play.
         */
        private long duration;
        private final List<CompositionTimeToSample.Entry> compositionTimes = new ArrayList<>();

        SpeedTrack(Track parent, double factor) {
            super(parent);
            long[] original = parent.getSampleDurations();
            durations = new long[original.length];
            for (int i = 0; i < original.length; i++) {
                // Math.round rounds halves up: a duration of 1001 becomes 501 at factor 2, and
                // 2002 at factor 0.5.
                durations[i] = Math.round(original[i] / factor);
                duration += durations[i];
            }
            // Tracks without composition offsets return null here; for them the list stays empty.
            if (parent.getCompositionTimeEntries() != null) {
                for (CompositionTimeToSample.Entry entry : parent.getCompositionTimeEntries()) {
                    // Offsets are rescaled like durations so that frames keep their display timing
                    // relative to the new decode times; counts are kept because the number of
                    // samples does not change.
                    compositionTimes.add(new CompositionTimeToSample.Entry(entry.getCount(), (int) Math.round(entry.getOffset() / factor)));
                }
            }
        }

        @Override
        public long[] getSampleDurations() {
            return durations;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public List<CompositionTimeToSample.Entry> getCompositionTimeEntries() {
            return compositionTimes;
        }

        @Override
        public List<Edit> getEdits() {
            return Collections.emptyList();
        }
    }
}
