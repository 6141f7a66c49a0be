/*
 * Builds the concrete database behind AppDatabase: it creates both tables on first open, checks
 * their shape on every open, and lazily hands out one DAO per table. createOpenHelper plugs a
 * RoomOpenHelper delegate into the SQLite open helper from the configuration, so table creation,
 * migration hooks and schema checks run inside Room's open sequence. onOpen keeps the opened
 * database and starts the invalidation tracker, which watches both tables so that the DAOs'
 * LiveData queries run again after writes. clearAllTables empties both tables in one transaction
 * and then compacts the file.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so that the unlocked first read in lastMessageDao sees an instance fully published
    // by another thread.
    private volatile LastMessageDao _lastMessageDao;

    // Same lazy, double-checked cache as _lastMessageDao, used by hiddenMessageDao.
    private volatile HiddenMessageDao _hiddenMessageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the @Database version. The two hash strings at the
        // end are compared with the one stored in room_master_table to tell whether the file on
        // disk fits these entities.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite key on msgTitle and pack allows one row per chat title per app
                // package, so a second row with the same pair conflicts instead of adding a
                // duplicate; the booleans are kept as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LastMessage` (`msgTitle` TEXT NOT NULL, `msgContent` TEXT, `pack` TEXT NOT NULL, `time` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`msgTitle`, `pack`))");
                // AUTOINCREMENT gives every captured message its own row id, even when title,
                // content and time repeat; unlike LastMessage, the text columns here accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HiddenMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgTitle` TEXT, `msgContent` TEXT, `pack` TEXT, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity in one fixed row that a later open compares; INSERT
                // OR REPLACE keeps that row single.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0da2e03387192f40156172409300ca38')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room falls back to a destructive migration: all stored messages are
                // lost, and registered callbacks are told afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `LastMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `HiddenMessage`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Lets callbacks registered on the builder act on the new database after
                // createAllTables has built the tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Kept so that later queries and transactions run on this handle; the tracker is
                // then set up on the same database, so change notices cover the tables listed in
                // createInvalidationTracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Compares each table on disk with the entity, so a schema that differs from the
                // classes fails when the database is opened.
                final HashMap<String, TableInfo.Column> _columnsLastMessage = new HashMap<String, TableInfo.Column>(8);
                // Column arguments are name, type, not-null and position in the primary key.
                // msgTitle is 1 and pack is 2, matching PRIMARY KEY(msgTitle, pack), while 0 means
                // the column is not part of the key.
                _columnsLastMessage.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastMessage.put("msgContent", new TableInfo.Column("msgContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastMessage.put("pack", new TableInfo.Column("pack", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Any difference in type, nullability or key position from what is described here
                // makes the equals check below fail.
                _columnsLastMessage.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastMessage.put("muted", new TableInfo.Column("muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastMessage.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastMessage = new TableInfo("LastMessage", _columnsLastMessage, _foreignKeysLastMessage, _indicesLastMessage);
                // Reads the table as it exists on disk, so it can be compared field by field with
                // the expected description.
                final TableInfo _existingLastMessage = TableInfo.read(_db, "LastMessage");
                if (! _infoLastMessage.equals(_existingLastMessage)) {
                    // A false result stops the open with this message, which shows the expected
                    // and found descriptions side by side.
                    return new RoomOpenHelper.ValidationResult(false, "LastMessage(com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage).\n"
                            + " Expected:\n" + _infoLastMessage + "\n"
                            + " Found:\n" + _existingLastMessage);
                }
                final HashMap<String, TableInfo.Column> _columnsHiddenMessage = new HashMap<String, TableInfo.Column>(5);
                // Only id is part of the key here (position 1); the three text columns are
                // nullable, matching the entity's plain String fields.
                _columnsHiddenMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiddenMessage.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiddenMessage.put("msgContent", new TableInfo.Column("msgContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiddenMessage.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiddenMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHiddenMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHiddenMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHiddenMessage = new TableInfo("HiddenMessage", _columnsHiddenMessage, _foreignKeysHiddenMessage, _indicesHiddenMessage);
                final TableInfo _existingHiddenMessage = TableInfo.read(_db, "HiddenMessage");
                if (! _infoHiddenMessage.equals(_existingHiddenMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "HiddenMessage(com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.HiddenMessage).\n"
                            + " Expected:\n" + _infoHiddenMessage + "\n"
                            + " Found:\n" + _existingHiddenMessage);
                }
                // Both tables matched, so the open goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0da2e03387192f40156172409300ca38", "6e42640322ecdce8b3a4868062545f04");
        // The file name comes from the configuration, which Repository builds with "messages.db".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the builder opens the real SQLite file; the callback above runs when
        // the file is created, opened or migrated.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to these two tables notify observers, so a LiveData built on HiddenMessage
        // queries again after an insert. There are no views or FTS shadow tables, so both maps
        // stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LastMessage","HiddenMessage");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, if an
            // exception occurs, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `LastMessage`");
            _db.execSQL("DELETE FROM `HiddenMessage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Moves the write-ahead log into the main file before compacting, so the freed pages
            // can be reclaimed; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs a type converter, because every column maps to a plain SQLite type.
        _typeConvertersMap.put(LastMessageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(HiddenMessageDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no auto-migrations, because version 1 has no earlier schema to move from.
        return Arrays.asList();
    }

    @Override
    public LastMessageDao lastMessageDao() {
        // Double-checked lazy init: the first check skips the lock once the DAO exists, and the
        // second check, under the lock, stops two threads from building two instances.
        if (_lastMessageDao != null) {
            return _lastMessageDao;
        } else {
            synchronized(this) {
                if(_lastMessageDao == null) {
                    _lastMessageDao = new LastMessageDao_Impl(this);
                }
                return _lastMessageDao;
            }
        }
    }

    @Override
    public HiddenMessageDao hiddenMessageDao() {
        // Same double-checked pattern; both DAO getters lock on this database object.
        if (_hiddenMessageDao != null) {
            return _hiddenMessageDao;
        } else {
            synchronized(this) {
                if(_hiddenMessageDao == null) {
                    _hiddenMessageDao = new HiddenMessageDao_Impl(this);
                }
                return _hiddenMessageDao;
            }
        }
    }
}
