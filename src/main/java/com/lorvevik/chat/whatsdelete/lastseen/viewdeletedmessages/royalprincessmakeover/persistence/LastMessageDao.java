/*
 * Declares the Room data access contract for the LastMessage table, one row per conversation with
 * its latest content, flags and unread count. Two list queries return LiveData filtered by a fixed
 * pack value and sorted newest first. The single-row lookup, inserts, updates and deletes run
 * synchronously on the calling thread.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LastMessageDao {

    /**
     * A row that clashes with an existing row on a unique constraint is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(LastMessage... lastMessages);

    /**
     * Despite sitting in this interface, this deletes from the HiddenMessage table, matching on
     * that entity's key.
     */
    @Delete()
    void remove(HiddenMessage hiddenMessage);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(LastMessage lastMessage);

    /**
     * Matches on title only, so rows with that title are removed for every pack.
     */
    @Query("DELETE FROM LastMessage WHERE msgTitle=:msgTitle")
    public void delete(String msgTitle);

    /**
     * Clears the unread count, again for every pack sharing the title.
     */
    @Query("UPDATE LastMessage SET unread=0 WHERE msgTitle=:msgTitle")
    public void markAsRead(String msgTitle);

    @Query("SELECT * FROM LastMessage where pack='com.whatsapp' ORDER BY time DESC")
    public LiveData<List<LastMessage>> getAllLastMessages();

    @Query("SELECT * FROM LastMessage where pack='com.whatsapp.w4b' ORDER BY time DESC")
    public LiveData<List<LastMessage>> getAllBusinessLastMessages();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM LastMessage WHERE msgTitle=:msgTitle and pack=:pack")
    public LastMessage getLastMessage(String msgTitle, String pack);
}
