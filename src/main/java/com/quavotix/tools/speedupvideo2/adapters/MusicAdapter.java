/*
 * Lists music items with a play button and a radio button on each row. One MediaPlayer is shared
 * by all rows, and playingItemIndex marks the row that shows the pause icon; starting another row
 * rebinds the previous one so its icon returns to play. Radio taps uncheck the previously checked
 * row through the static checkedPosition and report each tap to the static selection listener,
 * which must be set before any radio tap or restoreSelection. saveRadioChecked, clearRadioChecked
 * and restoreSelection keep the chosen position in the save_check preferences.
 */
package com.quavotix.tools.speedupvideo2.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.moduls.MusicItem;
import com.quavotix.tools.speedupvideo2.moduls.MusicSelectListener;

import java.util.ArrayList;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
    private Context context;
    private ArrayList<MusicItem> musicItems;
    /**
     * Static, so it is shared by every MusicAdapter and outlives any one of them; -1 means no row
     * has been tapped or restored.
     */
    private static int checkedPosition = -1;
    /**
     * Also static, so calling setSelectionListener on any instance replaces the listener for all
     * of them.
     */
    private static MusicSelectListener selectionListener;

    /**
     * Set to -1 when no row is playing; otherwise it is the row bound with the pause icon.
     */
    private int playingItemIndex = -1;

    /**
     * Copied from checkedPosition by both saveRadioChecked and clearRadioChecked, and read back by
     * restoreSelection, from the preferences that saveRadioChecked writes.
     */
    public static int savedCheckedPosition;

    public MusicAdapter(ArrayList<MusicItem> musicItems, Context context) {
        this.musicItems = musicItems;
        this.context = context;
    }


    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custtom_recyclerview_music, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MusicViewHolder holder, final int position) {
        final MusicItem musicItem = musicItems.get(position);
        holder.nameText.setText(musicItem.getName());
        // Each bind sets the tag from playingItemIndex, as the icon is below, so a rebound playing
        // row still pauses on the next tap.
        holder.playButton.setTag(playingItemIndex == position ? 2 : 1);
        holder.selectRadio.setChecked(musicItem.isChecked());
        holder.selectRadio.setTag(position);

        if (position % 2 == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.background.setBackgroundColor(context.getColor(R.color.colorBlackish));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                holder.background.setBackgroundColor(context.getColor(R.color.colorBlack));
            }
        }

        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag 1 = stopped, tag 2 = playing
                final int status = (Integer) holder.playButton.getTag();
                // Kept from before this tap so the row that was playing can be rebound after
                // playingItemIndex moves here.
                final int lastPlayItem = playingItemIndex;
                if (status == 1) {

                    // Starts a new player only when none exists yet; once one exists, the code
                    // below the branch releases it and starts a new one.
                    playingItemIndex = holder.getAdapterPosition();
                    holder.playButton.setImageResource(R.drawable.ic_pause);
                    holder.playButton.setTag(2);
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(musicItem.getPath()));
                        mediaPlayer.start();
                        return;
                    }


                } else {
                    // When it is still playing, the player is reset rather than released. Either
                    // way the row shows play and the tap ends here.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();
                    }
                    playingItemIndex = -1;
                    holder.playButton.setImageResource(R.drawable.ic_play);
                    holder.playButton.setTag(1);
                    return;
                }
                // Trace: with row 2 playing, a tap on row 5 gives lastPlayItem 2, so row 2 is
                // rebound to show play, and the old player is released and replaced by one for row
                // 5's path.
                if (lastPlayItem != -1) {
                    notifyItemChanged(lastPlayItem);
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(musicItem.getPath()));
                        mediaPlayer.start();
                    }
                } else {
                    // Reached when a player exists but no row is marked playing, as after a pause;
                    // the old player is released before the new one starts.
                    if (mediaPlayer != null) {
                        playingItemIndex = position;
                        holder.playButton.setImageResource(R.drawable.ic_pause);
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(musicItem.getPath()));
                        mediaPlayer.start();
                        holder.playButton.setTag(2);
                    }
                }
            }
        });

        // Set on every bind because rows are recycled, so only the row at playingItemIndex shows
        // pause.
        if (playingItemIndex == position) {
            holder.playButton.setImageResource(R.drawable.ic_pause);
        } else {
            holder.playButton.setImageResource(R.drawable.ic_play);
        }

        holder.selectRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks and rebinds the previously checked row, but only when it is a different
                // row from this one.
                if (checkedPosition != -1 && checkedPosition != position) {

                    musicItems.get(checkedPosition).setChecked(false);
                    notifyItemChanged(checkedPosition);

                }
                // checkedPosition moves here even when this tap unchecks the row, so a checked row
                // tapped again ends up unchecked but still recorded, and the listener still
                // receives this item.
                checkedPosition = position;

                if (musicItem.isChecked()) {
                    musicItems.get(position).setChecked(false);
                } else {
                    musicItems.get(position).setChecked(true);
                }

                notifyItemChanged(position);
                selectionListener.onMusicSelected(musicItem);
            }
        });
        // The custom button drawable follows the item's checked flag on every bind, since a
        // recycled row would otherwise keep its last drawable.
        if (musicItem.isChecked()) {
            holder.selectRadio.setButtonDrawable(R.drawable.ic_chon);
        } else {
            holder.selectRadio.setButtonDrawable(R.drawable.ic_bo_chon);
        }

    }

    @Override
    public int getItemCount() {
        return musicItems.size();
    }

    /**
     * Shared by all rows and null until the first play. After a pause or stopPlayback it is reset
     * but left non-null, so the next play goes through release and create.
     */
    private MediaPlayer mediaPlayer;

    public class MusicViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView playButton;
        private TextView nameText;
        private RadioButton selectRadio;
        private RelativeLayout background;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);

            playButton = itemView.findViewById(R.id.imgPlayMusic);
            nameText = itemView.findViewById(R.id.txtNameMusic);
            selectRadio = itemView.findViewById(R.id.rdSelect);
            background = itemView.findViewById(R.id.rlBackgournd);

        }
    }

    /**
     * Must be called before any radio tap or restoreSelection, because both call the listener
     * directly.
     */
    public void setSelectionListener(MusicSelectListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Re-checks the saved position when the flag is set, and makes it the checked position again.
     */
    public void restoreSelection() {
        SharedPreferences preferences = context.getSharedPreferences("save_check", Context.MODE_PRIVATE);
        // Nothing happens unless saveRadioChecked has set the flag since the last
        // clearRadioChecked; the stored index must still lie within musicItems, or get throws.
        if (preferences.getBoolean("check_radio", false)) {
            // Falls back to the in-memory savedCheckedPosition when the preferences hold no
            // position.
            savedCheckedPosition = preferences.getInt("checked_position", savedCheckedPosition);
            checkedPosition = savedCheckedPosition;
            musicItems.get(savedCheckedPosition).setChecked(true);
            selectionListener.onMusicSelected(musicItems.get(savedCheckedPosition));
        }

    }

    /**
     * Persists the flag and the position.
     */
    public void saveRadioChecked() {
        SharedPreferences preferences = context.getSharedPreferences("save_check", Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = preferences.edit();
        spEdit.putBoolean("check_radio", true);
        // checkedPosition is stored as is, so the value is -1 if no row has been tapped or
        // restored yet.
        spEdit.putInt("checked_position", checkedPosition);
        spEdit.apply();
        savedCheckedPosition = checkedPosition;
    }

    /**
     * Clears only the flag; the stored position stays in the preferences, but restoreSelection
     * ignores it until saveRadioChecked sets the flag again.
     */
    public void clearRadioChecked() {
        SharedPreferences preferences = context.getSharedPreferences("save_check", Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = preferences.edit();
        spEdit.putBoolean("check_radio", false);
        spEdit.apply();
        savedCheckedPosition = checkedPosition;
    }

    /**
     * Stops sound by resetting the shared player to idle; playingItemIndex and the row icons are
     * left as they are.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }
}
