/*
 * Wraps the Room database in one process-wide object, built once from the application context, and
 * forwards each call to the matching DAO. The LiveData getters run no query when called; Room runs
 * it once the result is observed.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import java.util.concurrent.Executors

/**
 * The app's single entry to the message database. init must run first; the blocking calls must be
 * made off the main thread, e.g. through execute.
 */
object Repository {

    /**
     * lateinit: any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var database: AppDatabase
    /**
     * A single thread keeps queued work in submission order, so an insert submitted before an
     * update is applied first.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun init(context: Context) {
        // Repeated calls keep the first database; the application context means the database holds
        // the application, not a caller's activity.
        if (!::database.isInitialized) {
            database = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "messages.db").build()
        }
    }

    /** Runs block on the repository's single background thread, in submission order. */
    fun execute(block: Runnable) {
        executor.execute(block)
    }

    /**
     * Evaluated on every read, so each access returns a new LiveData from the DAO.
     */
    val allLastMessages: LiveData<List<LastMessage>>
        get() = database.lastMessageDao().allLastMessages

    val allBusinessLastMessages: LiveData<List<LastMessage>>
        get() = database.lastMessageDao().allBusinessLastMessages

    fun getMessages(title: String?, pack: String?): LiveData<List<HiddenMessage>> =
        database.hiddenMessageDao().getMessages(title, pack)

    fun insertMessage(message: HiddenMessage) = database.hiddenMessageDao().insert(message)

    fun getLastMessage(title: String?, pack: String?): LastMessage? = database.lastMessageDao().getLastMessage(title, pack)

    fun insert(lastMessage: LastMessage) = database.lastMessageDao().insert(lastMessage)

    fun update(lastMessage: LastMessage) = database.lastMessageDao().update(lastMessage)

    fun delete(title: String?) = database.lastMessageDao().delete(title)

    fun markAsRead(title: String?) = database.lastMessageDao().markAsRead(title)

    fun remove(message: HiddenMessage) = database.lastMessageDao().remove(message)

    /**
     * Delegates to clearAllTables, which throws when called on the main thread.
     */
    fun clearAll() = database.clearAllTables()
}
