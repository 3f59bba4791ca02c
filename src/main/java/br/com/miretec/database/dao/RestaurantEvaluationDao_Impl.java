/*
 * Writes restaurant_evaluation rows through Room. The constructor builds an insert adapter and an
 * update adapter that bind the same eight columns, and each public method runs one adapter inside
 * a database transaction. Dates pass through Converters.dateToLong, and the nested customer object
 * is flattened into two columns. Nothing here reads rows back.
 */
package br.com.miretec.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import br.com.miretec.core.model.EvaluationAccount;
import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity;

import java.util.List;

public class RestaurantEvaluationDao_Impl implements RestaurantEvaluationDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that clashes with an existing row on a unique key replaces that
   * row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRestaurantEvaluationEntity;

  /**
   * UPDATE OR ABORT matches rows by order_number and aborts the statement on a constraint
   * violation.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRestaurantEvaluationEntity;

  /**
   * One converter instance is shared by the bind methods of both adapters.
   */
  private final Converters __converters = new Converters();

  public RestaurantEvaluationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantEvaluationEntity = new EntityInsertionAdapter<RestaurantEvaluationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `restaurant_evaluation`(`order_number`,`evaluationDate`,`comment`,`reply`,`rating`,`totalEvaluations`,`evaluation_customer_name`,`evaluation_customer_facebookId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list in createQuery, so reordering
      // that list means renumbering every bind call here.
      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantEvaluationEntity value) {
        stmt.bindLong(1, value.getOrderNumber());
        final Long _tmp;
        // The converter yields a nullable Long, so a missing date is stored as NULL rather than as
        // a number.
        _tmp = __converters.dateToLong(value.getEvaluationDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getReply() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReply());
        }
        // Rating is a primitive double, so it is always bound and has no NULL branch.
        stmt.bindDouble(5, value.getRating());
        if (value.getTotalEvaluations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalEvaluations());
        }
        // A null customer writes NULL to both customer columns. A customer with only some fields
        // null writes NULL just for those fields, so both cases look the same when stored.
        final EvaluationAccount _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getFacebookId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCustomer.getFacebookId());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__updateAdapterOfRestaurantEvaluationEntity = new EntityDeletionOrUpdateAdapter<RestaurantEvaluationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `restaurant_evaluation` SET `order_number` = ?,`evaluationDate` = ?,`comment` = ?,`reply` = ?,`rating` = ?,`totalEvaluations` = ?,`evaluation_customer_name` = ?,`evaluation_customer_facebookId` = ? WHERE `order_number` = ?";
      }

      // Columns 1 to 8 are bound the same way as in the insert adapter, plus a ninth placeholder
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantEvaluationEntity value) {
        stmt.bindLong(1, value.getOrderNumber());
        final Long _tmp;
        _tmp = __converters.dateToLong(value.getEvaluationDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getReply() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReply());
        }
        stmt.bindDouble(5, value.getRating());
        if (value.getTotalEvaluations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalEvaluations());
        }
        final EvaluationAccount _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getFacebookId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCustomer.getFacebookId());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // The key is bound a second time, so an entity whose order number has no stored row
        // changes nothing.
        stmt.bindLong(9, value.getOrderNumber());
      }
    };
  }

  /**
   * The whole list is inserted in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the entire batch. An empty list commits an empty
   * transaction.
   */
  @Override
  public void saveEvaluations(List<RestaurantEvaluationEntity> itemsSaved) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantEvaluationEntity.insert(itemsSaved);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update in its own transaction, which commits only if handle returns without throwing.
   */
  @Override
  public void updateRestaurantEvaluation(RestaurantEvaluationEntity restaurantEvaluationEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRestaurantEvaluationEntity.handle(restaurantEvaluationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
