package com.quavotix.tools.speedupvideo2.moduls;

/**
 * One video shown in a list: its file path, and for saved results the title, date, duration and
 * size texts.
 */
public class VideoItem {
    private String path;
    private String name;
    private String date;
    /**
     * The duration text, not a time of day.
     */
    private String time;
    private String size;

    /**
     * Leaves name, date, time and size null, for lists that show only the clip.
     */
    public VideoItem(String path) {
        this.path = path;
    }

    public VideoItem(String path, String name, String date, String time, String size) {
        this.path = path;
        this.name = name;
        this.date = date;
        this.time = time;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getSize() {
        return size;
    }
}
