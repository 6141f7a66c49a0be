/*
 * Declares FileKot, an empty class with no members.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover

class FileKot
