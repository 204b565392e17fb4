/*
 * Serves as the app's home screen: it shows a rotating banner carousel, sends menu taps to the
 * video picker, the library, rating, sharing or an info dialog, and sets up a repeating morning
 * broadcast. onCreate finds the carousel before giving it a page count and an image listener, and
 * it schedules the alarm each time it runs. onStart asks for any missing storage and camera
 * permissions and wipes the cache directory. onResume empties the "save_check" preferences each
 * time this screen returns. The speed and slow buttons both open SelectedVideoActivity with a mode
 * extra, and the slow one opens it only from the interstitial callback.
 */
package com.quavotix.tools.speedupvideo2.activitys;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.ads.InterstitialAds;
import com.quavotix.tools.speedupvideo2.ads.MyBaseMainActivity;
import com.quavotix.tools.speedupvideo2.ads.ResultListener;
import com.quavotix.tools.speedupvideo2.moduls.AlarmReceiver;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeActivity extends MyBaseMainActivity implements View.OnClickListener {

    /**
     * Request code sent with the combined storage and camera permission request.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private CarouselView carouselView;
    /**
     * Drawable ids for the carousel; the array length sets the page count, so each position the
     * listener receives is a valid index into this array.
     */
    private int[] bannerImages = new int[]{
            R.drawable.banner, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4};
    private Dialog infoDialog;
    private TextView okButton;
    private TextView authorText;
    private TextView privacyText;
    private TextView emailText;

    /**
     * Called by the carousel for each page; FIT_XY stretches each banner to fill its view whatever
     * its aspect ratio.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(bannerImages[position]);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run before the page count and listener are set below, because it is what assigns
        // carouselView.
        initCarousel();
        // Runs on every creation; with the same request code, the same target and
        // FLAG_UPDATE_CURRENT the PendingIntent matches the earlier one, so setRepeating replaces
        // the existing alarm instead of adding a second.
        scheduleDailyAlarm();
        carouselView.setPageCount(bannerImages.length);
        carouselView.setImageListener(imageListener);
    }

    private void initCarousel() {
        carouselView = findViewById(R.id.carouselView);
    }

    /**
     * Builds a new title-less dialog on every call and rebinds all four view fields, so those
     * fields always point into the most recent dialog.
     */
    private void showInfoDialog(){
        infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.dialog_info_app);
        authorText = infoDialog.findViewById(R.id.txtAuthor);
        privacyText = infoDialog.findViewById(R.id.txtPrivacy);
        emailText = infoDialog.findViewById(R.id.txtEmail);
        okButton = infoDialog.findViewById(R.id.btnOK);
        // The dialog is widened to the full screen width, and its height wraps its content.
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        /*
        * button set OnClick on dialog to perform action
        * */
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog; the next llInfo tap builds a fresh one.
                infoDialog.cancel();
            }
        });

        authorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store listing built from the running package name, so the link follows
                // whatever package id is installed.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()));
                startActivity(browserIntent);
            }
        });

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.title_link_privacy)));
                startActivity(browserIntent);
            }
        });

        emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{ getString(R.string.title_link_email) });
                // The subject is the feedback label, a space, then the app name.
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback) + " " + getString(R.string.app_name));

                i.setType("text/html");

                // createChooser makes the system show an app picker every time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(i, getString(R.string.title_choser_email)));
            }
        });
         /*
        * show dialog
        * */
        infoDialog.show();
    }

    /**
     * Targets 9:00:00 in the device's local time, keeping the current milliseconds, and moves to
     * tomorrow if that moment has passed. For example, a call at 10:30 gives 9:00 tomorrow, while
     * a call at 8:15 keeps today.
     */
    private void scheduleDailyAlarm() {
        AlarmManager  am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 100 and the AlarmReceiver intent identify this PendingIntent;
        // FLAG_UPDATE_CURRENT reuses a matching one and refreshes its extras.
        PendingIntent pi = PendingIntent.getBroadcast(this, 100, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // nếu đã qua 9 giờ sáng → đặt cho ngày mai
        if (calendar.getTime().compareTo(new Date()) < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP fires on wall-clock time and wakes the device, then repeats at INTERVAL_DAY
        // after the first trigger.
        am.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pi);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.llSpeedMotion:
                Intent intent = new Intent(getApplicationContext(), SelectedVideoActivity.class);
                // Mode extra that SelectedVideoActivity reads and later forwards to the editor
                // unchanged.
                intent.putExtra("slow_and_speed_video", "speed_up_video");
                startActivity(intent);
                break;
            case R.id.llSlowMotion:
                // Navigation waits for the ad callback, so the picker opens only once onResult
                // fires; res and code are not used.
                InterstitialAds.showAd(new ResultListener() {
                    @Override
                    public void onResult(Object res, int code) {
                        Intent i = new Intent(getApplicationContext(), SelectedVideoActivity.class);
                        i.putExtra("slow_and_speed_video", "slow_down_video");
                        startActivity(i);
                    }
                });
                break;
            case R.id.llSavedVideo:
                startActivity(new Intent(getApplicationContext(), LibraryVideoActivity.class));
                break;
            case R.id.llRate:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()));
                startActivity(browserIntent);
                break;
            case R.id.llInfo:
                showInfoDialog();
                break;
            case R.id.llShare:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The download label is joined directly to the store link, with no space added
                // between them.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.title_dowload) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
                break;

        }
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request, so a device
     * that has already granted all three sees no prompt.
     */
    private void requestStoragePermissions() {

        // Kiểm tra quyền lưu trữ bộ nhớ ngoài có được cấp hay chưa
        int writecheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readcheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writecheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readcheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (cameraCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        // Left null when nothing is missing, which skips the request below.
        String[] permissionsNeeded = null;
        if (!listPermissionsNeeded.isEmpty()) {
            permissionsNeeded = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
        }

        if (permissionsNeeded != null && permissionsNeeded.length > 0) {
            // Yêu cầu các quyền bị thiếu
            ActivityCompat.requestPermissions(this,
                    permissionsNeeded,
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Deletes the cache directory's contents and then the directory itself; any exception is
     * caught and ignored, so the screen carries on even if only part of the cache was removed.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteRecursively(dir);
            }
        } catch (Exception e) {

        }
    }
    /**
     * Works depth-first, deleting each child before its parent; the first failed child stops the
     * walk and returns false, and later siblings are left in place. For a plain file it simply
     * returns the result of delete.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // Reached for plain files and for directories whose children were all deleted, since
        // delete removes a directory only when it is empty.
        return fileOrDirectory.delete();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the permission check and
        // the cache wipe repeat each time.
        requestStoragePermissions();
        clearCache(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sh = getSharedPreferences("save_check", MODE_PRIVATE);
        // commit writes synchronously, so the emptied "save_check" store is on disk before
        // onResume finishes.
        sh.edit().clear().commit();
    }
}
