/*
 * Implements LastMessageDao on Room: each write method runs one prepared statement inside its own
 * database transaction, and each read maps cursor columns back into LastMessage objects. Inserts
 * and updates go through entity adapters that bind the eight LastMessage columns in a fixed order.
 * Title-only delete and mark-as-read reuse shared statements that are acquired and released per
 * call. The two list reads return LiveData that Room re-queries whenever the LastMessage table
 * changes, while getLastMessage runs once on the caller's thread and returns the first matching
 * row or null.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastMessageDao_Impl implements LastMessageDao {
    // Database that owns every statement and transaction used here; all adapters below are bound
    // to it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LastMessage> __insertionAdapterOfLastMessage;

    // Used only by remove, which targets the HiddenMessage table by id.
    private final EntityDeletionOrUpdateAdapter<HiddenMessage> __deletionAdapterOfHiddenMessage;

    // Update keyed by title and pack; a conflict on a constraint aborts the statement.
    private final EntityDeletionOrUpdateAdapter<LastMessage> __updateAdapterOfLastMessage;

    // Shared statements are acquired for one call and released in the finally block, so they are
    // reused between calls.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

    public LastMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastMessage = new EntityInsertionAdapter<LastMessage>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is msgTitle, msgContent, pack, time, isGroup, muted, pinned,
                // unread; bind below must keep exactly this order.
                return "INSERT OR REPLACE INTO `LastMessage` (`msgTitle`,`msgContent`,`pack`,`time`,`isGroup`,`muted`,`pinned`,`unread`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastMessage value) {
                // Null strings are bound as SQL NULL, because bindString does not accept null.
                if (value.getMsgTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgTitle());
                }
                if (value.getMsgContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMsgContent());
                }
                // pack is read as a field, while the other columns go through getters.
                if (value.pack == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.pack);
                }
                stmt.bindLong(4, value.getTime());
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                _tmp = value.isGroup() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isMuted() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isPinned() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                // Unread is stored as a plain integer count.
                stmt.bindLong(8, value.getUnread());
            }
        };
        this.__deletionAdapterOfHiddenMessage = new EntityDeletionOrUpdateAdapter<HiddenMessage>(__db) {
            @Override
            public String createQuery() {
                // Deletes by the HiddenMessage id only; other columns of the object are ignored.
                return "DELETE FROM `HiddenMessage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HiddenMessage value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLastMessage = new EntityDeletionOrUpdateAdapter<LastMessage>(__db) {
            @Override
            public String createQuery() {
                // The first eight placeholders set new values; the last two locate the row. Title
                // and pack are bound in both places from the same object, so an update can change
                // the other columns but never moves a row to a new title or pack; if no row has
                // that pair, nothing changes.
                return "UPDATE OR ABORT `LastMessage` SET `msgTitle` = ?,`msgContent` = ?,`pack` = ?,`time` = ?,`isGroup` = ?,`muted` = ?,`pinned` = ?,`unread` = ? WHERE `msgTitle` = ? AND `pack` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastMessage value) {
                if (value.getMsgTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgTitle());
                }
                if (value.getMsgContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMsgContent());
                }
                if (value.pack == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.pack);
                }
                stmt.bindLong(4, value.getTime());
                final int _tmp;
                _tmp = value.isGroup() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isMuted() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isPinned() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                stmt.bindLong(8, value.getUnread());
                // Placeholders 9 and 10 repeat title and pack for the WHERE clause.
                if (value.getMsgTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMsgTitle());
                }
                if (value.pack == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.pack);
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the title is matched, so a title that appears under two packs loses both
                // rows.
                final String _query = "DELETE FROM LastMessage WHERE msgTitle=?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets unread to 0 for every row with the title, whatever its pack.
                final String _query = "UPDATE LastMessage SET unread=0 WHERE msgTitle=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LastMessage... lastMessages) {
        // Throws if called from a suspending transaction, where blocking work is not allowed on
        // this path.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With several arguments, all of them are written in one transaction: either every row
            // lands or none does.
            __insertionAdapterOfLastMessage.insert(lastMessages);
            __db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached because of an exception, ending the
            // transaction rolls it back.
            __db.endTransaction();
        }
    }

    @Override
    public void remove(final HiddenMessage hiddenMessage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by id; an id with no row simply affects nothing.
            __deletionAdapterOfHiddenMessage.handle(hiddenMessage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LastMessage lastMessage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The ABORT conflict policy makes a constraint violation throw, and the transaction is
            // then rolled back in finally.
            __updateAdapterOfLastMessage.handle(lastMessage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String msgTitle) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused, so its argument is rebound on each call before running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null title binds NULL, and since "msgTitle = NULL" is never true in SQL, no rows are
        // deleted.
        if (msgTitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, msgTitle);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, so another caller cannot
            // rebind it while it is in use.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void markAsRead(final String msgTitle) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        int _argIndex = 1;
        // As with delete, a null title matches no rows, so nothing is marked read.
        if (msgTitle == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, msgTitle);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkAsRead.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LastMessage>> getAllLastMessages() {
        final String _sql = "SELECT * FROM LastMessage where pack='com.whatsapp' ORDER BY time DESC";
        // Zero bound arguments, because the pack filter is a literal in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches the LastMessage table and re-runs the callable after each write to it,
        // pushing a new list to active observers; false means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"LastMessage"}, false, new Callable<List<LastMessage>>() {
            @Override
            public List<LastMessage> call() throws Exception {
                // Runs on Room's background executor each time the data is invalidated, not on the
                // caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws at once instead of
                    // reading the wrong data.
                    final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
                    final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
                    final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
                    final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
                    final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
                    // The list is sized to the row count up front; rows arrive in time-descending
                    // order from the query.
                    final List<LastMessage> _result = new ArrayList<LastMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LastMessage _item;
                        _item = new LastMessage();
                        final String _tmpMsgTitle;
                        _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
                        _item.setMsgTitle(_tmpMsgTitle);
                        final String _tmpMsgContent;
                        _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
                        _item.setMsgContent(_tmpMsgContent);
                        final String _tmpPack;
                        _tmpPack = _cursor.getString(_cursorIndexOfPack);
                        _item.pack = _tmpPack;
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final boolean _tmpIsGroup;
                        // Any nonzero stored value reads back as true, for example 2 gives true.
                        _tmpIsGroup = _cursor.getInt(_cursorIndexOfIsGroup) != 0;
                        _item.setGroup(_tmpIsGroup);
                        final boolean _tmpMuted;
                        _tmpMuted = _cursor.getInt(_cursorIndexOfMuted) != 0;
                        _item.setMuted(_tmpMuted);
                        final boolean _tmpPinned;
                        _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                        _item.setPinned(_tmpPinned);
                        final int _tmpUnread;
                        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                        _item.setUnread(_tmpUnread);
                        _result.add(_item);
                    }
                    // An empty table or no matching pack yields an empty list, never null.
                    return _result;
                } finally {
                    // The cursor is closed after every run, even if mapping throws.
                    _cursor.close();
                }
            }

            // The statement is kept for as long as the LiveData lives because each invalidation
            // re-runs it; it is only freed when the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<LastMessage>> getAllBusinessLastMessages() {
        // Same as the list above, but for the other fixed pack value.
        final String _sql = "SELECT * FROM LastMessage where pack='com.whatsapp.w4b' ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"LastMessage"}, false, new Callable<List<LastMessage>>() {
            @Override
            public List<LastMessage> call() throws Exception {
                // Same mapping as getAllLastMessages; only the pack filter in the SQL differs.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
                    final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
                    final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
                    final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
                    final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
                    final List<LastMessage> _result = new ArrayList<LastMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LastMessage _item;
                        _item = new LastMessage();
                        final String _tmpMsgTitle;
                        _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
                        _item.setMsgTitle(_tmpMsgTitle);
                        final String _tmpMsgContent;
                        _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
                        _item.setMsgContent(_tmpMsgContent);
                        final String _tmpPack;
                        _tmpPack = _cursor.getString(_cursorIndexOfPack);
                        _item.pack = _tmpPack;
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final boolean _tmpIsGroup;
                        _tmpIsGroup = _cursor.getInt(_cursorIndexOfIsGroup) != 0;
                        _item.setGroup(_tmpIsGroup);
                        final boolean _tmpMuted;
                        _tmpMuted = _cursor.getInt(_cursorIndexOfMuted) != 0;
                        _item.setMuted(_tmpMuted);
                        final boolean _tmpPinned;
                        _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                        _item.setPinned(_tmpPinned);
                        final int _tmpUnread;
                        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                        _item.setUnread(_tmpUnread);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LastMessage getLastMessage(final String msgTitle, final String pack) {
        final String _sql = "SELECT * FROM LastMessage WHERE msgTitle=? and pack=?";
        // Two placeholders: title at index 1 and pack at index 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (msgTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, msgTitle);
        }
        _argIndex = 2;
        // A null pack binds NULL, which matches no row, so the method then returns null.
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        // Unlike the LiveData reads, this query runs at once on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
            final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final LastMessage _result;
            // Only the first row is mapped; if several rows share the title and pack, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new LastMessage();
                final String _tmpMsgTitle;
                _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
                _result.setMsgTitle(_tmpMsgTitle);
                final String _tmpMsgContent;
                _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
                _result.setMsgContent(_tmpMsgContent);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _result.pack = _tmpPack;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final boolean _tmpIsGroup;
                _tmpIsGroup = _cursor.getInt(_cursorIndexOfIsGroup) != 0;
                _result.setGroup(_tmpIsGroup);
                final boolean _tmpMuted;
                _tmpMuted = _cursor.getInt(_cursorIndexOfMuted) != 0;
                _result.setMuted(_tmpMuted);
                final boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _result.setPinned(_tmpPinned);
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _result.setUnread(_tmpUnread);
            } else {
                // No matching row gives null, so callers must check before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and statement are released on every path, including when column lookup
            // throws.
            _statement.release();
        }
    }
}
