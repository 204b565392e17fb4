/*
 * Drives the picker and editor screens through their intents and clicks under Robolectric.
 * Conversions run on a clip written by TestMedia and are checked by reading the track lengths back
 * from the output file, so the editor's real mp4parser path runs. Each save must leave exactly one
 * file in the expected Movies folder and open the player with matching extras. The camera tests
 * register a camera app and serve the recorded content URI through the shadow content resolver.
 */
package com.quavotix.tools.speedupvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import com.quavotix.tools.speedupvideo2.activitys.SelectMusicActivity;
import com.quavotix.tools.speedupvideo2.activitys.SelectedVideoActivity;
import com.quavotix.tools.speedupvideo2.activitys.SlowAndSpeedVideoActivity;
import com.quavotix.tools.speedupvideo2.activitys.WatchVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/** Jobs 3 to 6: pick or record a clip, then speed it up or slow it down, with or without sound. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * App-private folder where the test clips are written.
     */
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    /**
     * Public Movies folder, under which the editor creates its work folders.
     */
    private final File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

    /**
     * Builds the picker through create, start and resume, with only the effect extra set.
     */
    private SelectedVideoActivity picker(String effect) {
        Intent intent = new Intent().putExtra("slow_and_speed_video", effect);
        return Robolectric.buildActivity(SelectedVideoActivity.class, intent).setup().get();
    }

    private SlowAndSpeedVideoActivity editor(Intent intent) {
        return Robolectric.buildActivity(SlowAndSpeedVideoActivity.class, intent).setup().get();
    }

    /**
     * "select_video" makes the editor parse the clip path directly instead of copying from a
     * content URI.
     */
    private Intent editorIntent(String effect, String video) {
        return new Intent().putExtra("slow_and_speed_video", effect).putExtra("uri_video", video)
                .putExtra("get_path", "select_video");
    }

    /** Saves, then checks the one file written into folder and the player that it opened. */
    private Map<String, Double> save(Activity editor, String folder, String effect, String sound) throws Exception {
        editor.findViewById(R.id.txtSaveVideo).performClick();
        File[] outputs = new File(movies, folder).listFiles();
        // Exactly one file shows the editor emptied its folder before writing.
        assertEquals(1, outputs.length);
        Intent watch = shadowOf(editor).getNextStartedActivity();
        assertEquals(WatchVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(outputs[0].getAbsolutePath(), watch.getStringExtra("uri_video"));
        assertEquals(effect, watch.getStringExtra("slow_and_speed_video"));
        assertEquals(sound, watch.getStringExtra("video_sound"));
        assertEquals("0", watch.getStringExtra("on_off_save"));
        // Returns the seconds of each track, keyed by handler type such as "vide" and "soun".
        return TestMedia.trackSeconds(outputs[0]);
    }

    @Test
    public void pickerListsShortClipsOnlyAndOpensTheEditor() {
        // Five rows given as path, title, duration in ms and one further number; the picker is
        // expected to list two of them.
        TestMedia.setUpMediaStore(
                TestMedia.row("/v/holiday.mp4", "holiday", 5000, 30),
                TestMedia.row("/v/long.mp4", "long", 60999, 20),
                TestMedia.row("/v/slow.mp4", "Slow_video2", 3000, 10),
                TestMedia.row("/v/speed.mp4", "Speed_video", 3000, 15),
                TestMedia.row("/v/edge.mp4", "edge", 60998, 5));
        SelectedVideoActivity picker = picker("speed_up_video");
        GridView grid = picker.findViewById(R.id.gridViewVideo);
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 is the second listed clip, which is expected to be edge.mp4 at 60998 ms.
        grid.performItemClick(null, 1, 0);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(SlowAndSpeedVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("speed_up_video", intent.getStringExtra("slow_and_speed_video"));
        assertEquals("/v/edge.mp4", intent.getStringExtra("uri_video"));
        assertEquals("select_video", intent.getStringExtra("get_path"));
        // The picker closes itself after handing the clip over.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void speedUpWithOwnSoundHalvesTheLength() throws Exception {
        // The expected lengths imply a clip of about two seconds: 1 s at double speed and 4 s at
        // half speed.
        String clip = TestMedia.clip(new File(files, "clip.mp4"));
        SlowAndSpeedVideoActivity editor = editor(editorIntent("speed_up_video", clip));
        Map<String, Double> seconds = save(editor, ".SpeedVideo", "speed_up_video", "video_origin");
        assertEquals(1.0, seconds.get("vide"), 0.05);
        // Sound is allowed a wider margin than video.
        assertEquals(1.0, seconds.get("soun"), 0.1);
    }

    @Test
    public void slowDownWithoutSoundDoublesTheLengthAndDropsTheSound() throws Exception {
        String clip = TestMedia.clip(new File(files, "clip.mp4"));
        SlowAndSpeedVideoActivity editor = editor(editorIntent("slow_down_video", clip));
        // Chooses no sound before saving, so only the video track should be written.
        editor.findViewById(R.id.rbVideoWithoutSound).performClick();
        Map<String, Double> seconds = save(editor, ".SlowVideo", "slow_down_video", "video_without_sound");
        assertEquals(4.0, seconds.get("vide"), 0.05);
        // The output must carry no sound track at all.
        assertFalse(seconds.containsKey("soun"));
    }

    @Test
    public void musicChoiceOpensTheListThenConvertsWithTheTrack() throws Exception {
        String clip = TestMedia.clip(new File(files, "clip.mp4"));
        SlowAndSpeedVideoActivity editor = editor(editorIntent("speed_up_video", clip));
        // With no music chosen yet, this tap opens the list instead of selecting music.
        editor.findViewById(R.id.rbVideoWithSound).performClick();
        Intent list = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectMusicActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(clip, list.getStringExtra("uri_video"));
        // The list receives the clip and its source so that it can rebuild the editor.
        assertEquals("select_video", list.getStringExtra("get_path"));

        String music = "android.resource://" + editor.getPackageName() + "/2131623937";
        // A new editor, started the way the list would start it with uri_music set, so music is
        // preselected and saving uses the track.
        editor = editor(editorIntent("speed_up_video", clip).putExtra("uri_music", music));
        // Music output goes to .Convert whatever the effect.
        Map<String, Double> seconds = save(editor, ".Convert", "speed_up_video", "video_with_sound");
        assertEquals(1.0, seconds.get("vide"), 0.05);
        // The music is cut to the sped-up video length, about one second.
        assertEquals(1.0, seconds.get("soun"), 0.1);
    }

    /** Taps the camera button, with a camera app installed, and returns the capture request. */
    private Intent capture(SelectedVideoActivity picker) {
        // Registering a resolver entry for the capture action lets the picker find a camera app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(picker.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        picker.findViewById(R.id.imgCamera).performClick();
        // The capture is started for a result, and the test replies to it with the recorded URI.
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        return capture;
    }

    @Test
    public void cameraCaptureReachesTheEditorAndConverts() throws Exception {
        SelectedVideoActivity picker = picker("speed_up_video");
        Uri recorded = Uri.parse("content://camera.app/video/7");
        shadowOf(picker).receiveResult(capture(picker), Activity.RESULT_OK, new Intent().setData(recorded));
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals("camera_video", intent.getStringExtra("get_path"));
        assertEquals(recorded.toString(), intent.getStringExtra("uri_video"));
        assertTrue(picker.isFinishing());

        // The editor receives get_path "camera_video", so it copies the content URI into the cache
        // before parsing.
        SlowAndSpeedVideoActivity editor = editor(intent);
        String clip = TestMedia.clip(new File(files, "recorded.mp4"));
        // Serves the test clip whenever the editor opens the recorded content URI.
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(recorded, () -> {
            try {
                return new FileInputStream(clip);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        Map<String, Double> seconds = save(editor, ".SpeedVideo", "speed_up_video", "video_origin");
        assertEquals(1.0, seconds.get("vide"), 0.05);
    }

    @Test
    public void cancelledCaptureFinishesThePicker() {
        SelectedVideoActivity picker = picker("slow_down_video");
        // A cancelled capture comes back with null data.
        shadowOf(picker).receiveResult(capture(picker), Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        // The next started intent is still the capture request, not a launch of the editor.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(picker).getNextStartedActivity().getAction());
    }
}
