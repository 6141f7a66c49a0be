/*
 * Holds one status entry's path and a selected flag, both mutable; until set, path is null and
 * selected is false.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models;

/**
 * One status entry: its path (a file path, or a content Uri string on Android R and above).
 */
public class MediaModel {
    private String path;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
