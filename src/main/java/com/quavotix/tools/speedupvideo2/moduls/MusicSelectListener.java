package com.quavotix.tools.speedupvideo2.moduls;

/**
 * Told each time a track is chosen or unchosen in the music list.
 */
public interface MusicSelectListener {
    /**
     * Called for choosing and unchoosing alike, with the item itself.
     */
    void onMusicSelected(MusicItem musicItem);
}
