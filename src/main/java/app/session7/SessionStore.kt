/*
 * Session contract used by callers: synchronous getters, observable LiveData or Flow views, and
 * setters that both persist a value and notify observers. SessionPrefs implements it over
 * SharedPreferences and a SessionDataStorage.
 */
package app.session7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.miretec.core.address.data.LocationAddressCache
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import kotlinx.coroutines.flow.Flow

interface SessionStore {
    fun getAddress(): AddressEntity?
    fun getAccountValue(): Account
    /**
     * Returns -1 when no expiration is stored or after clearAccessTokenExpiration.
     */
    fun getAccessTokenExpiration(): Long
    fun isTestAllowed(): Boolean
    fun isTestAllowedAny(): Boolean
    /**
     * Yields TestScopeFilter.INCLUDE's name when test data should be included, otherwise null.
     */
    fun getIncludedTestScope(): String?
    fun isTestEnabled(): Boolean
    fun setTestEnabled(enabled: Boolean)
    fun isIfoodOffice(): Boolean
    fun isEvvedexCustomer(): Boolean
    fun selectPaymentOnline()
    fun setAttributeEnabled(attribute: String, value: Boolean)
    fun isAttributeEnabled(attribute: String): Boolean
    fun getAddressLiveData(): LiveData<AddressEntity?>
    fun getAddressFlow(): Flow<AddressEntity?>
    fun getAccount(): LiveData<Account>
    /**
     * Exposed as mutable, so holders of it can post values directly as notifyTestEnabled does.
     */
    fun getTestEnabledLiveData(): MutableLiveData<Boolean>
    fun getUserTagsLiveData(): LiveData<List<String>?>
    fun getUserTags(): List<String>?
    fun saveUserTags(newUserTag: List<String>?)
    fun saveAddress(address: AddressEntity)
    fun saveAccount(account: Account)
    fun saveLocationAddress(address: LocationAddressCache)
    fun clearLocationAddress()
    fun clearAccessTokenExpiration()
    fun setAccessTokenExpiration(expirationTime: Long)
    fun getLastLocationAddress(): LocationAddressCache?
    fun setTestScope(testScope: String?)
    fun notifyTestEnabled(enabled: Boolean)
}
