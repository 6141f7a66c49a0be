/*
 * Lazily builds one default AdRequest on the first call and returns that same cached instance on
 * every later call.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestProvider {

    private static AdRequest request;

    public static AdRequest getRequest() {
        if (request == null) {
            request = new AdRequest.Builder().build();
        }
        return request;
    }
}
