/*
 * Implements the address-book DAO on top of Room. The constructor builds statement adapters once,
 * and they bind an AddressBookEntry's fields to SQL parameters. Each suspend method runs its
 * adapter through CoroutinesRoom.execute and reports through the given Continuation. Insert and
 * update share one binding helper for the seven columns, so both statements must list those
 * columns in its order. getAllEntries returns a Flow that runs its query again whenever the
 * address_book table is written through this database and maps each row back to an entry.
 */
package com.ixdevo.zagyvakey.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the address_book table. Rows are matched by id in every update and delete,
 * and each write runs in its own transaction.
 */
public final class AddressBookDao_Impl implements AddressBookDao {
  /**
   * Owns the transactions used below and the invalidation tracking that getAllEntries' Flow
   * depends on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressBookEntry> __insertionAdapterOfAddressBookEntry;

  private final EntityDeletionOrUpdateAdapter<AddressBookEntry> __deletionAdapterOfAddressBookEntry;

  private final EntityDeletionOrUpdateAdapter<AddressBookEntry> __updateAdapterOfAddressBookEntry;

  /**
   * Compiled once and reused; updateSortOrder must pair each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSortOrder;

  public AddressBookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressBookEntry = new EntityInsertionAdapter<AddressBookEntry>(__db) {
      // OR REPLACE makes an entry whose id already exists overwrite that row instead of failing.
      @Override
      public String createQuery() {
        // nullif(?, 0): an entry with id 0 (never stored) gets a new id from SQLite.
        return "INSERT OR REPLACE INTO `address_book` (`id`,`label`,`address`,`notes`,`avatarPath`,`sortOrder`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AddressBookEntry entity) {
        // Fills placeholders 1 to 7 in column order; an id of 0 reaches nullif and becomes NULL.
        bindEntry(statement, entity);
      }
    };
    this.__deletionAdapterOfAddressBookEntry = new EntityDeletionOrUpdateAdapter<AddressBookEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address_book` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AddressBookEntry entity) {
        // Only the id is bound, so the other fields of the passed entry do not matter; an id
        // absent from the table deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAddressBookEntry = new EntityDeletionOrUpdateAdapter<AddressBookEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws out of handle, the transaction is never marked
        // successful, and the update is rolled back.
        return "UPDATE OR ABORT `address_book` SET `id` = ?,`label` = ?,`address` = ?,`notes` = ?,`avatarPath` = ?,`sortOrder` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AddressBookEntry entity) {
        bindEntry(statement, entity);
        // Placeholder 8 is the WHERE id, and placeholder 1 already set id to the same value, so
        // the key never changes: entry 5 runs SET id = 5 … WHERE id = 5.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateSortOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only sortOrder; every other column of the row keeps its value.
        final String _query = "UPDATE address_book SET sortOrder = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * The order is id, label, address, notes, avatarPath, sortOrder, createdAt, the same as the
   * INSERT column list and the UPDATE SET list. Label, address and notes are bound as strings,
   * while avatarPath and sortOrder become SQL NULL when they are null.
   */
  private static void bindEntry(final SupportSQLiteStatement statement,
      final AddressBookEntry entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getLabel());
    statement.bindString(3, entity.getAddress());
    statement.bindString(4, entity.getNotes());
    if (entity.getAvatarPath() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getAvatarPath());
    }
    if (entity.getSortOrder() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getSortOrder());
    }
    statement.bindLong(7, entity.getCreatedAt());
  }

  @Override
  public Object insert(final AddressBookEntry entry,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If anything before setTransactionSuccessful throws, endTransaction in the finally block
        // rolls the work back and the table is unchanged.
        __db.beginTransaction();
        try {
          // Returns the inserted row's rowid as a Long.
          final Long _result = __insertionAdapterOfAddressBookEntry.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AddressBookEntry entry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of affected rows is discarded, so an entry whose id is not in the table
          // updates nothing and raises no error.
          __updateAdapterOfAddressBookEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AddressBookEntry entry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, a missing id removes no row and is not reported.
          __deletionAdapterOfAddressBookEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSortOrder(final long id, final int sortOrder,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The release sits in the outer finally, so the shared statement is given back even when
        // the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSortOrder.acquire();
        // For example, updateSortOrder(4, 2) binds 2 and then 4, which runs SET sortOrder = 2
        // WHERE id = 4.
        _stmt.bindLong(1, sortOrder);
        _stmt.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSortOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<AddressBookEntry>> getAllEntries() {
    // SQLite sorts NULL first in ascending order, so entries with no sortOrder come first, and
    // ties are broken by label: (null, "Bob"), (0, "Ann"), (0, "Al") come out as Bob, Al, Ann.
    final String _sql = "SELECT * FROM address_book ORDER BY sortOrder ASC, label ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing address_book makes the Flow query again after each write to that table through this
    // database; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"address_book"}, new Callable<List<AddressBookEntry>>() {
      @Override
      public List<AddressBookEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<AddressBookEntry> _result = new ArrayList<AddressBookEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpAvatarPath;
            // The nullable columns are checked with isNull first, because getInt on a NULL value
            // would give 0 and a missing sortOrder would read as 0.
            if (_cursor.isNull(_cursorIndexOfAvatarPath)) {
              _tmpAvatarPath = null;
            } else {
              _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.add(new AddressBookEntry(_tmpId,_tmpLabel,_tmpAddress,_tmpNotes,_tmpAvatarPath,_tmpSortOrder,_tmpCreatedAt));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may run this Callable many times, so the pooled query is released only when the
      // Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entry's fields need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
