/*
 * Builds HomeActivity under Robolectric and checks what start-up leaves behind, where each button
 * leads, the back-press exit rule and the reminder receiver. After each click the main looper is
 * idled, so callbacks posted by the ad layer run before the started intent is read. One test takes
 * a LibraryVideoActivity through its whole lifecycle to show that no ad polling outlives it.
 */
package com.quavotix.tools.speedupvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.quavotix.tools.speedupvideo2.activitys.HomeActivity;
import com.quavotix.tools.speedupvideo2.activitys.LibraryVideoActivity;
import com.quavotix.tools.speedupvideo2.activitys.SelectedVideoActivity;
import com.quavotix.tools.speedupvideo2.moduls.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

/** Jobs 1, 2, 9 and 10: the start, the daily reminder, Home's buttons and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Clicks a view, runs all pending main-looper work, and returns the intent that the click
     * finally started.
     */
    private Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startShowsTheCarouselSetsTheAlarmAsksAndWipes() throws Exception {
        // Seeds a cache file and a stored preference so the start-up wipe has something to remove.
        new File(context.getCacheDir(), "old.mp4").createNewFile();
        context.getSharedPreferences("save_check", Context.MODE_PRIVATE).edit().putBoolean("check_radio", true).commit();
        // Taken before Home is built, so it bounds the alarm time from below.
        long before = System.currentTimeMillis();
        HomeActivity home = home();

        // The carousel is expected to hold four children.
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.carouselView)).getChildCount());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The first trigger must fall within the next day, and the checks below pin it to 9:00
        // local time.
        assertTrue(alarm.getTriggerAtMs() >= before && alarm.getTriggerAtMs() <= before + AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        // Start-up must request the camera permission.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertFalse(new File(context.getCacheDir(), "old.mp4").exists());
        // The save_check preferences must be left empty.
        assertTrue(context.getSharedPreferences("save_check", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        HomeActivity home = home();
        Intent speed = click(home, R.id.llSpeedMotion);
        assertEquals(SelectedVideoActivity.class.getName(), speed.getComponent().getClassName());
        assertEquals("speed_up_video", speed.getStringExtra("slow_and_speed_video"));
        // No ad is loaded, so the interstitial's callback opens the picker at once.
        Intent slow = click(home, R.id.llSlowMotion);
        assertEquals(SelectedVideoActivity.class.getName(), slow.getComponent().getClassName());
        assertEquals("slow_down_video", slow.getStringExtra("slow_and_speed_video"));
        assertEquals(LibraryVideoActivity.class.getName(), click(home, R.id.llSavedVideo).getComponent().getClassName());
        // Rate opens the store page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                click(home, R.id.llRate).getDataString());
        // Share goes through a chooser, whose wrapped intent carries the store link as its text.
        Intent share = click(home, R.id.llShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + context.getPackageName()));
    }

    @Test
    public void infoDialogClosesOnOk() {
        HomeActivity home = home();
        home.findViewById(R.id.llInfo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping OK must dismiss the info dialog.
        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() {
        HomeActivity home = home();
        home.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Waiting 2100 ms lets the two-second window opened by the first press run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // This press counts as a new first press, so Home stays open; the press right after it
        // exits.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adPollingEndsWithTheScreen() {
        ActivityController<LibraryVideoActivity> screen = Robolectric.buildActivity(LibraryVideoActivity.class).setup();
        // Finishing the screen and taking it through pause, stop and destroy should cancel any
        // polling it posted.
        screen.get().finish();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // A zero next-task time means nothing is left scheduled on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void alarmPostsAReminderThatOpensHome() {
        // Calls the receiver directly, as the alarm would.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        // The notification's tap intent must target HomeActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
    }
}
