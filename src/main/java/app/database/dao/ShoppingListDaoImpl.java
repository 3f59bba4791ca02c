/*
 * Stores and reads shopping lists and their items in SQLite through a shared RoomDatabase. The
 * constructor prepares insert and delete adapters whose bind methods copy entity getters into
 * statement parameters, and each blocking write wraps one adapter call in its own transaction. The
 * reads that return lists with their items take two passes over one cursor. First they collect
 * each list's description as a map key. Then loadItemsIntoMap groups the matching items under
 * those keys, and the cursor is replayed to pair each list with its group. The two combined
 * operations run the interface's default bodies inside a suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity;
import br.com.miretec.database.entity.shoppingList.ShoppingListEntity;
import br.com.miretec.database.entity.shoppingList.ShoppingListItemEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ShoppingListDaoImpl implements ShoppingListDao {
  /**
   * Every adapter, query and transaction below runs against this database, and the
   * begin/setSuccessful/end calls rely on its per-thread transaction state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingListEntity> __insertionAdapterOfShoppingListEntity;

  private final EntityInsertionAdapter<ShoppingListItemEntity> __insertionAdapterOfShoppingListItemEntity;

  private final EntityDeletionOrUpdateAdapter<ShoppingListEntity> __deletionAdapterOfShoppingListEntity;

  private final EntityDeletionOrUpdateAdapter<ShoppingListItemEntity> __deletionAdapterOfShoppingListItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearShoppingList;

  public ShoppingListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListEntity = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite deletes the clashing row and inserts this one instead of
        // failing.
        return "INSERT OR REPLACE INTO `shopping_list` (`description`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingListEntity value) {
        // A null description is bound as SQL NULL, because Android's bindString does not accept
        // null.
        if (value.getDescription() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfShoppingListItemEntity = new EntityInsertionAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and leaves any other id as is, so id 7 is written as 7
        // while id 0 is sent as NULL.
        return "INSERT OR REPLACE INTO `shopping_list_items` (`id`,`descriptionList`,`eanCode`,`quantity`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingListItemEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getDescriptionList() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescriptionList());
        }
        if (value.getEanCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEanCode());
        }
        // Quantity is an int widened to long for binding, so it always has a value and never takes
        // the NULL branch.
        statement.bindLong(4, value.getQuantity());
      }
    };
    this.__deletionAdapterOfShoppingListEntity = new EntityDeletionOrUpdateAdapter<ShoppingListEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by description alone, so every row with an equal description is
        // removed.
        return "DELETE FROM `shopping_list` WHERE `description` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingListEntity value) {
        // Binding NULL here makes the condition `description = NULL`, which is never true in SQL,
        // so nothing is deleted.
        if (value.getDescription() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfShoppingListItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters for deletion; the other fields of the entity are ignored.
        return "DELETE FROM `shopping_list_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingListItemEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list";
        return _query;
      }
    };
  }

  /**
   * Fills the lists in _map in place with the items whose descriptionList equals the key. Callers
   * seed the map with empty lists, and result rows whose key is not in the map are skipped.
   */
  private void loadItemsIntoMap(HashMap<String, ArrayList<ShoppingListItemEntity>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Load the keys in chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      HashMap<String, ArrayList<ShoppingListItemEntity>> _tmpInnerMap = new HashMap<String, ArrayList<ShoppingListItemEntity>>(999);
      final Iterator<String> _mapKeyIterator = _mapKeySet.iterator();
      int _tmpIndex = 0;
      while (_mapKeyIterator.hasNext()) {
        final String _mapKey = _mapKeyIterator.next();
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        // For example, 2000 keys give recursive calls with 999, 999 and then 2 keys, the last from
        // the leftover check below. The inner maps hold the same list objects as _map, so items
        // land in the caller's lists.
        if (_tmpIndex == 999) {
          loadItemsIntoMap((HashMap<String, ArrayList<ShoppingListItemEntity>>) _tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ShoppingListItemEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadItemsIntoMap((HashMap<String, ArrayList<ShoppingListItemEntity>>) _tmpInnerMap);
      }
      // When the keys are split, the outer map itself is never queried; every batch is handled by
      // the recursive calls.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`descriptionList`,`eanCode`,`quantity` FROM `shopping_list_items` WHERE `descriptionList` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, in key-set iteration order, which matches the placeholder order
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      // A null key is bound as NULL, and `IN (NULL)` matches nothing, so the list under a null key
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "descriptionList");
      // If the result has no descriptionList column, the method returns early and leaves the lists
      // as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT built above, so reordering that
      // column list means changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDescriptionList = 1;
      final int _cursorIndexOfEanCode = 2;
      final int _cursorIndexOfQuantity = 3;
      while (_cursor.moveToNext()) {
        final ArrayList<ShoppingListItemEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final int _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpDescriptionList;
          if (_cursor.isNull(_cursorIndexOfDescriptionList)) {
            _tmpDescriptionList = null;
          } else {
            _tmpDescriptionList = _cursor.getString(_cursorIndexOfDescriptionList);
          }
          final String _tmpEanCode;
          if (_cursor.isNull(_cursorIndexOfEanCode)) {
            _tmpEanCode = null;
          } else {
            _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
          }
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final ShoppingListItemEntity _item_1 = new ShoppingListItemEntity(_tmpId,_tmpDescriptionList,_tmpEanCode,_tmpQuantity);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Counts the lists whose description is not NULL, since COUNT(column) skips NULLs. The query
   * runs off the caller's thread, and the cancellation signal lets cancelling the coroutine cancel
   * the read.
   */
  @Override
  public Object countShoppingLists(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(description) FROM shopping_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // An empty cursor gives 0 instead of null, so callers always get a number.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released even when reading throws; the
            // statement must not be reused after release.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns one entry per list row, in cursor order, each holding the list and its items. The
   * outer transaction keeps the list query and the item query consistent with each other.
   */
  @Override
  public List<ShoppingListAndItemsEntity> getAllShoppingLists() {
    final String _sql = "SELECT * FROM shopping_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        // Maps each description to the list that will collect its items. Duplicate descriptions
        // share one entry, so they also share one item list.
        final HashMap<String, ArrayList<ShoppingListItemEntity>> _collectionItems = new HashMap<String, ArrayList<ShoppingListItemEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfDescription);
          ArrayList<ShoppingListItemEntity> _tmpRelation = _collectionItems.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ShoppingListItemEntity>();
            _collectionItems.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so that the second loop sees every row again.
        _cursor.moveToPosition(-1);
        // Runs while the transaction is still open, so items are read from the same state as the
        // lists.
        loadItemsIntoMap(_collectionItems);
        final List<ShoppingListAndItemsEntity> _result = new ArrayList<ShoppingListAndItemsEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ShoppingListAndItemsEntity _item;
          final boolean _tmpIsNull;
          _tmpIsNull = _cursor.isNull(_cursorIndexOfDescription);
          ShoppingListEntity _tmpShoppingList = null;
          // A NULL description yields a null list entity but still a result entry, with an empty
          // item list.
          if (!_tmpIsNull) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpShoppingList = new ShoppingListEntity(_tmpDescription);
          }
          ArrayList<ShoppingListItemEntity> _tmpItemsList = null;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfDescription);
          _tmpItemsList = _collectionItems.get(_tmpKey_1);
          // A list with no matching items gets a fresh empty list instead of null.
          if (_tmpItemsList == null) {
            _tmpItemsList = new ArrayList<ShoppingListItemEntity>();
          }
          _item = new ShoppingListAndItemsEntity(_tmpShoppingList,_tmpItemsList);
          _result.add(_item);
        }
        // Marking success before endTransaction is what commits; an exception skips it, and the
        // transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking insert in its own transaction, using the replace-on-conflict adapter.
   */
  @Override
  public void insertShoppingListItem(final ShoppingListItemEntity listItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListItemEntity.insert(listItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no row matches, including when description is null, because `= NULL` never
   * matches. If several rows match, only the first becomes the result.
   */
  @Override
  public ShoppingListAndItemsEntity getShoppingListByDescription(final String description) {
    final String _sql = "SELECT * FROM shopping_list WHERE description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final HashMap<String, ArrayList<ShoppingListItemEntity>> _collectionItems = new HashMap<String, ArrayList<ShoppingListItemEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfDescription);
          ArrayList<ShoppingListItemEntity> _tmpRelation = _collectionItems.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ShoppingListItemEntity>();
            _collectionItems.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        loadItemsIntoMap(_collectionItems);
        final ShoppingListAndItemsEntity _result;
        // All matching rows share the same key, so the first row's items are the whole group
        // loaded above.
        if (_cursor.moveToFirst()) {
          final ShoppingListEntity _tmpShoppingList;
          if (!(_cursor.isNull(_cursorIndexOfDescription))) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpShoppingList = new ShoppingListEntity(_tmpDescription);
          }  else  {
            _tmpShoppingList = null;
          }
          ArrayList<ShoppingListItemEntity> _tmpItemsList = null;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfDescription);
          _tmpItemsList = _collectionItems.get(_tmpKey_1);
          if (_tmpItemsList == null) {
            _tmpItemsList = new ArrayList<ShoppingListItemEntity>();
          }
          _result = new ShoppingListAndItemsEntity(_tmpShoppingList,_tmpItemsList);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking insert of a single list; a list whose description conflicts replaces the existing
   * row.
   */
  @Override
  public void insertShoppingList(final ShoppingListEntity shoppingListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListEntity.insert(shoppingListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete-by-id statement once per element, all inside this one
   * transaction, so either every delete commits or none does.
   */
  @Override
  public void deleteShoppingListItems(final List<ShoppingListItemEntity> shoppingListItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListItemEntity.handleMultiple(shoppingListItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes list rows by description only; item rows are not touched by this statement.
   */
  @Override
  public void deleteShoppingList(final ShoppingListEntity shoppingListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListEntity.handle(shoppingListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column here is bound as a plain string or integer, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Passes this instance to the default body, so any calls it makes on this DAO go through the
   * methods here and run within the transaction that withTransaction opens.
   */
  @Override
  public Object insertShoppingListAndItems(final ShoppingListAndItemsEntity shoppingListAndItems, final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        return ShoppingListDao.DefaultImpls.insertShoppingListAndItems(ShoppingListDaoImpl.this, shoppingListAndItems, __cont);
      }
    }, continuation);
  }

  /**
   * Like the insert counterpart, the default body receives this instance and runs within one
   * suspending transaction.
   */
  @Override
  public Object deleteShoppingListAndItems(final ShoppingListAndItemsEntity shoppingListAndItems, final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        return ShoppingListDao.DefaultImpls.deleteShoppingListAndItems(ShoppingListDaoImpl.this, shoppingListAndItems, __cont);
      }
    }, continuation);
  }
}
