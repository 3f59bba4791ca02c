/*
 * Stores, clears and observes wallet transaction rows in the wallet_transaction table of a Room
 * database. saveTransactions binds eleven fields of each entity into an insert-or-replace
 * statement, turning the date into a long and the amount into a string through one shared
 * Converters instance. deleteTransactions empties the table with a single pooled statement, and
 * both writes run inside a database transaction. getTransactions returns LiveData that reruns a
 * date-descending query and maps each row back through the same converters. Writes made through
 * this RoomDatabase mark the table changed, and that change makes the LiveData compute a fresh
 * list.
 */
package br.com.miretec.wallet.data;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.wallet.WalletTransactionEntity;
import br.com.miretec.database.model.WalletTransactionModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class WalletDao_Impl implements WalletDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWalletTransactionEntity;

  /**
   * One converter instance serves both directions: dateToLong and bigDecimalToString when writing,
   * longToDate and stringToBigDecimal when reading.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactions;

  public WalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's statement is built once per database and reused for every entity passed to
    // saveTransactions.
    this.__insertionAdapterOfWalletTransactionEntity = new EntityInsertionAdapter<WalletTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key overwrite the stored row
        // instead of failing the insert. The eleven placeholders are numbered 1 to 11 in this
        // column order, and bind() must use the same numbers.
        return "INSERT OR REPLACE INTO `wallet_transaction`(`id`,`date`,`amount`,`currency`,`externalId`,`type`,`receiverId`,`receiverType`,`identificationName`,`status`,`expectedAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletTransactionEntity value) {
        // Every nullable field is bound the same way: SQL NULL when the value is null, otherwise
        // the typed value at its fixed position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Long _tmp;
        // The date is stored as whatever long the converter returns, and a null result from the
        // converter is stored as NULL.
        _tmp = __converters.dateToLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // The amount goes to the database as text and is turned back into a BigDecimal by
        // stringToBigDecimal when read.
        _tmp_1 = __converters.bigDecimalToString(value.getAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExternalId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiverId());
        }
        if (value.getReceiverType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceiverType());
        }
        if (value.getIdentificationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentificationName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getExpectedAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpectedAction());
        }
      }
    };
    // Holds the shared DELETE statement that is handed out by acquire() and must come back through
    // release() after every use.
    this.__preparedStmtOfDeleteTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wallet_transaction";
        return _query;
      }
    };
  }

  @Override
  public void saveTransactions(List<WalletTransactionEntity> transactions) {
    // Wrapping the batch in one transaction makes the insert all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch. An
    // empty list inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWalletTransactionEntity.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransactions() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block, after the transaction ends, returns the statement to the
      // pool even when the delete throws.
      __preparedStmtOfDeleteTransactions.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WalletTransactionModel>> getTransactions() {
    // SQLite treats NULL as smaller than any value, so rows with a null date come last in this
    // descending order.
    final String _sql = "SELECT * FROM wallet_transaction ORDER BY date DESC";
    // The query has no arguments, so zero bind slots are requested; the same statement object is
    // reused on every recompute until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WalletTransactionModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WalletTransactionModel> compute() {
        // The observer is created on the first compute only, so repeated recomputes never register
        // it twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("wallet_transaction") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registering it as a weak observer keeps the tracker from holding this LiveData alive.
          // A change to wallet_transaction then calls invalidate(), which triggers a new compute.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each lookup throws IllegalArgumentException if the column is missing, so the table
          // must have all eleven columns for the query to succeed.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfExternalId = _cursor.getColumnIndexOrThrow("externalId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
          final int _cursorIndexOfReceiverType = _cursor.getColumnIndexOrThrow("receiverType");
          final int _cursorIndexOfIdentificationName = _cursor.getColumnIndexOrThrow("identificationName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfExpectedAction = _cursor.getColumnIndexOrThrow("expectedAction");
          // The list is presized to the row count; each row adds exactly one model, so the result
          // has as many entries as the cursor has rows.
          final List<WalletTransactionModel> _result = new ArrayList<WalletTransactionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalletTransactionModel _item;
            final WalletTransactionEntity _tmpWalletTransactionEntity;
            // Only a row with all eleven columns NULL produces a null entity. The model is still
            // created and added, so callers can receive models whose walletTransactionEntity is
            // null. A row with, say, only status set still builds an entity whose other fields are
            // null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfReceiverId) && _cursor.isNull(_cursorIndexOfReceiverType) && _cursor.isNull(_cursorIndexOfIdentificationName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExpectedAction)) {
              _tmpWalletTransactionEntity = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp;
              // A NULL date is passed to longToDate as a null Long, not as zero, so it is never
              // confused with the epoch.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __converters.longToDate(_tmp);
              final BigDecimal _tmpAmount;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAmount);
              _tmpAmount = __converters.stringToBigDecimal(_tmp_1);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpExternalId;
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpReceiverId;
              _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
              final String _tmpReceiverType;
              _tmpReceiverType = _cursor.getString(_cursorIndexOfReceiverType);
              final String _tmpIdentificationName;
              _tmpIdentificationName = _cursor.getString(_cursorIndexOfIdentificationName);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpExpectedAction;
              _tmpExpectedAction = _cursor.getString(_cursorIndexOfExpectedAction);
              _tmpWalletTransactionEntity = new WalletTransactionEntity(_tmpId,_tmpDate,_tmpAmount,_tmpCurrency,_tmpExternalId,_tmpType,_tmpReceiverId,_tmpReceiverType,_tmpIdentificationName,_tmpStatus,_tmpExpectedAction);
            }
            // The model is filled by direct field assignment rather than by a constructor.
            _item = new WalletTransactionModel();
            _item.walletTransactionEntity = _tmpWalletTransactionEntity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this LiveData is garbage-collected, since the statement is
        // kept for every recompute until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
