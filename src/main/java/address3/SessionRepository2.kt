package address3

import app.address.Address2
import androidx.lifecycle.LiveData
import br.com.miretec.core.address.data.LocationAddressCache
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import errors.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import br.com.miretec.core.resource.Resource
import app.result2.Result2

/**
 * The same session state is exposed as plain getters, LiveData and StateFlows.
 */
interface SessionRepository2 {

    fun setSessionToken(token: String)
    /**
     * force defaults to false when the caller omits it.
     */
    fun handleJwtData(authorization: String, force: Boolean = false)
    fun setTag(tag: String, isCreation: Boolean)
    /**
     * forceUpdate defaults to false, so callers must opt in to a refresh.
     */
    fun getUserTags(uuid: String, forceUpdate: Boolean = false): LiveData<Resource<List<String>>>
    fun getTags(): List<String>
    fun hasAttribute(attribute: String): Boolean
    fun setAttributeEnabled(attribute: String, enabled: Boolean)
    fun setVoucherAccountLinked(id: String, status: Boolean)

    /**
     * The outcome comes back as a Result2 with ErrorModel on the error side.
     */
    suspend fun validateAddress(addressEntity: AddressEntity): Result2<Pair<String, Boolean>, ErrorModel>
    suspend fun updateAccount(): Account?
    suspend fun updateAccountAddress(): Result2<Address2, ErrorModel>
    suspend fun saveAddress(addressEntity: AddressEntity)

    fun isAccountSet(): Boolean
    fun isLoggedIn(): Boolean
    fun isAddressSet(): Boolean
    fun isUserGuest(): Boolean
    fun isIfoodOffice(): Boolean
    fun hasCheckoutBag(): Boolean

    fun getSessionToken(): String?
    fun getJWTToken(): String?
    fun getLocationCache(): LocationAddressCache?

    fun getAddress(): AddressEntity?
    fun getAddressAsStateFlow(): StateFlow<Address2?>
    fun getCurrentAccount(): Account?
    fun getSession(): Account
    fun getAccount(): LiveData<Account?>
    fun getLoginAsStateFlow(): StateFlow<Boolean?>
    fun getAddressLoadingStateFlow(): StateFlow<Boolean?>
    fun getAddressLoadingLiveData(): LiveData<Boolean?>
    fun getLoginLiveData(): LiveData<Boolean?>
    fun getAddressAsLiveData(): LiveData<AddressEntity?>
    fun getUserId(): String?
    fun getSessionId(): String?

    fun updateAddress(addressEntity: AddressEntity)
    /**
     * isSignUp is nullable and defaults to false.
     */
    fun saveAccount(account: Account, isSignUp: Boolean? = false)
    fun setHasSeenOnboarding(hasSeenOnboarding: Boolean)
    fun setLocationCache(locationAddressCache: LocationAddressCache)
    /** Drops the cached location address, so the next lookup is not served from the cache. */
    fun clearCache()

    /** Forgets which restaurant the bag belongs to, so hasCheckoutBag() is false until one is set again. */
    fun clear()
    fun clearSession()
    fun getTriviaQuestions()

    /** Whether a user is signed in now (the use cases' "is user logged"). */
    suspend fun checkSession(): Boolean = isLoggedIn()

    /** The session address, each time it is set or changed; no value while none is set. */
    fun observeSession(): Flow<Address2> = getAddressAsStateFlow().filterNotNull()

    /** The signed-in state, each time it is known or changes; no value while it is unknown. */
    fun observeLoggedIn(): Flow<Boolean> = getLoginAsStateFlow().filterNotNull()
}
