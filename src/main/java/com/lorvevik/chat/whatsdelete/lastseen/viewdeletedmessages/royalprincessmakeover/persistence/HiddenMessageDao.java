/*
 * Declares the two operations on captured messages: adding rows, and watching one chat's rows as
 * LiveData that refreshes after each insert.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HiddenMessageDao {

    /**
     * All messages passed in one call are inserted together.
     */
    @Insert
    void insert(HiddenMessage... hiddenMessages);

    /**
     * The messages of one chat, oldest first.
     */
    @Query("SELECT * FROM HiddenMessage WHERE msgTitle=:msgTitle AND pack=:pack ORDER BY time ASC")
    LiveData<List<HiddenMessage>> getMessages(String msgTitle, String pack);
}
