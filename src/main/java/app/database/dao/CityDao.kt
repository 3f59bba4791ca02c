/*
 * Room access to cities in tbl_address_city: a bulk insert that replaces rows on a key conflict,
 * and lookups by state abbreviation or by exact name plus state.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.miretec.database.entity.address.CityEntity

@Dao
interface CityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCities(cities: List<CityEntity>)

    /**
     * Sorted alphabetically by name; an unknown abbreviation yields an empty list.
     */
    @Query("SELECT * FROM tbl_address_city WHERE stateAbbreviation = :state ORDER BY name ASC")
    fun getCitiesByState(state: String): List<CityEntity>

    /**
     * Returns a list, so several or zero matching rows come back without error.
     */
    @Query("SELECT * FROM tbl_address_city WHERE name = :name AND stateAbbreviation = :state")
    fun getCityByNameAndState(name: String, state: String): List<CityEntity>
}
