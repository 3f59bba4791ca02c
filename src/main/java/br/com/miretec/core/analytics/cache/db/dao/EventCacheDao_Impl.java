/*
 * Implements EventCacheDao with Room over the event_cache table, whose rows hold a string id and a
 * string event. The constructor builds three reusable statements once: insert-or-replace, delete
 * by id, and delete all. The write methods wrap their work in a transaction so that it either
 * commits whole or rolls back. loadList maps every row to a new EventCacheEntity.
 */
package br.com.miretec.core.analytics.cache.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import br.com.miretec.core.analytics.cache.db.entity.EventCacheEntity;

import java.util.ArrayList;
import java.util.List;

public class EventCacheDao_Impl implements EventCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEventCacheEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCacheEntity = new EntityInsertionAdapter<EventCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict delete the conflicting row and insert the new
        // one, instead of aborting the batch.
        return "INSERT OR REPLACE INTO `event_cache`(`id`,`event`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCacheEntity value) {
        // bindString rejects null, so null fields are bound as SQL NULL. Indexes 1 and 2 follow
        // the column list in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
      }
    };
    this.__deletionAdapterOfEventCacheEntity = new EntityDeletionOrUpdateAdapter<EventCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `event_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCacheEntity value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such an entity deletes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_cache";
        return _query;
      }
    };
  }

  @Override
  public void insert(EventCacheEntity... eventCacheEntities) {
    // One transaction covers the whole batch. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back all of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCacheEntity.insert(eventCacheEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EventCacheEntity... eventCacheEntities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventCacheEntity.handleMultiple(eventCacheEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is released in finally after the transaction ends, so the shared statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EventCacheEntity> loadList() {
    final String _sql = "SELECT * FROM event_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column makes getColumnIndexOrThrow throw rather than read the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event");
      // An empty table gives an empty list, never null.
      final List<EventCacheEntity> _result = new ArrayList<EventCacheEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventCacheEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        _item = new EventCacheEntity(_tmpId,_tmpEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw in the middle of the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
