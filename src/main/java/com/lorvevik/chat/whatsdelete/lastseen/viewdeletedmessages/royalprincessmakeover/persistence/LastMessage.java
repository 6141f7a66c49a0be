/*
 * Holds one row of the LastMessage table, a chat's summary keyed by title and package together.
 * The three booleans are stored as INTEGER 0 or 1, and unread is a plain count.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The newest message of one chat, keyed on title and package.
 */
@Entity(primaryKeys = {"msgTitle", "pack"})
public class LastMessage {

    // Both key fields must be set before the row is inserted, because the matching columns are NOT
    // NULL.
    @NonNull
    private String msgTitle;
    private String msgContent;
    // pack is a public field with no accessors, so Room reads and writes it directly.
    @NonNull
    public String pack;
    private long time;
    private boolean isGroup;
    private boolean muted;
    private boolean pinned;
    // Count of messages in the chat; CaptureTest expects a row's count to go from 1 to 2 when a
    // second message arrives.
    private int unread;

    public LastMessage() {
    }

    @NonNull
    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(@NonNull String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
