/*
 * Room access for states in tbl_address_state: a bulk insert that replaces rows on a key conflict,
 * a lookup by exact name, and all states sorted by name.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.miretec.database.entity.address.StateEntity

@Dao
interface StateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStates(states: List<StateEntity>)

    @Query("SELECT * FROM tbl_address_state WHERE name = :name")
    fun getStatesByName(name: String): List<StateEntity>

    @Query("SELECT * FROM tbl_address_state ORDER BY name ASC")
    fun getAllStates(): List<StateEntity>
}
