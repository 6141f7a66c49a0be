/*
 * Pairs a media type code with the file list a fragment fills.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models;

import java.io.File;
import java.util.List;

public class FileModel {
    public List<File> files;
    public int type;
}
