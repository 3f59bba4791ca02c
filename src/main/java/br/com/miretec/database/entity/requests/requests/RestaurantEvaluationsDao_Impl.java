/*
 * Keeps the set of order numbers whose evaluations were requested and exposes those evaluations as
 * observable data. saveRestaurantEvaluations adds request rows, deleteRestaurantEvaluations clears
 * them all, and getRestaurantEvaluations joins the request table to restaurant_evaluation by order
 * number. The returned LiveData recomputes the join whenever either table is reported changed, so
 * saving or clearing requests, or writing evaluation rows elsewhere, pushes a new list to
 * observers. Rows are mapped back into RestaurantEvaluationEntity, with dates read through
 * Converters.longToDate and the embedded customer rebuilt from two columns.
 */
package br.com.miretec.database.entity.requests.requests;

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

import br.com.miretec.core.model.EvaluationAccount;
import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.dao.entity.RestaurantEvaluationsRequestEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity;
import br.com.miretec.database.model.RestaurantEvaluationModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class RestaurantEvaluationsDao_Impl implements RestaurantEvaluationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRestaurantEvaluationsRequestEntity;

  /**
   * One compiled DELETE statement is reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRestaurantEvaluations;

  private final Converters __converters = new Converters();

  public RestaurantEvaluationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantEvaluationsRequestEntity = new EntityInsertionAdapter<RestaurantEvaluationsRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit id value.
        return "INSERT OR REPLACE INTO `restaurant_evaluations_request`(`id`,`orderNumber`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantEvaluationsRequestEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderNumber());
      }
    };
    this.__preparedStmtOfDeleteRestaurantEvaluations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every request row is removed while restaurant_evaluation
        // rows are left in place.
        final String _query = "DELETE FROM restaurant_evaluations_request";
        return _query;
      }
    };
  }

  @Override
  public void saveRestaurantEvaluations(List<RestaurantEvaluationsRequestEntity> restaurantEvaluations) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantEvaluationsRequestEntity.insert(restaurantEvaluations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back to the shared holder even if the delete throws.
   */
  @Override
  public void deleteRestaurantEvaluations() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRestaurantEvaluations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRestaurantEvaluations.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RestaurantEvaluationModel>> getRestaurantEvaluations() {
    final String _sql = "SELECT * FROM restaurant_evaluation INNER JOIN restaurant_evaluations_request ON restaurant_evaluation.order_number = restaurant_evaluations_request.orderNumber";
    // The query has 0 bind arguments. The pooled statement is kept for the life of the LiveData
    // and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RestaurantEvaluationModel>>() {
      private InvalidationTracker.Observer _observer;

      // Each call to compute runs the join again and builds a fresh list.
      @Override
      protected List<RestaurantEvaluationModel> compute() {
        // The observer is created and registered only on the first compute. Because the tracker
        // holds it weakly, the _observer field is what keeps it reachable while this LiveData
        // exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("restaurant_evaluation","restaurant_evaluations_request") {
            // A change to either watched table calls invalidate, which triggers another compute.
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is absent. SELECT * over the join also
          // returns the request table's id and orderNumber, but only the eight evaluation columns
          // are read.
          final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("order_number");
          final int _cursorIndexOfEvaluationDate = _cursor.getColumnIndexOrThrow("evaluationDate");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfReply = _cursor.getColumnIndexOrThrow("reply");
          final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
          final int _cursorIndexOfTotalEvaluations = _cursor.getColumnIndexOrThrow("totalEvaluations");
          final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("evaluation_customer_name");
          final int _cursorIndexOfCustomerFacebookId = _cursor.getColumnIndexOrThrow("evaluation_customer_facebookId");
          // The list is presized to the row count.
          final List<RestaurantEvaluationModel> _result = new ArrayList<RestaurantEvaluationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RestaurantEvaluationModel _item;
            final RestaurantEvaluationEntity _tmpRestaurantEvaluationEntity;
            // The entity is left null only when all eight evaluation columns are NULL. For
            // example, a row with only comment set still produces an entity, with other nullable
            // fields null.
            if (!(_cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfEvaluationDate) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfReply) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfTotalEvaluations) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerFacebookId))) {
              final long _tmpOrderNumber;
              _tmpOrderNumber = _cursor.getLong(_cursorIndexOfOrderNumber);
              final Date _tmpEvaluationDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfEvaluationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfEvaluationDate);
              }
              // A NULL column gives a null Long, which is handed to longToDate as null.
              _tmpEvaluationDate = __converters.longToDate(_tmp);
              final String _tmpComment;
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
              final String _tmpReply;
              _tmpReply = _cursor.getString(_cursorIndexOfReply);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              final Integer _tmpTotalEvaluations;
              // totalEvaluations stays null for a NULL column instead of being read as 0.
              if (_cursor.isNull(_cursorIndexOfTotalEvaluations)) {
                _tmpTotalEvaluations = null;
              } else {
                _tmpTotalEvaluations = _cursor.getInt(_cursorIndexOfTotalEvaluations);
              }
              final EvaluationAccount _tmpCustomer;
              // The customer is null only when both customer columns are NULL. For example, name
              // NULL and facebookId set gives EvaluationAccount(null, facebookId). This mirrors
              // the insert side, where a null customer writes two NULLs.
              if (!(_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerFacebookId))) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfCustomerName);
                final String _tmpFacebookId;
                _tmpFacebookId = _cursor.getString(_cursorIndexOfCustomerFacebookId);
                _tmpCustomer = new EvaluationAccount(_tmpName,_tmpFacebookId);
              }  else  {
                _tmpCustomer = null;
              }
              // Constructor arguments are ordered differently from the columns: order number,
              // date, customer, comment, reply, rating, total.
              _tmpRestaurantEvaluationEntity = new RestaurantEvaluationEntity(_tmpOrderNumber,_tmpEvaluationDate,_tmpCustomer,_tmpComment,_tmpReply,_tmpRating,_tmpTotalEvaluations);
            }  else  {
              _tmpRestaurantEvaluationEntity = null;
            }
            // A model is added for every cursor row, even when its entity is null, so the list
            // size always equals the row count.
            _item = new RestaurantEvaluationModel();
            _item.restaurantEvaluationEntity = _tmpRestaurantEvaluationEntity;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping exception does not leak it.
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery when this object is garbage-collected, since
      // no other path releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
