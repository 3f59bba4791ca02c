/*
 * Room DAO that writes restaurant evaluations. saveEvaluations inserts a batch and overwrites rows
 * whose keys already exist, and updateRestaurantEvaluation changes one stored row matched by
 * primary key.
 */
package br.com.miretec.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Update
import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity

@Dao
interface RestaurantEvaluationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEvaluations(evaluations: List<RestaurantEvaluationEntity>)

    @Update
    fun updateRestaurantEvaluation(restaurantEvaluationEntity: RestaurantEvaluationEntity)
}
