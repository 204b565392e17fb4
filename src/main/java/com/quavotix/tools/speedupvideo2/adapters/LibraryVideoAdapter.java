/*
 * Shows each video in the list as a row with a Glide thumbnail, name, date, duration and size, and
 * turns taps on the row into actions. Tapping the name or thumbnail goes through an interstitial
 * ad to WatchVideoActivity. The options button opens a popup menu whose items send the clip to
 * SlowAndSpeedVideoActivity in slow or fast mode, ask to delete it, or share it. Each row's
 * listeners capture the position from bind time and read the shared videos list only when they
 * fire. Because of this, any removal from that list must be followed by rebinding the rows after
 * it, as deleteVideo does.
 */
package com.quavotix.tools.speedupvideo2.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.activitys.SlowAndSpeedVideoActivity;
import com.quavotix.tools.speedupvideo2.activitys.WatchVideoActivity;
import com.quavotix.tools.speedupvideo2.ads.InterstitialAds;
import com.quavotix.tools.speedupvideo2.ads.ResultListener;
import com.quavotix.tools.speedupvideo2.moduls.VideoItem;

import java.io.File;
import java.util.ArrayList;

public class LibraryVideoAdapter extends RecyclerView.Adapter<LibraryVideoAdapter.VideoViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so deletions made here also shrink the list the
     * caller passed in.
     */
    private ArrayList<VideoItem> videos;
    /**
     * Used for Glide, resources, dialogs and starting activities; playVideo casts it to Activity,
     * so it must be an Activity whenever a row's video is played.
     */
    private Context context;

    public LibraryVideoAdapter(ArrayList<VideoItem> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets its layout params, but leaves attaching to
        // RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custtom_recyclerviewlibary, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, final int position) {
        VideoItem vi = videos.get(position);

        // hinh thum
        Glide.with(context).load(vi.getPath()).centerCrop().into(holder.thumbnail);

        holder.nameText.setText(vi.getName());
        holder.dateText.setText(vi.getDate());
        holder.durationText.setText(vi.getTime());
        holder.sizeText.setText(vi.getSize());

        // Even positions get colorBlackish and odd ones colorBlack, giving striped rows; below API
        // 23, where Context.getColor is unavailable, no color is set and the layout's own
        // background remains.
        if (position % 2 == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.layoutItem.setBackgroundColor(context.getColor(R.color.colorBlackish));
            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.layoutItem.setBackgroundColor(context.getColor(R.color.colorBlack));
            }
        }
        // The file is opened on every bind just to read its duration, then released. If create
        // returns null or throws, duration stays 0, so the editing options stay available for that
        // row.
        int duration = 0;
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.fromFile(new File(vi.getPath())));
            duration = mediaPlayer.getDuration();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A final copy lets the anonymous menu listener read the duration measured in this bind.
        final int durationCopy = duration;
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from this bind; it is used later, when the ad flow
                // finishes, to read the path from the list.
                playVideo(position);
            }
        });
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo(position);
            }
        });
        holder.optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and anchored to the options button; its menu is
                // inflated and shown only after the listener is attached.
                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // i1 opens the editor in slow-down mode; for example, a clip measured
                            // at 45000 ms opens it, while one at 61000 ms only shows the toast.
                            case R.id.i1:
                                // only clips shorter than the duration limit (in ms) can be edited
                                if (durationCopy < 60999) {
                                    // The editor starts only in the ad's result callback, and the
                                    // path is read from the list at that moment by the bind-time
                                    // position.
                                    InterstitialAds.showAd(new ResultListener() {
                                        @Override
                                        public void onResult(Object o, int id) {
                                            Intent intent = new Intent(context, SlowAndSpeedVideoActivity.class);
                                            intent.putExtra("uri_video", videos.get(position).getPath());
                                            // These two extras tell SlowAndSpeedVideoActivity
                                            // which mode to use and where the path came from; i2
                                            // differs only in passing speed_up_video.
                                            intent.putExtra("slow_and_speed_video", "slow_down_video");
                                            intent.putExtra("get_path", "select_video");
                                            context.startActivity(intent);
                                        }
                                    });
                                } else {
                                    Toast.makeText(context, context.getString(R.string.title_notifica_video_30s), Toast.LENGTH_SHORT).show();
                                }
                                break;
                            // Same duration check, ad flow and toast as i1, but in speed-up mode.
                            case R.id.i2:
                                if (durationCopy < 60999) {
                                    InterstitialAds.showAd(new ResultListener() {
                                        @Override
                                        public void onResult(Object o, int id) {
                                            Intent intent = new Intent(context, SlowAndSpeedVideoActivity.class);
                                            intent.putExtra("uri_video", videos.get(position).getPath());
                                            intent.putExtra("slow_and_speed_video", "speed_up_video");
                                            intent.putExtra("get_path", "select_video");
                                            context.startActivity(intent);
                                        }
                                    });
                                } else {
                                    Toast.makeText(context, context.getString(R.string.title_notifica_video_30s), Toast.LENGTH_SHORT).show();
                                }
                                break;
                            // Nothing is deleted until the user confirms in the dialog that
                            // deleteVideo builds.
                            case R.id.i3:
                                deleteVideo(position);
                                break;
                            case R.id.i4:
                                // Sharing uses vi, the item captured at bind time, and sends a
                                // file Uri to its path as an ACTION_SEND stream typed video/mp4,
                                // through a chooser titled with share_with.
                                Uri uri = Uri.fromFile(new File(vi.getPath()));
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("video/mp4");
                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                share.putExtra(Intent.EXTRA_SUBJECT,
                                        context.getString(R.string.app_name));
                                context.startActivity(Intent.createChooser(share, context.getString(R.string.share_with)));
                                break;
                        }

                        return false;
                    }
                });
                popupMenu.getMenuInflater().inflate(R.menu.options_menu, popupMenu.getMenu());
                popupMenu.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the live list, so the count falls by one as soon as deleteVideo removes an item.
        return videos.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values and listeners
     * on them.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout layoutItem;
        private ImageView thumbnail;
        private TextView nameText;
        private TextView dateText;
        private TextView durationText;
        private TextView sizeText;
        private ImageView optionsButton;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutItem = itemView.findViewById(R.id.rlItemLibraryVideo);
            thumbnail = itemView.findViewById(R.id.imgView);
            nameText = itemView.findViewById(R.id.txtNameVideo);
            dateText = itemView.findViewById(R.id.txtDate);
            durationText = itemView.findViewById(R.id.txtTimeVideo);
            sizeText = itemView.findViewById(R.id.txtSize);
            optionsButton = itemView.findViewById(R.id.imgOptions);
        }
    }

    /**
     * Shows an interstitial ad first and opens the player only in its result callback, with the
     * path looked up by position at that moment and on_off_save set to 1.
     */
    private void playVideo(final int position) {
        InterstitialAds.showAd(new ResultListener() {
            @Override
            public void onResult(Object o, int id) {
                // The player is started for result with request code 200 through the context cast
                // to Activity, so the hosting Activity's onActivityResult receives its reply.
                Intent intent = new Intent(context, WatchVideoActivity.class);
                intent.putExtra("uri_video", videos.get(position).getPath());
                intent.putExtra("on_off_save", "1");
                ((Activity) context).startActivityForResult(intent, 200);
            }
        });

    }
    /**
     * Asks for confirmation first; Cancel only dismisses the dialog, while OK deletes the file and
     * then the row.
     */
    private void deleteVideo(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.title_delete_video1));
        builder.setNegativeButton(context.getString(R.string.title_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(context.getString(R.string.title_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A file that stays on disk keeps its row.
                File file = new File(videos.get(position).getPath());
                // File.delete returns false for a missing file, so a path that is already gone
                // falls through and still loses its row.
                if (!file.delete() && file.exists()) return;
                // The media scan must run before the removal, because refreshMediaStore reads the
                // path at this position from the list; after remove it would get the next item's
                // path, or throw for the last row.
                refreshMediaStore(position);
                videos.remove(position);
                // Example: with five rows, deleting position 1 leaves four, so the range call
                // rebinds positions 1 to 3, its count being 4 - 1 = 3.
                notifyItemRemoved(position);
                // rebind the shifted items so their click listeners get the new positions
                notifyItemRangeChanged(position, videos.size() - position);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends media scanner broadcasts after a deletion. On KitKat and later it asks for a scan of
     * DCIM/Camera, and earlier versions get a media-mounted broadcast for the external storage
     * root; in both cases the deleted file's own path is then sent for a scan.
     */
    private void refreshMediaStore(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")));
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }

        // bao cho media
        Intent intentMedia = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(videos.get(position).getPath())));

        context.sendBroadcast(intentMedia);

    }
}
