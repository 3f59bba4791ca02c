/*
 * Room access for Plus plans and plan details. Inserts replace any row with the same key. Reads
 * return LiveData, which Room re-emits whenever the queried table changes.
 */
package br.com.miretec.plus.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import br.com.miretec.database.entity.plus.PlusDetailsEntity
import br.com.miretec.database.entity.plus.PlusPlanEntity
import br.com.miretec.database.model.PlusPlanModel

@Dao
interface PlusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlan(plan: PlusPlanEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlusDetails(plus: PlusDetailsEntity)

    @Query("SELECT * FROM plus WHERE id = :id")
    fun getPlan(id: String): LiveData<PlusPlanModel>

    /**
     * Filters plus_details by plan_plus_id but maps rows to PlusPlanModel, the same type getPlan
     * returns.
     */
    @Query("SELECT * FROM plus_details WHERE plan_plus_id = :planId")
    fun getPlusDetails(planId: String): LiveData<PlusPlanModel>

    /**
     * Removes every row of plus_details, whatever plan it belongs to.
     */
    @Query("DELETE FROM plus_details")
    fun deletePlusDetails()

    @Query("DELETE FROM plus WHERE id = :id")
    fun deletePlan(id: String)

    /**
     * The query has no ORDER BY, so when several rows exist, any one of them may come back. When
     * there are none, the LiveData holds null.
     */
    @Query("SELECT * FROM plus_details LIMIT 1 ")
    fun getFirstPlusDetails(): LiveData<PlusPlanModel>

}
