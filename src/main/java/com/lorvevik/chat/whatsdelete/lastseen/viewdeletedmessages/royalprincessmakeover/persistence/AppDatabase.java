/*
 * Declares the Room database over the LastMessage and HiddenMessage tables at schema version 1,
 * with one DAO handed out per table.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {LastMessage.class, HiddenMessage.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract LastMessageDao lastMessageDao();

    public abstract HiddenMessageDao hiddenMessageDao();
}
