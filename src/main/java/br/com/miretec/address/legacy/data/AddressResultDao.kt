/*
 * Room access to address request results: lists are inserted with replace on conflict, read back
 * as LiveData, and removed only all at once.
 */
package br.com.miretec.address.legacy.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import br.com.miretec.database.entity.address.AddressRequestResultEntity

/**
 * DAO object for the "address_request_result" table
 */
@Dao
interface AddressResultDao {

    /**
     * There is no ORDER BY, so SQLite decides which ten rows come back.
     */
    @Query("SELECT * FROM address_request_result LIMIT 10")
    fun getAddressResult(): LiveData<List<AddressRequestResultEntity>>

    @Query("SELECT * FROM address_request_result WHERE id = :id")
    fun getAddressResultById(id: Long): LiveData<AddressRequestResultEntity?>

    /**
     * Returns the row ids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAddressResult(addressList: List<AddressRequestResultEntity>): List<Long>

    @Query("DELETE FROM address_request_result")
    fun deleteAddressResult()
}
