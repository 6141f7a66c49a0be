/*
 * Holds one row of the HiddenMessage table. Room builds it with the no-argument constructor and
 * fills it through the getter and setter pairs, matching columns by field name.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One captured message of a chat.
 */
@Entity
public class HiddenMessage {

    /**
     * An id of 0 marks an unsaved message: the insert statement turns 0 into NULL so that SQLite
     * assigns the next id, and reading the row back fills in the real one.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String msgTitle;
    private String msgContent;
    private String pack;
    private long time;

    public HiddenMessage() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
