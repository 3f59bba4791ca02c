/*
 * Holds the app's session state (the account, the current address, tokens, test flags and user
 * tags) by delegating to SessionStore, TokenStorage, AddressDao and the dish card session storage,
 * and serves it as LiveData, StateFlow, plain values or suspend results. Saving an account or an
 * address also pushes profile fields to analytics. handleJwtData decodes the access token payload
 * on a disk IO thread to set the test scope, the token expiration and the test-enabled flag. Login
 * is read two ways: the login LiveData comes from whether the account has an email, while
 * isLoggedIn reads the test-allowed and test-enabled flags.
 */
package app.session4

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.address.Address2
import app.database.dao.AddressDao
import app.dispatch.ThreadDispatcher
import app.factory3.toAddress
import app.handler.UserDataConfig
import app.json.converter.JsonConverter
import br.com.miretec.core.resource.Resource
import app.result2.Result2
import app.session3.SessionManager
import app.session7.SessionStore
import app.ui.Clock2
import app.ui.padTo8Digits
import app.userdata.UserDataRepository
import analytics11.AnalyticsTracker
import auth.token.TokenStorage
import br.com.miretec.core.address.data.LocationAddressCache
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.logzio.Logzio
import br.com.miretec.login.data.JwtContentBody
import br.com.miretec.restaurant.business.RestaurantService
import br.com.miretec.webservice.response.restaurant.isAvailableOnAddress
import config.flavor.FlavorConfig
import dish.card.session.DishCardSessionStorage
import dispatchers.DispatcherProvider
import error.logging.ErrorLogDispatcher
import app.customer2.AddressFormatter
import login.skip.SkipLoginHandler
import errors.ErrorModel
import address3.SessionRepository2
import ixnoza.IxnoZaConfig
import session.SessionRepository
import uuidservice.UuidListService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The usageRepository parameter is not stored; it is only captured by the signedInLiveData mapping
 * below.
 */
