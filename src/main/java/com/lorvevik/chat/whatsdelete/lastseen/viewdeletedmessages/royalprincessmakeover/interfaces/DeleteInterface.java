/*
 * Declares a callback that takes the position of an item to delete.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.interfaces;

public interface DeleteInterface {
    void onDelete(int position);
}
