/*
 * Stores wallets in the Room table wallets: it inserts or replaces a wallet, deletes one by
 * address, changes a single column (label, watch-only flag, sort order or HD index) by address,
 * and reads wallets once, by address, or as a Flow. Each write runs through CoroutinesRoom.execute
 * in its own transaction, and the four single-column updates share statements compiled once in the
 * constructor and returned after each call. Reads turn each row into a WalletEntity, turning the
 * isWatchOnly integer into a nullable Boolean and keeping sortOrder, xpub and hdIndex null when
 * their columns are NULL. The Flow query re-runs whenever the wallets table changes and lists
 * wallets that have a sortOrder first.
 */
package com.ixdevo.zagyvakey.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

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

public final class WalletDao_Impl implements WalletDao {
  /**
   * Database shared by the adapters, the prepared statements and every query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity that clashes with a stored row's unique key
   * replaces that whole row with the new entity's values instead of failing.
   */
  private final EntityInsertionAdapter<WalletEntity> __insertionAdapterOfWalletEntity;

  /**
   * Deletes by address alone; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWalletEntity;

  /**
   * Shared statement behind updateLabel; acquire and release must stay paired, as updateLabel does
   * in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLabel;

  /**
   * Shared statement behind setWatchOnly, which always writes 1 or 0 and so can never put NULL
   * back into isWatchOnly.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetWatchOnly;

  /**
   * Shared statement behind updateSortOrder; after it runs, the wallet's sortOrder is no longer
   * NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSortOrder;

  /**
   * Shared statement behind updateHdIndex, changing only hdIndex for the matching address.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHdIndex;

  public WalletDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletEntity = new EntityInsertionAdapter<WalletEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wallets` (`address`,`label`,`addressType`,`createdAt`,`isWatchOnly`,`sortOrder`,`xpub`,`hdIndex`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WalletEntity entity) {
        // Placeholders follow the column list in createQuery, 1 address through 8 hdIndex;
        // reordering either side silently misplaces values.
        statement.bindString(1, entity.getAddress());
        statement.bindString(2, entity.getLabel());
        statement.bindString(3, entity.getAddressType());
        statement.bindLong(4, entity.getCreatedAt());
        // Three states survive the round trip: true is stored as 1, false as 0, and null as SQL
        // NULL, which readers turn back into null.
        final Integer _tmp = entity.isWatchOnly() == null ? null : (entity.isWatchOnly() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // sortOrder, xpub and hdIndex are each nullable, so each is bound as NULL when absent
        // rather than through bindLong or bindString.
        if (entity.getSortOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSortOrder());
        }
        if (entity.getXpub() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getXpub());
        }
        if (entity.getHdIndex() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getHdIndex());
        }
      }
    };
    this.__deletionAdapterOfWalletEntity = new EntityDeletionOrUpdateAdapter<WalletEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `wallets` WHERE `address` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WalletEntity entity) {
        // Only the address is bound, so an entity whose other fields are stale still deletes the
        // stored row with that address.
        statement.bindString(1, entity.getAddress());
      }
    };
    this.__preparedStmtOfUpdateLabel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wallets SET label = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetWatchOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wallets SET isWatchOnly = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSortOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wallets SET sortOrder = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHdIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wallets SET hdIndex = ? WHERE address = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertWallet(final WalletEntity wallet,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // On success the transaction commits; if the insert throws, endTransaction rolls it back
          // and the exception reaches the caller.
          __insertionAdapterOfWalletEntity.insert(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWallet(final WalletEntity wallet,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity; an address with no row deletes nothing and
          // returns normally.
          __deletionAdapterOfWalletEntity.handle(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLabel(final String address, final String label,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders are 1 label, 2 address; the statement is released in the outer finally even
        // when the update or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLabel.acquire();
        _stmt.bindString(1, label);
        _stmt.bindString(2, address);
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is dropped, so an unknown address leaves the table unchanged
            // without an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLabel.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setWatchOnly(final String address, final boolean watchOnly,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetWatchOnly.acquire();
        int _argIndex = 1;
        // Converts the flag to 1 or 0, the same encoding the insert adapter writes and the readers
        // decode.
        final int _tmp = watchOnly ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, address);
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
          __preparedStmtOfSetWatchOnly.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSortOrder(final String address, final int sortOrder,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSortOrder.acquire();
        int _argIndex = 1;
        // Once set, the wallet joins the ordered group at the top of getAllWallets, ranked by this
        // value.
        _stmt.bindLong(_argIndex, sortOrder);
        _argIndex = 2;
        _stmt.bindString(_argIndex, address);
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
  public Object updateHdIndex(final String address, final int index,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders are 1 index, 2 address; the change is committed in its own transaction and
        // the statement is returned afterward.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHdIndex.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, index);
        _argIndex = 2;
        _stmt.bindString(_argIndex, address);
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
          __preparedStmtOfUpdateHdIndex.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<WalletEntity>> getAllWallets() {
    // Rows with a sortOrder come first by ascending sortOrder, then rows with NULL sortOrder;
    // createdAt descending breaks ties in both groups. Example: sortOrder 2, NULL created 200, 0,
    // NULL created 100 comes out as 0, 2, NULL 200, NULL 100.
    final String _sql = "SELECT * FROM wallets ORDER BY CASE WHEN sortOrder IS NULL THEN 1 ELSE 0 END, sortOrder ASC, createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the wallets table and calls this callable again, emitting a new list, each time
    // that table changes; the false flag keeps each read out of a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"wallets"}, new Callable<List<WalletEntity>>() {
      @Override
      public List<WalletEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsWatchOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchOnly");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfXpub = CursorUtil.getColumnIndexOrThrow(_cursor, "xpub");
          final int _cursorIndexOfHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "hdIndex");
          // The list is sized to the row count, so an empty table emits an empty list, not null.
          final List<WalletEntity> _result = new ArrayList<WalletEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpAddressType;
            _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Boolean _tmpIsWatchOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsWatchOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsWatchOnly);
            }
            // Decodes the flag: NULL gives null, 0 gives false, and any other integer gives true.
            _tmpIsWatchOnly = _tmp == null ? null : _tmp != 0;
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpXpub;
            if (_cursor.isNull(_cursorIndexOfXpub)) {
              _tmpXpub = null;
            } else {
              _tmpXpub = _cursor.getString(_cursorIndexOfXpub);
            }
            final Integer _tmpHdIndex;
            if (_cursor.isNull(_cursorIndexOfHdIndex)) {
              _tmpHdIndex = null;
            } else {
              _tmpHdIndex = _cursor.getInt(_cursorIndexOfHdIndex);
            }
            _item = new WalletEntity(_tmpAddress,_tmpLabel,_tmpAddressType,_tmpCreatedAt,_tmpIsWatchOnly,_tmpSortOrder,_tmpXpub,_tmpHdIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every emission, so it is released only with the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllWalletsOnce(final Continuation<? super List<WalletEntity>> $completion) {
    // There is no ORDER BY here, so unlike getAllWallets the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM wallets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A one-shot read with a cancellation signal, so Room can stop the query if the caller's
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletEntity>>() {
      @Override
      public List<WalletEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsWatchOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchOnly");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfXpub = CursorUtil.getColumnIndexOrThrow(_cursor, "xpub");
          final int _cursorIndexOfHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "hdIndex");
          final List<WalletEntity> _result = new ArrayList<WalletEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpAddressType;
            _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Boolean _tmpIsWatchOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsWatchOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsWatchOnly);
            }
            _tmpIsWatchOnly = _tmp == null ? null : _tmp != 0;
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpXpub;
            if (_cursor.isNull(_cursorIndexOfXpub)) {
              _tmpXpub = null;
            } else {
              _tmpXpub = _cursor.getString(_cursorIndexOfXpub);
            }
            final Integer _tmpHdIndex;
            if (_cursor.isNull(_cursorIndexOfHdIndex)) {
              _tmpHdIndex = null;
            } else {
              _tmpHdIndex = _cursor.getInt(_cursorIndexOfHdIndex);
            }
            _item = new WalletEntity(_tmpAddress,_tmpLabel,_tmpAddressType,_tmpCreatedAt,_tmpIsWatchOnly,_tmpSortOrder,_tmpXpub,_tmpHdIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query object serves one call only, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWalletByAddress(final String address,
      final Continuation<? super WalletEntity> $completion) {
    // LIMIT 1 with moveToFirst below yields at most one wallet; an address with no row resumes the
    // caller with null.
    final String _sql = "SELECT * FROM wallets WHERE address = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, address);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletEntity>() {
      @Override
      public WalletEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsWatchOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchOnly");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfXpub = CursorUtil.getColumnIndexOrThrow(_cursor, "xpub");
          final int _cursorIndexOfHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "hdIndex");
          final WalletEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpAddressType;
            _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Boolean _tmpIsWatchOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsWatchOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsWatchOnly);
            }
            _tmpIsWatchOnly = _tmp == null ? null : _tmp != 0;
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpXpub;
            if (_cursor.isNull(_cursorIndexOfXpub)) {
              _tmpXpub = null;
            } else {
              _tmpXpub = _cursor.getString(_cursorIndexOfXpub);
            }
            final Integer _tmpHdIndex;
            if (_cursor.isNull(_cursorIndexOfHdIndex)) {
              _tmpHdIndex = null;
            } else {
              _tmpHdIndex = _cursor.getInt(_cursorIndexOfHdIndex);
            }
            _result = new WalletEntity(_tmpAddress,_tmpLabel,_tmpAddressType,_tmpCreatedAt,_tmpIsWatchOnly,_tmpSortOrder,_tmpXpub,_tmpHdIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the Boolean conversion is done inline and the other columns map
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
