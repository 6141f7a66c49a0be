/*
 * Implements HiddenMessageDao with Room's lower-level API: inserts go through a reusable statement
 * adapter inside a transaction, and reads are wrapped in LiveData tied to the invalidation
 * tracker. The adapter binds each HiddenMessage field to a statement position, and the query
 * callback maps the cursor columns back onto a new HiddenMessage for each row. Because getMessages
 * returns LiveData, its query runs on a background thread chosen by Room whenever an observer is
 * active and the HiddenMessage table changes.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HiddenMessageDao_Impl implements HiddenMessageDao {
    private final RoomDatabase __db;

    // Built once and reused, so the INSERT statement is compiled once per DAO rather than once per
    // call.
    private final EntityInsertionAdapter<HiddenMessage> __insertionAdapterOfHiddenMessage;

    public HiddenMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHiddenMessage = new EntityInsertionAdapter<HiddenMessage>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `HiddenMessage` (`id`,`msgTitle`,`msgContent`,`pack`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HiddenMessage value) {
                // Positions follow the column list in createQuery: 1 id, 2 title, 3 content, 4
                // pack, 5 time. A new message binds 0 here, and nullif then lets SQLite pick the
                // id.
                stmt.bindLong(1, value.getId());
                // A null string binds as SQL NULL, which these columns accept because they have no
                // NOT NULL.
                if (value.getMsgTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMsgTitle());
                }
                if (value.getMsgContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMsgContent());
                }
                if (value.getPack() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPack());
                }
                stmt.bindLong(5, value.getTime());
            }
        };
    }

    @Override
    public void insert(final HiddenMessage... hiddenMessages) {
        __db.assertNotSuspendingTransaction();
        // The whole batch is one transaction: with INSERT OR ABORT, a failing row throws before
        // setTransactionSuccessful, so endTransaction rolls back every row of the call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHiddenMessage.insert(hiddenMessages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<HiddenMessage>> getMessages(final String msgTitle, final String pack) {
        final String _sql = "SELECT * FROM HiddenMessage WHERE msgTitle=? AND pack=? ORDER BY time ASC";
        // Borrows a pooled statement with two argument slots; the Callable's finalize returns it
        // to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null title or pack binds NULL, and in SQL msgTitle=NULL is never true, so such a call
        // yields an empty list.
        if (msgTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, msgTitle);
        }
        _argIndex = 2;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        // Observes only the HiddenMessage table; false means the query is not wrapped in a
        // transaction. The Callable runs again after each change while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"HiddenMessage"}, false, new Callable<List<HiddenMessage>>() {
            @Override
            public List<HiddenMessage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name on each run, so SELECT * does not depend on
                    // column order; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
                    final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
                    final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // Sized to the row count up front; an empty result gives an empty list, never
                    // null.
                    final List<HiddenMessage> _result = new ArrayList<HiddenMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HiddenMessage _item;
                        _item = new HiddenMessage();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpMsgTitle;
                        _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
                        _item.setMsgTitle(_tmpMsgTitle);
                        final String _tmpMsgContent;
                        _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
                        _item.setMsgContent(_tmpMsgContent);
                        final String _tmpPack;
                        _tmpPack = _cursor.getString(_cursorIndexOfPack);
                        _item.setPack(_tmpPack);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the borrowed statement only once this Callable is garbage collected,
                // because the LiveData may run the query again at any time until then.
                _statement.release();
            }
        });
    }
}
