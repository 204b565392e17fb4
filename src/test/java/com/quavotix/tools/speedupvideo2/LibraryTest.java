/*
 * Checks the library screen of saved results against MediaStore rows filled by TestMedia: which
 * rows it lists and in what order, how it formats length, date and size, and what each row's
 * options menu and tap do. Each test fills the rows first and then builds the screen with
 * library(), which also drains the main looper so the screen's loading has run before any
 * assertion. Rows are reached through the RecyclerView's view holders. Clips that must exist on
 * disk, or whose length the player must read, are made with saved(), which copies the test clip
 * into Movies and registers its duration with ShadowMediaPlayer.
 */
package com.quavotix.tools.speedupvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.tools.speedupvideo2.activitys.LibraryVideoActivity;
import com.quavotix.tools.speedupvideo2.activitys.SlowAndSpeedVideoActivity;
import com.quavotix.tools.speedupvideo2.activitys.WatchVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Job 8: the library of saved results. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Public Movies folder under Robolectric's external storage; saved clips are written here.
     */
    private final File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

    /** A saved clip on disk whose length the player reads as durationMs. */
    private String saved(String name, int durationMs) throws Exception {
        File file = new File(movies, name + ".mp4");
        TestMedia.clip(file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file.getAbsolutePath();
    }

    private LibraryVideoActivity library() {
        LibraryVideoActivity library = Robolectric.buildActivity(LibraryVideoActivity.class).setup().get();
        // Runs the work the screen posted during setup, so its rows exist before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return library;
    }

    private RecyclerView list(LibraryVideoActivity library) {
        return library.findViewById(R.id.recyclerLib);
    }

    private String text(LibraryVideoActivity library, int row, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; the tests only ask for rows 0 and 1.
        View item = list(library).findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Opens a row's options menu and picks the item with itemId. */
    private void menu(LibraryVideoActivity library, int row, int itemId) {
        list(library).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgOptions).performClick();
        // The row menu opens as a popup whose content is a ListView of MenuItems; the
        // application's latest popup is taken, so the click above must be what opened it.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Items are matched by id, not by position; if no item has itemId, nothing is clicked.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) menu.performItemClick(null, i, 0);
        }
        // Drains the looper so the chosen action's work, and any dialog it shows, are in place.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOnlySavedResultsNewestFirst() throws Exception {
        // Of the three rows only Slow_video and Speed_video3 are listed, and holiday is dropped.
        // The order is newest date modified first, so 300 comes before 100.
        TestMedia.setUpMediaStore(
                TestMedia.row("/v/Slow_video.mp4", "Slow_video", 3725000, 100),
                TestMedia.row("/v/holiday.mp4", "holiday", 2000, 200),
                TestMedia.row("/v/Speed_video3.mp4", "Speed_video3", 65000, 300));
        LibraryVideoActivity library = library();
        assertEquals(2, list(library).getAdapter().getItemCount());
        assertEquals("Speed_video3", text(library, 0, R.id.txtNameVideo));
        assertEquals("Slow_video", text(library, 1, R.id.txtNameVideo));
        // Date modified is in seconds, so 300 becomes 300000 ms. The expected text starts with a
        // space, uses a 12-hour clock and has the title_date string in front. Both sides use the
        // default time zone.
        String date = new SimpleDateFormat(" dd/MM/yyyy - hh:mm a").format(new Date(300000L));
        assertEquals(library.getString(R.string.title_date) + date, text(library, 0, R.id.txtDate));
        // 65000 ms is 65 s, shown as 1:05. 3725000 ms is 1 h 2 min 5 s, shown as 1:2:05, so hours
        // and minutes are not zero-padded but seconds are.
        assertEquals("1:05", text(library, 0, R.id.txtTimeVideo));
        assertEquals("1:2:05", text(library, 1, R.id.txtTimeVideo));
        // Every row made by TestMedia.row has size 1572864 bytes, which is 1.5 × 1024 × 1024,
        // hence 1.50 MB.
        assertEquals("1.50 MB", text(library, 0, R.id.txtSize));
    }

    @Test
    public void formatsDurationsAndSizesAtTheirEdges() {
        // 59999 ms shows as 0:59, so partial seconds are dropped rather than rounded. Exactly one
        // hour brings in the hours field: 1:0:00.
        assertEquals("0:59", LibraryVideoActivity.formatDuration(59999));
        assertEquals("1:0:00", LibraryVideoActivity.formatDuration(3600000));
        // A larger unit is used only once the value is above 1024 of the smaller one. 1024 stays
        // in Bytes, 1025 becomes 1.00 KB (1025/1024 to two places), and 1024 × 1024 stays in KB.
        // The 2 GB case needs a long because it overflows int.
        assertEquals("1024.00 Bytes", LibraryVideoActivity.formatFileSize(1024));
        assertEquals("1.00 KB", LibraryVideoActivity.formatFileSize(1025));
        assertEquals("1024.00 KB", LibraryVideoActivity.formatFileSize(1024 * 1024));
        assertEquals("2.00 GB", LibraryVideoActivity.formatFileSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void menuDeleteAsksThenRemovesTheFileAndTheRow() throws Exception {
        // The row to delete must be a real file so that its removal can be checked.
        String path = saved("Slow_video", 2000);
        TestMedia.setUpMediaStore(TestMedia.row(path, "Slow_video", 2000, 100),
                TestMedia.row("/v/Speed_video.mp4", "Speed_video", 2000, 50));
        LibraryVideoActivity library = library();
        // Row 0 is Slow_video, since modified 100 is newer than 50. i3 shows a confirm dialog.
        menu(library, 0, R.id.i3);
        // Picking the menu item alone deletes nothing.
        assertTrue(new File(path).exists());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the file and drops the row, which leaves Speed_video at row 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(path).exists());
        assertEquals(1, list(library).getAdapter().getItemCount());
        assertEquals("Speed_video", text(library, 0, R.id.txtNameVideo));
    }

    @Test
    public void editOpensTheEditorForShortClipsAndWarnsForLongOnes() throws Exception {
        // Every MediaPlayer the app creates is collected, so the test can check that each one ends
        // released.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // 60998 and 60999 ms sit on either side of the length limit the screen applies.
        String shortClip = saved("Speed_video", 60998);
        String longClip = saved("Slow_video", 60999);
        TestMedia.setUpMediaStore(TestMedia.row(shortClip, "Speed_video", 60998, 100),
                TestMedia.row(longClip, "Slow_video", 60999, 50));
        LibraryVideoActivity library = library();
        // Each row's length is read with a player that is then released.
        assertFalse(players.isEmpty());
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Row 0 is the short clip (modified 100). i2 on it opens SlowAndSpeedVideoActivity with
        // the clip path and the mode and source extras shown below.
        menu(library, 0, R.id.i2);
        Intent editor = shadowOf(library).getNextStartedActivity();
        assertEquals(SlowAndSpeedVideoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(shortClip, editor.getStringExtra("uri_video"));
        assertEquals("speed_up_video", editor.getStringExtra("slow_and_speed_video"));
        assertEquals("select_video", editor.getStringExtra("get_path"));

        // i1 on the 60999 ms row shows the title_notifica_video_30s toast and starts nothing, so
        // the next started activity is null.
        menu(library, 1, R.id.i1);
        assertEquals(library.getString(R.string.title_notifica_video_30s), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(library).getNextStartedActivity());
    }

    @Test
    public void tapPlaysTheClipAndADeleteThereReloadsTheList() {
        TestMedia.setUpMediaStore(TestMedia.row("/v/Slow_video.mp4", "Slow_video", 2000, 100),
                TestMedia.row("/v/Speed_video.mp4", "Speed_video", 2000, 50));
        LibraryVideoActivity library = library();
        list(library).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtNameVideo).performClick();
        // The player is started for a result with request code 200. on_off_save "1" is the
        // library's value, the same one WatchTest uses for its library case.
        ShadowActivity.IntentForResult play = shadowOf(library).getNextStartedActivityForResult();
        assertEquals(200, play.requestCode);
        assertEquals(WatchVideoActivity.class.getName(), play.intent.getComponent().getClassName());
        assertEquals("/v/Speed_video.mp4", play.intent.getStringExtra("uri_video"));
        assertEquals("1", play.intent.getStringExtra("on_off_save"));

        // rows keeps insertion order, because the provider sorts a copy, so index 1 is
        // Speed_video. Removing it makes the MediaStore match a delete done in the player.
        TestMedia.rows.remove(1);
        // RESULT_OK is what WatchVideoActivity returns after a delete from the library, as
        // WatchTest checks.
        shadowOf(library).receiveResult(play.intent, Activity.RESULT_OK, null);
        // Advances the main looper clock by 200 ms, so work posted with a delay of up to 200 ms
        // has run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, list(library).getAdapter().getItemCount());
    }
}
