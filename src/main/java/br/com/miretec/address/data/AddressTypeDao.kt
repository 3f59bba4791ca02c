/*
 * Room access for the address_type table: an observable full list, a blocking search by name, and
 * a bulk insert.
 */
package br.com.miretec.address.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import br.com.miretec.database.entity.address.AddressTypeEntity

@Dao
interface AddressTypeDao {

    @Query("SELECT * FROM address_type")
    fun addressTypes(): LiveData<List<AddressTypeEntity>>

    /**
     * Matches rows whose name contains the argument anywhere, and SQLite LIKE ignores ASCII case,
     * so "ru" matches "Rua"; the call runs on the calling thread.
     */
    @Query("SELECT * FROM address_type WHERE name LIKE '%' || :name || '%'")
    fun addressTypesByNameSync(name: String): List<AddressTypeEntity>

    /**
     * A row whose primary key already exists is replaced, so saving the list again updates it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAddressTypes(states: List<AddressTypeEntity>)
}
