/*
 * Room access to cities, filtered by state code, with bulk inserts that replace conflicting rows.
 */
package br.com.miretec.address.legacy.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import br.com.miretec.database.entity.address.CityEntity

@Dao
interface CityDao {

    /**
     * Substring match on the name within one state, run on the calling thread; an empty name
     * matches every city of that state.
     */
    @Query("SELECT * FROM city WHERE state_code = :state AND name LIKE '%' || :name || '%'")
    fun citiesByNameAndStateSync(name: String, state: String): List<CityEntity>

    @Query("SELECT * FROM city WHERE state_code = :state")
    fun citiesByState(state: String): LiveData<List<CityEntity>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCities(cities: List<CityEntity>)
}
