/*
 * Room DAO linking stored restaurant evaluations to the order numbers kept in request rows. It
 * saves those rows, exposes the matching evaluations as observable data and clears the rows.
 */
package br.com.miretec.database.entity.requests.requests

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import br.com.miretec.database.dao.entity.RestaurantEvaluationsRequestEntity
import br.com.miretec.database.model.RestaurantEvaluationModel

@Dao
interface RestaurantEvaluationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRestaurantEvaluations(evaluations: List<RestaurantEvaluationsRequestEntity>)

    /**
     * This is an inner join, so only evaluations whose order number appears in a request row are
     * returned, in no set order.
     */
    @Query("SELECT * FROM restaurant_evaluation INNER JOIN restaurant_evaluations_request "
            + "ON restaurant_evaluation.order_number = restaurant_evaluations_request.orderNumber")
    fun getRestaurantEvaluations(): LiveData<List<RestaurantEvaluationModel>>

    @Query("DELETE FROM restaurant_evaluations_request")
    fun deleteRestaurantEvaluations()

}