class AppSessionRepository internal constructor(
    private val appExecutors: ThreadDispatcher,
    private val sessionPrefs: SessionStore,
    private val addressDao: AddressDao,
    private val restaurantService: RestaurantService,
    private val accountTagsService: UuidListService,
    private val analytics: AnalyticsTracker,
    usageRepository: SkipLoginHandler,
    private val restaurantPreferences: DishCardSessionStorage,
    private val firstSessionCheckerRepository: FirstSessionFlag,
    private val sessionManager: SessionManager,
    private val savedTokens: TokenStorage,
    private val userDataRemoteConfigService: UserDataConfig,
    private val moshiConverter: JsonConverter,
    private val userTagsProvider: UserDataRepository.UserTagsSource,
    private val dispatcherProvider: DispatcherProvider,
    private val babel: FlavorConfig,
    private val dateProvider: Clock2,
    private val ixnoZaConfig: IxnoZaConfig
) : SessionRepository2, SessionRepository {

    /**
     * Read from token storage on every access; getJWTToken returns the same value.
     */
    val accessToken: String
        get() = savedTokens.getAccessToken()

    private val signedInLiveData = sessionPrefs.getAccount().map { account ->
        checkEmailPresent(usageRepository, account)
    }

    override fun getLoginLiveData(): LiveData<Boolean?> = signedInLiveData

    /**
     * The cast only widens the element type to nullable; generics are erased, so nothing is
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAddressLoadingLiveData(): LiveData<Boolean?> = sessionPrefs.getTestEnabledLiveData() as LiveData<Boolean?>

    // StateFlow views of the LiveData and flow above, started on first collection in a scope of
    // their own, as getUserTags below makes one.
    private val loginStateFlow: StateFlow<Boolean?> by lazy {
        // Collectors see null until the account LiveData first emits, so null means "not known
        // yet" rather than "logged out".
        signedInLiveData.asFlow().stateIn(CoroutineScope(Dispatchers.Main), SharingStarted.Lazily, null)
    }

    override fun getLoginAsStateFlow(): StateFlow<Boolean?> = loginStateFlow

    /**
     * The initial value is read synchronously from the stored address on first access, so a
     * collector has the current address before the flow emits.
     */
    private val addressStateFlow: StateFlow<Address2?> by lazy {
        sessionPrefs.getAddressFlow().map { address ->
            address?.toAddress()
        }.stateIn(CoroutineScope(Dispatchers.Main), SharingStarted.Lazily, sessionPrefs.getAddress()?.toAddress())
    }

    override fun getAddressAsStateFlow(): StateFlow<Address2?> = addressStateFlow

    /**
     * Same source as getAddressLoadingLiveData, with null as the value before the first emission.
     */
    private val addressLoadingState: StateFlow<Boolean?> by lazy {
        sessionPrefs.getTestEnabledLiveData().asFlow()
            .stateIn(CoroutineScope(Dispatchers.Main), SharingStarted.Lazily, null)
    }

    override fun getAddressLoadingStateFlow(): StateFlow<Boolean?> = addressLoadingState

    @Suppress("UNCHECKED_CAST")
    override fun getAccount(): LiveData<Account?> = sessionPrefs.getAccount() as LiveData<Account?>

    override fun getAddressAsLiveData(): LiveData<AddressEntity?> = sessionPrefs.getAddressLiveData()

    override fun getAddress(): AddressEntity? = sessionPrefs.getAddress()

    override fun getLocationCache(): LocationAddressCache? = sessionPrefs.getLastLocationAddress()

    override fun setLocationCache(locationAddressCache: LocationAddressCache) =
        sessionPrefs.saveLocationAddress(locationAddressCache)

    override fun clearCache() = sessionPrefs.clearLocationAddress()

    override fun clear() = restaurantPreferences.clear()

    override fun setSessionToken(token: String) = savedTokens.setSessionToken(token)

    override fun getSessionToken(): String? = savedTokens.getSessionToken()

    /**
     * getAccountValue is used as non-null here and in the other account readers below.
     */
    override fun getUserId(): String? = sessionPrefs.getAccountValue().uuid

    override fun isAddressSet(): Boolean = sessionPrefs.getAddress() != null

    /**
     * Guest status is only the negation of the two test flags that isLoggedIn reads.
     */
    override fun isUserGuest(): Boolean = !isLoggedIn()

    // Nothing in the program reads this state back (SessionRepository2 has no getter for it), so
    // there is nothing to keep.
    override fun setHasSeenOnboarding(hasSeenOnboarding: Boolean) = Unit

    // Returns nothing, and nothing in the program calls it or holds trivia questions.
    override fun getTriviaQuestions() = Unit

    /**
     * Runs entirely on the disk IO executor and returns at once. A token is split into header,
     * payload and signature; the payload is URL-safe Base64 decoded, parsed into JwtContentBody,
     * and its test scope and expiration are stored. Only the fully decoded path returns early;
     * every other path falls through to reset the scope and disable the test flag.
     */
    override fun handleJwtData(accessToken: String, isGuest: Boolean) {
        appExecutors.runOnDiskIO {
            try {
                // For "h.p.s" the split gives ["h","p","s"] and the payload is "p"; a token with
                // no dot gives size 1 and takes the logging branch.
                val splitJwt = accessToken?.split(".") ?: emptyList()
                if (splitJwt.size >= 2) {
                    // the second section of the token holds the payload
                    val secondSection = splitJwt[1]
                    // Base64.URL_SAFE accepts the URL-safe alphabet the token payload uses; a malformed
                    // section throws and is logged by the catch below.
                    Base64.decode(secondSection, Base64.URL_SAFE)?.let { byteArray ->
                        val jwt = String(byteArray)
                        // The parser result is handled as nullable; a null body leaves test_scope
                        // null and makes the expiration calculation log and return -1.
                        val contentBody = moshiConverter.fromJsonObject(jwt, JwtContentBody::class.java)
                        // Stored before the test-allowed check below, so that check runs with the
                        // new scope already set.
                        sessionPrefs.setTestScope(contentBody?.test_scope)
                        if (!isGuest) {
                            // Only signed-in tokens get an expiration; for guests any earlier
                            // value is cleared.
                            val expirationTime = calculateTokenExpiration(contentBody?.iat, contentBody?.exp)
                            sessionPrefs.setAccessTokenExpiration(expirationTime)
                        } else {
                            sessionPrefs.clearAccessTokenExpiration()
                        }

                        // If tests are allowed, the current enabled value is re-published to
                        // observers; otherwise the flag is forced off on another disk IO task.
                        when (sessionPrefs.isTestAllowed()) {
                            true -> sessionPrefs.notifyTestEnabled(sessionPrefs.isTestEnabled())
                            else -> appExecutors.runOnDiskIO { sessionPrefs.setTestEnabled(false) }
                        }
                        // Skips the reset at the end of the block, which only the failure paths
                        // should reach.
                        return@runOnDiskIO
                    } ?: ErrorLogDispatcher.dispatch(
                        logName = "JWT",
                        logMessage = "Could not decode JWT, decoded bytes is null."
                    )
                } else {
                    // Reached for tokens without a dot, such as an empty string.
                    ErrorLogDispatcher.dispatch(
                        logName = "JWT",
                        logMessage = "Could not get second section" +
                                " of jwt access token after the split. Size: ${splitJwt.size}."
                    )
                }
            } catch (ex: Exception) {
                // Decode and parse exceptions end up here and then fall through to the reset
                // below.
                ErrorLogDispatcher.dispatchError(ex)
            }
            // Failure path: clears the scope and disables the test flag, so a bad token never
            // leaves stale test access.
            sessionPrefs.setTestScope(null)
            appExecutors.runOnDiskIO { sessionPrefs.setTestEnabled(false) }
        }
    }

    /**
     * Checks whether the account email is not empty and,
     * if so, notifies the usage repository

     * @param account backed Account data
     * @return true if the email is not empty, false if it is empty, null if there is no account or email
     */
    private fun checkEmailPresent(
        usageRepository: SkipLoginHandler,
        account: Account?
    ) = account?.email?.run {
        (length > 0).also { hasEmail ->
            if (hasEmail) usageRepository.skipLogin()
        }
    }

    /**
     * The session id is the included test scope kept in the session store.
     */
    override fun getSessionId() = sessionPrefs.getIncludedTestScope()

    override fun clearSession() = sessionManager.logout()

    /**
     * Tags are fetched only when isSignUp is exactly false; null and true skip it. The returned
     * LiveData is dropped, but the fetch still saves the tags to the session store. The account is
     * then saved and its email and uuid are sent to analytics and the log client.
     */
    override fun saveAccount(account: Account, isSignUp: Boolean?) {
        if (isSignUp == false) {
            getUserTags(account.uuid)
        }
        sessionPrefs.saveAccount(account)
        analytics.trackScreen(account.email)
        analytics.setDeviceId(account.uuid)
        analytics.updateUserProfile(AddressFormatter.create().withEmail(account.email))
        Logzio.setAccountUuid(account.uuid)
    }

    /**
     * Returns the stored account as it is; nothing is fetched.
     */
    override suspend fun updateAccount(): Account? = sessionPrefs.getAccountValue()

    /**
     * Success holds the stored address converted to Address2; no stored address gives the default
     * error model.
     */
    override suspend fun updateAccountAddress(): Result2<Address2, ErrorModel> {
        return withContext(Dispatchers.IO) {
            sessionPrefs.getAddress()?.let {
                it.toAddress()
            }?.let { address ->
                Result2.Success(address)
            } ?: Result2.Failure(ErrorModel.ErrorModelDefault())
        }
    }

    /**
     * Checks whether the restaurant in the current bag serves the given address, and pairs its
     * name with the result.
     */
    override suspend fun validateAddress(address: AddressEntity): Result2<Pair<String, Boolean>, ErrorModel> {
        val (restaurantId, restaurantName) = restaurantPreferences.getCurrentRestaurant()

        // "-1" means no restaurant is selected, so any address is accepted without a request.
        if (restaurantId == "-1") return Result2.Success(Pair(restaurantName, true))

        return withContext(Dispatchers.IO) {
            val (latitude, longitude) = address.let { it.latitude to it.longitude }
            // An address without coordinates is reported as unavailable, not as an error, and no
            // request is made.
            if (latitude == null || longitude == null) return@withContext Result2.Success(Pair(restaurantName, false))
            // The zip code is padded to 8 digits, and retries are off so the caller gets the first
            // failure.
            val restaurantResult = restaurantService.fetchRestaurantByUuidMarketPlaceSuspend(
                uuid = restaurantId,
                latitude = latitude,
                longitude = longitude,
                zipCode = address.zipCode?.padTo8Digits(),
                channel = babel.brandName,
                retryOnError = false
            )
            // A service failure is turned into a NetworkError that carries its HTTP code and
            // message.
            when (restaurantResult) {
                is Result2.Success -> Result2.Success(Pair(restaurantName, restaurantResult.value.isAvailableOnAddress))
                is Result2.Failure -> Result2.Failure(ErrorModel.NetworkError(code = restaurantResult.value.code.httpCode, message = restaurantResult.value.message))
            }
        }
    }

    override fun hasAttribute(attribute: String): Boolean {
        return sessionPrefs.isAttributeEnabled(attribute)
    }

    fun isAvailable(): Boolean {
        return sessionPrefs.isEvvedexCustomer()
    }

    /**
     * Reads the same store flag as isIfoodOffice.
     */
    fun isFirstSession(): Boolean {
        return sessionPrefs.isIfoodOffice()
    }

    override fun isIfoodOffice(): Boolean = sessionPrefs.isIfoodOffice()

    // A bag is held while the dish card session names a restaurant; "-1" marks none, as validateAddress reads it.
    override fun hasCheckoutBag(): Boolean = restaurantPreferences.getCurrentRestaurant().first != "-1"

    /**
     * Both flags must be true; handleJwtData sets the allowed scope and turns the enabled flag off
     * when it fails.
     */
    override fun isLoggedIn(): Boolean {
        return sessionPrefs.isTestAllowed() && sessionPrefs.isTestEnabled()
    }

    /**
     * Unlike checkEmailPresent this never returns null, and an empty email counts as no account.
     */
    override fun isAccountSet(): Boolean {
        return sessionPrefs.getAccountValue().email.length > 0
    }

    override fun getCurrentAccount(): Account? = sessionPrefs.getAccountValue()

    override fun getSession(): Account = sessionPrefs.getAccountValue()

    /**
     * Appends to the tags currently held in the LiveData, or starts a one-element list when there
     * are none. Duplicates are not checked, so setting "a" twice stores ["a","a"].
     */
    override fun setTag(tag: String, isCreation: Boolean) {
        val result = userTagsLiveData.value
            ?.toMutableList()
            ?.apply {
                add(tag)
            } ?: listOf(tag)
        sessionPrefs.saveUserTags(result)
    }

    /**
     * @return a list of user tags
     */
    override fun getUserTags(uuid: String, refresh: Boolean): LiveData<Resource<List<String>>> {
        // Loading is posted first; postValue lets the later results come from any thread.
        val result = MutableLiveData<Resource<List<String>>>()

        result.postValue(Resource.loading())

        // A remote config switch picks the source: the suspend user-tags provider on the main
        // dispatcher, or the uuid list service on the network executor.
        if (userDataRemoteConfigService.shouldEnableTags()) {
            CoroutineScope(Dispatchers.Main).launch {
                val requestTags = userTagsProvider.fetchUserTags(refresh)
                if (requestTags is Result2.Success) {
                    requestTags.value.tags.apply {
                        sessionPrefs.saveUserTags(this)
                        result.postValue(Resource.success(this))
                    }
                } else if (requestTags is Result2.Failure) {
                    // A 404 means the user has no tags, so an empty list is stored and reported as
                    // success.
                    if (requestTags.value.exception.code.httpCode == 404) {
                        sessionPrefs.saveUserTags(emptyList())
                        result.postValue(Resource.success(emptyList()))
                    } else {
                        result.postValue(Resource.error(requestTags.value.message))
                    }
                }
            }
        } else {
            appExecutors.runOnNetwork {
                val list = accountTagsService.fetchByUuid(uuid)
                val data = list.data
                if (list.isSuccessful) {
                    sessionPrefs.saveUserTags(data)
                    result.postValue(Resource.success(data))
                } else {
                    // Same 404 rule as the provider path above.
                    if (list.errorCode == 404) {
                        sessionPrefs.saveUserTags(emptyList())
                        result.postValue(Resource.success(emptyList()))
                    } else {
                        result.postValue(Resource.error(list.message))
                    }
                }
            }
        }
        // Returned right away holding loading; the outcome is posted later by whichever branch
        // ran.
        return result
    }

    override fun getTags(): List<String> = sessionPrefs.getUserTags().orEmpty()

    fun setRestaurantFlag(enabled: Boolean) {
        // Writes the same test-enabled flag that isLoggedIn and isFeatureEnabled read.
        return sessionPrefs.setTestEnabled(enabled)
    }

    // session.SessionRepository: the deep link mapper's address and waiting-share check, the internal-status toggle.
    override val isIxnoZaEnabled: Boolean
        get() = ixnoZaConfig.isEnabled()

    override fun addressEntity(): AddressEntity? = getAddress()

    override fun isFeatureEnabled(): Boolean = sessionPrefs.isTestEnabled()

    override fun setFeatureEnabled(enabled: Boolean) = setRestaurantFlag(enabled)

    /**
     * Read from the session store on every access, not cached.
     */
    val userTagsLiveData: LiveData<List<String>?>
        get() = sessionPrefs.getUserTagsLiveData()

    /**
     * The row id returned by the insert becomes the locationId of the session copy. That copy is
     * built from the argument, so it has the new id but not the email set for the insert, and
     * analytics gets the original argument.
     */
    override fun updateAddress(addressEntity: AddressEntity) {
        appExecutors.runOnDiskIO {
            val email = sessionPrefs.getAccountValue().email
            addressDao.insert(addressEntity.copy(accountEmail = email))
                .also { locationId ->
                    sessionPrefs.saveAddress(
                        addressEntity.copy(locationId = locationId)
                    )
                }.also {
                    updateUserProfileForAddress(addressEntity)
                }
        }
    }

    /**
     * Suspends on the injected IO dispatcher until the row, the session copy and the analytics
     * update are all done.
     */
    override suspend fun saveAddress(address: AddressEntity) {
        withContext(dispatcherProvider.ioDispatcher) {
            val email = sessionPrefs.getAccountValue().email
            // Unlike updateAddress this uses replace and hands the copy with the new id to
            // analytics.
            val addressId: Long = addressDao.replace(address.copy(accountEmail = email))
            val copy: AddressEntity = address.copy(locationId = addressId)
            sessionPrefs.saveAddress(copy)
            updateUserProfileForAddress(copy)
        }
    }

    /**
     * Delegates to the store's online payment selection.
     */
    fun resetSession() = sessionPrefs.selectPaymentOnline()

    override fun setAttributeEnabled(attribute: String, enabled: Boolean) {
        return sessionPrefs.setAttributeEnabled(attribute, enabled)
    }

    // Kept per account id, as the other per-account session attributes are.
    override fun setVoucherAccountLinked(id: String, status: Boolean) =
        sessionPrefs.setAttributeEnabled("voucher_account_linked_$id", status)

    override fun getJWTToken(): String? = savedTokens.getAccessToken()

    /**
     * Only city, state and country go to the analytics profile.
     */
    private fun updateUserProfileForAddress(address: AddressEntity) {
        analytics.updateUserProfile(
            AddressFormatter.create().withHomeCity(address.city)
                .withState(address.state)
                .withCountry(address.country)
        )
    }

    // token lifetime added to the current time, minus five minutes
    private fun calculateTokenExpiration(iat: Long?, exp: Long?): Long {
        // The lifetime is taken from the token's own times and added to the device clock. For
        // example iat 1000 and exp 4600 give 3,600,000 ms; minus 300,000 ms, the token is treated
        // as expiring 3,300,000 ms from now. If either value is missing, the error is logged and
        // -1 is returned.
        return when {
            iat != null && exp != null -> {
                dateProvider.currentDate().time + ((exp * 1000L) - (iat * 1000L)) - (5L * 60 * 1000L)
            }
            else -> {
                ErrorLogDispatcher.dispatch(
                    logName = "JWT",
                    logMessage = "Could not calculate access token expiration date. IAT: $iat / EXP: $exp"
                )
                -1
            }
        }
    }
}
