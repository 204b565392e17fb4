package com.quavotix.tools.speedupvideo2.moduls;

/**
 * One bundled track: its name, its android.resource URI and whether it is the chosen one.
 */
public class MusicItem {
    private String name;
    private String path;
    /**
     * False until setChecked. Nothing in this class keeps only one item checked.
     */
    private boolean checked;

    public MusicItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
