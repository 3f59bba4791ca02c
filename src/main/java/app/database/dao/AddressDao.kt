/*
 * Room access for saved addresses in tbl_address: inserts that overwrite rows on a key conflict,
 * deletes by entity, uuid or email, and a per-email lookup. replace() empties the whole table
 * before inserting, so afterwards the table holds only the address passed in.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.miretec.database.entity.address.AddressEntity

@Dao
abstract class AddressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(address: AddressEntity): Long

    @Query("DELETE FROM tbl_address")
    abstract fun clearAddresses()

    /**
     * Returns the row id that insert reports for the new address; rows of every user are cleared
     * first, not just those with this address's email.
     */
    open fun replace(address: AddressEntity): Long {
        clearAddresses()
        return insert(address)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(address: List<AddressEntity>)

    @Delete
    abstract fun delete(address: AddressEntity)

    /**
     * Returns the three highest ids for that email; for example, five rows with ids 1 to 5 give 5,
     * 4, 3.
     */
    @Query("SELECT * FROM tbl_address WHERE userEmail = :email order by id desc limit 3")
    abstract fun findByEmail(email: String): List<AddressEntity>

    @Update
    abstract fun update(address: AddressEntity)

    @Query("DELETE FROM tbl_address WHERE uuid = :uuid")
    abstract fun deleteByUuid(uuid: String)

    @Query("DELETE FROM tbl_address WHERE userEmail = :email")
    abstract fun deleteByEmail(email: String)
}
