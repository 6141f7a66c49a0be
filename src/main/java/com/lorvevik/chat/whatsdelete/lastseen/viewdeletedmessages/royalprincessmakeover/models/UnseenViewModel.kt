/*
 * Exposes the two chat lists held by Repository as LiveData for observers.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository

/**
 * The chat lists of the two tabs, newest first.
 */
class UnseenViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so Repository is
     * initialised before the two properties read from it. Moving this below them would read
     * Repository first.
     */
    init {
        Repository.init(application)
    }

    val allLastMessages: LiveData<List<LastMessage>> = Repository.allLastMessages

    val allBusinessLastMessages: LiveData<List<LastMessage>> = Repository.allBusinessLastMessages
}
