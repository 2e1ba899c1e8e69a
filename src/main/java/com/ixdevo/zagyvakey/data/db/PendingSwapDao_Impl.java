/*
 * Stores pending swaps in the Room table pending_swaps: it inserts a swap row, updates a row's
 * lockup transaction id and status together or its status alone by swapId, and reads one swap back
 * by swapId. Each write runs through CoroutinesRoom.execute inside its own transaction, so the
 * suspended caller resumes only after the statement has committed or thrown. The two update
 * statements are built once in the constructor and shared across calls, so each call acquires one
 * and releases it in a finally block. Rows map to and from PendingSwapEntity column by column, and
 * lockupTxId is the only column written or read as possibly NULL.
 */
package com.ixdevo.zagyvakey.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PendingSwapDao_Impl implements PendingSwapDao {
  /**
   * Database that every adapter, shared statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds a PendingSwapEntity to the eleven placeholders of the insert query; only insert uses it.
   */
  private final EntityInsertionAdapter<PendingSwapEntity> __insertionAdapterOfPendingSwapEntity;

  /**
   * One compiled UPDATE reused across calls; every acquire must be matched by a release, which
   * updateLockup does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLockup;

  /**
   * Shared statement for updateStatus, which changes only the status column and leaves lockupTxId
   * as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public PendingSwapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingSwapEntity = new EntityInsertionAdapter<PendingSwapEntity>(__db) {
      @Override
      public String createQuery() {
        // As the DAO's @Insert declares, a conflict with an existing row's unique key aborts, so
        // re-inserting a swap throws and keeps the stored lockupTxId and status.
        return "INSERT OR ABORT INTO `pending_swaps` (`swapId`,`walletAddress`,`invoice`,`lockupAddress`,`expectedAmount`,`timeoutBlockHeight`,`refundAddress`,`swapTreeJson`,`lockupTxId`,`status`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PendingSwapEntity entity) {
        // Placeholder numbers must follow the column list in createQuery, 1 swapId through 11
        // createdAt; swapping two binds of the same type would store values in the wrong columns
        // without any error.
        statement.bindString(1, entity.getSwapId());
        statement.bindString(2, entity.getWalletAddress());
        statement.bindString(3, entity.getInvoice());
        statement.bindString(4, entity.getLockupAddress());
        statement.bindLong(5, entity.getExpectedAmount());
        statement.bindLong(6, entity.getTimeoutBlockHeight());
        statement.bindString(7, entity.getRefundAddress());
        statement.bindString(8, entity.getSwapTreeJson());
        // lockupTxId is nullable, so a missing id is bound as SQL NULL instead of being passed to
        // bindString.
        if (entity.getLockupTxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLockupTxId());
        }
        statement.bindString(10, entity.getStatus());
        statement.bindLong(11, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfUpdateLockup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets lockupTxId and status in one statement, so no reader sees one changed without the
        // other; placeholders are 1 txId, 2 status, 3 swapId.
        final String _query = "UPDATE pending_swaps SET lockupTxId = ?, status = ? WHERE swapId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_swaps SET status = ? WHERE swapId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PendingSwapEntity swap, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as transactional work; the explicit begin and end below make
    // the insert commit only when setTransactionSuccessful is reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPendingSwapEntity.insert(swap);
          // If the insert throws, this line is skipped, endTransaction rolls the transaction back,
          // and the exception reaches the suspended caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLockup(final String swapId, final String txId, final String status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens; the outer finally hands the statement
        // back even when the update or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLockup.acquire();
        _stmt.bindString(1, txId);
        _stmt.bindString(2, status);
        _stmt.bindString(3, swapId);
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is dropped, so a swapId with no row updates nothing and still
            // returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLockup.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final String swapId, final String status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders are 1 status, 2 swapId; as in updateLockup, the statement is released after
        // the transaction ends, whether or not it succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        _stmt.bindString(1, status);
        _stmt.bindString(2, swapId);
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String swapId,
      final Continuation<? super PendingSwapEntity> $completion) {
    // A fresh query with one argument slot is acquired per call and released in the finally below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_swaps WHERE swapId = ?", 1);
    _statement.bindString(1, swapId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps this read out of a transaction; the cancellation signal lets Room stop
    // the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PendingSwapEntity>() {
      @Override
      public PendingSwapEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name before any row is read, so the order of SELECT
          // * does not matter; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfSwapId = CursorUtil.getColumnIndexOrThrow(_cursor, "swapId");
          final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "walletAddress");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice");
          final int _cursorIndexOfLockupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "lockupAddress");
          final int _cursorIndexOfExpectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedAmount");
          final int _cursorIndexOfTimeoutBlockHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutBlockHeight");
          final int _cursorIndexOfRefundAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAddress");
          final int _cursorIndexOfSwapTreeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "swapTreeJson");
          final int _cursorIndexOfLockupTxId = CursorUtil.getColumnIndexOrThrow(_cursor, "lockupTxId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final PendingSwapEntity _result;
          // Only the first row is used; when no row matches swapId the method resumes the caller
          // with null.
          if (_cursor.moveToFirst()) {
            final String _tmpSwapId;
            _tmpSwapId = _cursor.getString(_cursorIndexOfSwapId);
            final String _tmpWalletAddress;
            _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
            final String _tmpInvoice;
            _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            final String _tmpLockupAddress;
            _tmpLockupAddress = _cursor.getString(_cursorIndexOfLockupAddress);
            final long _tmpExpectedAmount;
            _tmpExpectedAmount = _cursor.getLong(_cursorIndexOfExpectedAmount);
            final int _tmpTimeoutBlockHeight;
            // The height is read back as an int although it was bound as a long, so stored values
            // must fit in 32 bits.
            _tmpTimeoutBlockHeight = _cursor.getInt(_cursorIndexOfTimeoutBlockHeight);
            final String _tmpRefundAddress;
            _tmpRefundAddress = _cursor.getString(_cursorIndexOfRefundAddress);
            final String _tmpSwapTreeJson;
            _tmpSwapTreeJson = _cursor.getString(_cursorIndexOfSwapTreeJson);
            final String _tmpLockupTxId;
            if (_cursor.isNull(_cursorIndexOfLockupTxId)) {
              _tmpLockupTxId = null;
            } else {
              _tmpLockupTxId = _cursor.getString(_cursorIndexOfLockupTxId);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new PendingSwapEntity(_tmpSwapId,_tmpWalletAddress,_tmpInvoice,_tmpLockupAddress,_tmpExpectedAmount,_tmpTimeoutBlockHeight,_tmpRefundAddress,_tmpSwapTreeJson,_tmpLockupTxId,_tmpStatus,_tmpCreatedAt);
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
   * Returns an empty list because every column maps straight to a String, long or int without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
