/*
 * Callback for the end of an ad flow; onRewarded does nothing unless overridden.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads;

public interface OnAdCloseListener {
    void onAdClosed();

    default void onRewarded() {
    }
}
