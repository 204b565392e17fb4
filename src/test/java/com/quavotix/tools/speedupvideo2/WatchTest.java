/*
 * Drives the player screen that shows a result: saving it into Movies under a free name, deleting
 * it, leaving with a confirmation, and its play controls. watch() copies the test clip to a chosen
 * path, gives it a 1000 ms length in ShadowMediaPlayer and opens the screen with the extras the
 * editor or the library sends. on_off_save "0" is the editor's value and "1" the library's. The
 * play tests call surfaceCreated first, which fires the SurfaceHolder callbacks by hand.
 */
package com.quavotix.tools.speedupvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.quavotix.tools.speedupvideo2.activitys.WatchVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Job 7: watch the result, save it into Movies, delete it, or leave. */
@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    private final File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    /**
     * Kept so that playAfterAnOverlayPausedTheScreenPlays can pause and resume the same activity.
     */
    private ActivityController<WatchVideoActivity> screen;

    /** Opens the player on a clip in folder, as the editor (save "0") or the library (save "1"). */
    private WatchVideoActivity watch(File clip, String save) throws Exception {
        String path = TestMedia.clip(clip);
        // Keyed by the plain path string, whereas LibraryTest keys by file URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent().putExtra("uri_video", path).putExtra("on_off_save", save)
                .putExtra("slow_and_speed_video", "speed_up_video").putExtra("video_sound", "video_origin");
        screen = Robolectric.buildActivity(WatchVideoActivity.class, intent).setup();
        return screen.get();
    }

    private static void pressOk(Dialog dialog) {
        // Both the framework and the AndroidX AlertDialog are handled. Idling afterwards lets the
        // button's action run.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveCopiesUnderTheFirstFreeNameAndDeleteRemovesTheCopyOnly() throws Exception {
        // The working file lives in the hidden .SpeedVideo folder; saving copies it into Movies.
        File work = new File(movies, ".SpeedVideo/video_1.mp4");
        WatchVideoActivity first = watch(work, "0");
        // Opened from the editor (save "0"), the llOnption options row stays hidden until the
        // result is saved.
        assertEquals(View.GONE, first.findViewById(R.id.llOnption).getVisibility());
        first.findViewById(R.id.imgSaveVideo).performClick();
        // The first save takes Speed_video.mp4. After it, the save button hides and the home
        // button and options row show.
        assertTrue(new File(movies, "Speed_video.mp4").exists());
        assertEquals(first.getString(R.string.title_saved_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgHome).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.llOnption).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.imgSaveVideo).getVisibility());

        // A second save of the same result finds Speed_video.mp4 taken and uses Speed_video1.mp4.
        WatchVideoActivity second = watch(work, "0");
        second.findViewById(R.id.imgSaveVideo).performClick();
        File copy = new File(movies, "Speed_video1.mp4");
        assertTrue(copy.exists());

        // Deleting after a save removes only that copy; the earlier copy and the working file
        // stay.
        second.findViewById(R.id.llDelete).performClick();
        pressOk(ShadowDialog.getLatestDialog());
        assertFalse(copy.exists());
        assertTrue(new File(movies, "Speed_video.mp4").exists());
        assertTrue(work.exists());
        assertTrue(second.isFinishing());
    }

    @Test
    public void saveWithNothingToCopyLeavesTheVideoUnsaved() throws Exception {
        File work = new File(movies, ".SpeedVideo/video_4.mp4");
        WatchVideoActivity watch = watch(work, "0");
        // With the working file removed after the screen opens, save has nothing to copy. The
        // screen stays unsaved: no toast, save still shown, options hidden.
        work.delete();
        watch.findViewById(R.id.imgSaveVideo).performClick();
        assertEquals(View.VISIBLE, watch.findViewById(R.id.imgSaveVideo).getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.llOnption).getVisibility());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWhileUnsavedAsksFirst() throws Exception {
        WatchVideoActivity watch = watch(new File(movies, ".SpeedVideo/video_2.mp4"), "0");
        // For an unsaved result, back shows a dialog, and the screen stays open until OK is
        // pressed.
        watch.findViewById(R.id.imgBackWatchVideo).performClick();
        assertFalse(watch.isFinishing());
        pressOk(ShadowDialog.getLatestDialog());
        assertTrue(watch.isFinishing());
    }

    @Test
    public void deleteFromTheLibraryRemovesTheFileAndReportsIt() throws Exception {
        File saved = new File(movies, "Slow_video3.mp4");
        // Opened as from the library (save "1"), delete removes the saved file itself.
        WatchVideoActivity watch = watch(saved, "1");
        watch.findViewById(R.id.llDelete).performClick();
        pressOk(ShadowDialog.getLatestDialog());
        assertFalse(saved.exists());
        // RESULT_OK is the result that makes the library reload, as LibraryTest checks.
        assertEquals(Activity.RESULT_OK, shadowOf(watch).getResultCode());
        assertTrue(watch.isFinishing());
    }

    private static void surfaceCreated(WatchVideoActivity watch) {
        SurfaceView surface = watch.findViewById(R.id.videoView1);
        // Fires surfaceCreated on every callback the screen registered with the fake holder, then
        // drains the looper so any work it posted has run.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playAfterAnOverlayPausedTheScreenPlays() throws Exception {
        // As on a device, a call in the wrong state throws.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        WatchVideoActivity watch = watch(new File(movies, "Speed_video5.mp4"), "1");
        surfaceCreated(watch);
        watch.findViewById(R.id.imgPlayWatchVideo).performClick();
        // Pausing and resuming the activity, as when an overlay covers it, leaves it not playing.
        // The next play must work from that state without an invalid-state call, which ASSERT
        // would turn into a failure.
        screen.pause().resume();
        assertFalse(watch.isPlaying());
        // A down touch at (10, 10) comes before the controller's button, as in the next test.
        watch.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        watch.findViewById(R.id.imgControllerPause).performClick();
        assertTrue(watch.isPlaying());
    }

    @Test
    public void controllerPlaysPausesAndTurnsToFullScreen() throws Exception {
        WatchVideoActivity watch = watch(new File(movies, ".SpeedVideo/video_3.mp4"), "0");
        surfaceCreated(watch);
        watch.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        View pause = watch.findViewById(R.id.imgControllerPause);
        pause.performClick();
        assertTrue(watch.isPlaying());
        // The same button toggles: the first click plays and the second pauses.
        pause.performClick();
        assertFalse(watch.isPlaying());
        // Full screen requests landscape orientation.
        watch.findViewById(R.id.imgFullScreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, watch.getRequestedOrientation());
    }
}
