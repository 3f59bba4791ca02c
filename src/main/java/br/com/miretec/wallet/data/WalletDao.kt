/*
 * Gives Room access to the wallet_transaction table. It can clear every row, save entities in
 * bulk, and observe the stored transactions newest first.
 */
package br.com.miretec.wallet.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import br.com.miretec.database.entity.wallet.WalletTransactionEntity
import br.com.miretec.database.model.WalletTransactionModel

@Dao
interface WalletDao {

    @Query("DELETE FROM wallet_transaction")
    fun deleteTransactions()

    /**
     * REPLACE overwrites a stored row whose key clashes with an incoming one instead of failing
     * the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactions(transactions: List<WalletTransactionEntity>)

    @Query("SELECT * FROM wallet_transaction ORDER BY date DESC")
    fun getTransactions(): LiveData<List<WalletTransactionModel>>

}
