/*
 * Room access to the address table, keyed per account by email, where rows with accurate = 0 are
 * approximate entries kept apart from the listed history.
 */
package br.com.miretec.address.legacy.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import br.com.miretec.database.entity.address.AddressEntity

@Dao
abstract class AddressDao {

    /**
     * Runs as one transaction, so the approximate rows of every account are deleted and the new
     * row inserted together or not at all; returns the inserted row id.
     */
    @Transaction
    open fun removeApproximateAddressAndInsert(address: AddressEntity): Long {
        deleteApproximateAddress()
        return insertAddress(address)
    }

    /**
     * Only accurate rows are listed, favorites first, then by street and number.
     */
    @Query("SELECT * FROM address WHERE account_email = :email AND accurate = 1 ORDER BY favorite DESC, street, streetNumber")
    abstract fun getAddressHistory(email: String): LiveData<List<AddressEntity>>

    @Query("SELECT * FROM address WHERE id = :id")
    abstract fun getAddressById(id: Long): LiveData<AddressEntity?>

    @Query("SELECT * FROM address WHERE addressId = :addressId LIMIT 1")
    abstract fun getAddressByAddressIdSync(addressId: Long): AddressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAddress(address: AddressEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAddressHistory(addressList: List<AddressEntity>)

    @Delete
    abstract fun removeAddress(address: AddressEntity)

    @Query("DELETE FROM address WHERE account_email = :email")
    abstract fun deleteAddressHistory(email: String)

    /**
     * Clears the flag on the rows of every account; followed by favoriteAddress, it leaves only
     * rows with that addressId flagged.
     */
    @Query("UPDATE address SET favorite = 0")
    abstract fun unFavoriteAllAddresses()

    @Query("UPDATE address SET favorite = 1 WHERE addressId = :id")
    abstract fun favoriteAddress(id: Long)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAddress(address: AddressEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAddress(address: List<AddressEntity>)

    @Query("DELETE FROM address WHERE accurate = 0")
    abstract fun deleteApproximateAddress()

    /**
     * Keeps only the listed server ids for the account; the ids are passed as strings, and an
     * empty list deletes all of its rows.
     */
    @Query("DELETE FROM address WHERE account_email = :email AND addressId NOT IN (:activeAddressIds)")
    abstract fun deleteUnavailableAddresses(email: String, activeAddressIds: List<String>)
}
