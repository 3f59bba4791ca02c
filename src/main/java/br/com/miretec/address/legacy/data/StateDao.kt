/*
 * Room access to states: bulk inserts replace conflicting rows, and reads return either all states
 * or a substring search.
 */
package br.com.miretec.address.legacy.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import br.com.miretec.database.entity.address.StateEntity

@Dao
interface StateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStates(states: List<StateEntity>)

    @Query("SELECT * FROM state")
    fun states(): LiveData<List<StateEntity>?>

    /**
     * One term is matched as a substring against both name and code; an empty term returns every
     * state.
     */
    @Query("SELECT * FROM state WHERE name LIKE '%' || :name || '%' OR code LIKE '%' || :name || '%'")
    fun statesByNameSync(name: String): List<StateEntity>
}
