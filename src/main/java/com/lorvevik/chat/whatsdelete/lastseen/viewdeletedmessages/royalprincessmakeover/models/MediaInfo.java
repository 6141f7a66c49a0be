/*
 * Holds a media file's name, duration text and path, and can be carried in an Android Parcel.
 * writeToParcel and the Parcel constructor must write and read the three strings in the same
 * order: name, then duration, then path. Changing one without the other would swap fields on
 * restore. CREATOR is the static field Android uses to rebuild instances and arrays of them from a
 * Parcel.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfo implements Parcelable {
    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            return new MediaInfo(in);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    private String mediaDuration;
    private String mediaFileName;
    private String mediaFilePath;

    /**
     * The argument order is name, duration, path, which is the same order the parcel uses.
     */
    public MediaInfo(String mediaFileName, String duration, String path) {
        this.mediaFileName = mediaFileName;
        mediaDuration = duration;
        mediaFilePath = path;
    }

    protected MediaInfo(Parcel in) {
        mediaFileName = in.readString();
        mediaDuration = in.readString();
        mediaFilePath = in.readString();
    }


    public String getPath() {
        return mediaFilePath;
    }

    public void setPath(String path) {
        mediaFilePath = path;
    }

    public String getMediaFileName() {
        return mediaFileName;
    }

    public void setMediaFileName(String mediaFileName) {
        this.mediaFileName = mediaFileName;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaFileName);
        dest.writeString(mediaDuration);
        dest.writeString(mediaFilePath);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }
}
