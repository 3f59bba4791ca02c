/*
 * Contract for persisted session data: the current address read once or as a Flow, the account,
 * the user id, and saving an account.
 */
package app.session7

import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import kotlinx.coroutines.flow.Flow

interface SessionDataStorage {

    fun getAddress(): AddressEntity?

    fun getAccount(): Account

    fun getUserId(): String?

    fun getAddressFlow(): Flow<AddressEntity?>

    fun saveAccount(account: Account)
}
