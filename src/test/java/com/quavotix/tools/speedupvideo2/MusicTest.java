/*
 * Checks the music picker that hands a chosen track to the editor: the list of tracks, the radio
 * choice and how long it is remembered, the warning when nothing is chosen, the back confirmation,
 * and the play/stop preview on each row. Before each test every track URI gets a 3000 ms length in
 * ShadowMediaPlayer. Each created MediaPlayer is recorded in players in creation order, so tests
 * index players by the order their taps created them. list() opens the picker with the extras the
 * editor sends. add() presses the add button and returns the activity that started, or null.
 */
package com.quavotix.tools.speedupvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.tools.speedupvideo2.activitys.HomeActivity;
import com.quavotix.tools.speedupvideo2.activitys.SelectMusicActivity;
import com.quavotix.tools.speedupvideo2.activitys.SlowAndSpeedVideoActivity;
import com.quavotix.tools.speedupvideo2.adapters.MusicAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 6: choose one of the bundled tracks for the editor. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Prefix for the tracks' android.resource URIs; the id appended to it selects the track.
     */
    private static final String TRACKS = "android.resource://com.quavotix.tools.speedupvideo2/";
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerTracks() {
        // There are seven ids, matching the seven rows the picker shows. Each URI gets a 3000 ms
        // length, so a preview ends after three seconds of looper time.
        for (int id = 2131623936; id <= 2131623942; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(TRACKS + id)),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // Players are collected in creation order. The list is an instance field, so each test
        // starts with it empty.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private SelectMusicActivity list() {
        // The same three extras must come back on the editor intent, so the picker has to pass
        // them through.
        Intent intent = new Intent().putExtra("slow_and_speed_video", "slow_down_video")
                .putExtra("uri_video", "/v/clip.mp4").putExtra("get_path", "select_video");
        SelectMusicActivity list = Robolectric.buildActivity(SelectMusicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private RecyclerView.ViewHolder row(SelectMusicActivity list, int position) {
        return ((RecyclerView) list.findViewById(R.id.recyclerMusic)).findViewHolderForAdapterPosition(position);
    }

    private Intent add(SelectMusicActivity list) {
        list.findViewById(R.id.imgAddMusic).performClick();
        // Returns null when the add button started nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void chosenTrackGoesToTheEditorAndStaysChosenUntilHomeResumes() {
        SelectMusicActivity list = list();
        assertEquals(7, ((RecyclerView) list.findViewById(R.id.recyclerMusic)).getAdapter().getItemCount());
        assertEquals("AL 2", ((TextView) row(list, 0).itemView.findViewById(R.id.txtNameMusic)).getText().toString());
        // Choosing row 1 selects the second id of the range, 2131623937, as uri_music.
        row(list, 1).itemView.findViewById(R.id.rdSelect).performClick();
        Intent editor = add(list);
        assertEquals(SlowAndSpeedVideoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(TRACKS + "2131623937", editor.getStringExtra("uri_music"));
        assertEquals("slow_down_video", editor.getStringExtra("slow_and_speed_video"));
        assertEquals("/v/clip.mp4", editor.getStringExtra("uri_video"));
        assertEquals("select_video", editor.getStringExtra("get_path"));
        // The picker finishes itself after handing off the track.
        assertTrue(list.isFinishing());

        // A fresh picker still knows the choice, so it is kept beyond the activity instance.
        assertEquals(TRACKS + "2131623937", add(list()).getStringExtra("uri_music"));
        // A restart forgets what was only in memory; the saved choice still comes back.
        MusicAdapter.savedCheckedPosition = 0;
        assertEquals(TRACKS + "2131623937", add(list()).getStringExtra("uri_music"));

        // Starting HomeActivity clears the remembered choice. After that, add starts nothing and
        // the picker stays open.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Started-activity records are kept for the whole application, so anything HomeActivity
        // started is dropped first; otherwise add could return it instead of null.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SelectMusicActivity afterHome = list();
        assertNull(add(afterHome));
        assertFalse(afterHome.isFinishing());
    }

    @Test
    public void addWithNothingChosenWarns() {
        SelectMusicActivity list = list();
        // With no track chosen, add starts nothing and shows title_notification_select_music.
        assertNull(add(list));
        assertEquals(list.getString(R.string.title_notification_select_music), ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        SelectMusicActivity list = list();
        list.findViewById(R.id.imgBackSelectMusic).performClick();
        // The cast is to the framework AlertDialog, not the AndroidX one, matching the dialog this
        // screen shows.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(list.isFinishing());
        // The picker stays open until the positive button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void playPreviewsTheTrackAndTheNextTapStops() {
        ImageView play = row(list(), 0).itemView.findViewById(R.id.imgPlayMusic);
        // The first tap creates players.get(0) and starts it, switching the icon to ic_pause. The
        // second tap stops that same player and restores ic_play.
        play.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(players.get(0).isPlaying());
        play.performClick();
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void aRowRedrawnWhilePlayingOrPlayedToItsEndStopsOnItsNextTap() {
        SelectMusicActivity list = list();
        // The play tap creates player 0. The radio tap then redraws row 0, and a tap on the
        // redrawn button must still stop player 0 rather than start another, so players keeps one
        // entry.
        row(list, 0).itemView.findViewById(R.id.imgPlayMusic).performClick();
        row(list, 0).itemView.findViewById(R.id.rdSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button is looked up again because the row was redrawn.
        ImageView play = row(list, 0).itemView.findViewById(R.id.imgPlayMusic);
        play.performClick();
        assertEquals(1, players.size());
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // This tap starts player 1 on row 0. Tapping row 1 then creates player 2 and releases
        // player 1, which ends in state END.
        play.performClick();
        row(list, 1).itemView.findViewById(R.id.imgPlayMusic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        // Four seconds exceed the 3000 ms length, so player 2 plays to its end. The next tap on
        // row 1 must show ic_play and create no fourth player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        play = row(list, 1).itemView.findViewById(R.id.imgPlayMusic);
        play.performClick();
        assertEquals(3, players.size());
        assertFalse(players.get(2).isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
