/*
 * Keeps the user session in SharedPreferences and a SessionDataStorage, and pushes changes to
 * observers through LiveData. Address and account reads go to SessionDataStorage, while the test
 * scope, tags, tokens, attributes and search history are read from preferences on each call. Each
 * setter first persists its value, the account through SessionDataStorage and the rest through the
 * preferences editor's apply(). It then posts the value to the matching LiveData, and account and
 * address saves also update SessionDataHolder. The LiveData fields are seeded in the constructor
 * with postValue, so observers see those first values only after the main thread runs the posted
 * task.
 */
package app.session7

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import date.formatDateDefault
import app.factory3.SessionDataHolder
import app.factory3.toAddress
import app.json.converter.JsonConverter
import br.com.miretec.core.address.data.LocationAddressCache
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.discovery.Tags
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import text.sha256Hex

class SessionPrefs(
    private val preferences: SharedPreferences,
    private val sessionDataHolder: SessionDataHolder,
    private val sessionDataStorage: SessionDataStorage,
    private val moshiConverter: JsonConverter
) : SessionStore {
    /**
     * Seeded with the combined check (allowed scope and enabled), whereas later posts from
     * setTestEnabled carry only the raw flag.
     */
    private val testEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(isTestAllowed() && isTestEnabled()) }
    private val addressLiveData: MutableLiveData<AddressEntity?> = MutableLiveData<AddressEntity?>().apply { postValue(getAddress()) }
    private val accountLiveData: MutableLiveData<Account> = MutableLiveData<Account>().apply { postValue(getAccountValue()) }
    private val userTagsLiveData: MutableLiveData<List<String>?> = MutableLiveData<List<String>?>().apply { postValue(getUserTags()) }
    private val testScopeLiveData: MutableLiveData<String?> =
        MutableLiveData<String?>().apply { postValue(preferences.getString(USER_TEST_SCOPE, null)) }
    /**
     * Defaults to true when nothing is stored, matching the value selectPaymentOnline writes.
     */
    private val paymentOnlineLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { postValue(preferences.getBoolean(SELECTED_PAYMENT_ONLINE, true)) }

    override fun getAddress(): AddressEntity? {
        return sessionDataStorage.getAddress()
    }

    /**
     * Uppercases the stored scope, so "can_test" counts; a missing scope gives null, which the
     * list never contains, so the result is false.
     */
    override fun isTestAllowed(): Boolean {
        val scope = listOf("ONLY_TEST", "CAN_TEST")
        val testScope = preferences.getString(USER_TEST_SCOPE, null)?.uppercase()
        return scope.contains(testScope)
    }

    /**
     * Same two accepted scopes as isTestAllowed, listed in the other order; the order has no
     * effect on contains.
     */
    override fun isTestAllowedAny(): Boolean {
        val scope = listOf("CAN_TEST", "ONLY_TEST")
        val testScope = preferences.getString(USER_TEST_SCOPE, null)?.uppercase()
        return scope.contains(testScope)
    }

    override fun getAccountValue(): Account {
        return sessionDataStorage.getAccount()
    }

    /**
     * Updates the in-memory holder, then persistent storage, then observers, so an observer
     * reacting to the post already finds the new account in both.
     */
    override fun saveAccount(account: Account) {
        sessionDataHolder.setAccount(account)
        sessionDataStorage.saveAccount(account)
        accountLiveData.postValue(account)
    }

    /**
     * The ONLY_TEST scope forces true even when the stored flag is false or was never written.
     */
    override fun isTestEnabled(): Boolean {
        return (preferences.getBoolean(TEST_ENABLED, false)
                || preferences.getString(USER_TEST_SCOPE, null)?.uppercase() == "ONLY_TEST")
    }

    /**
     * The flag is written asynchronously by apply(); the in-memory preferences already return it,
     * so isTestEnabled reflects it at once.
     */
    override fun setTestEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(TEST_ENABLED, enabled).apply()
        notifyTestEnabled(enabled)
    }

    override fun getAddressFlow(): Flow<AddressEntity?> {
        return sessionDataStorage.getAddressFlow()
    }

    override fun getAddressLiveData(): LiveData<AddressEntity?> {
        return addressLiveData
    }

    override fun getAccount(): LiveData<Account> {
        return accountLiveData
    }

    override fun getTestEnabledLiveData(): MutableLiveData<Boolean> {
        return testEnabledLiveData
    }

    override fun getUserTagsLiveData(): LiveData<List<String>?> {
        return userTagsLiveData
    }

    /**
     * Builds a new mapped LiveData on each call, so each caller gets its own observable over the
     * shared scope source.
     */
    fun getTestScopeAllowedLiveData(): LiveData<Boolean> {
        return Transformations.map(testScopeLiveData) { isTestScopeAllowed(it) }
    }

    fun getCanTestLiveData(): LiveData<Boolean> {
        return Transformations.map(testScopeLiveData) { isCanTestScope(it) }
    }

    /**
     * Clearing stores Account.emptyAccount() through saveAccount, so holder, storage and observers
     * all receive that empty account.
     */
    fun clearAccount() {
        saveAccount(Account.emptyAccount())
    }

    suspend fun getAddressSuspend(): AddressEntity? = withContext(Dispatchers.IO) {
        sessionDataStorage.getAddress()
    }

    /**
     * Parses the JSON kept under ADDRESS; when parsing yields null nothing is saved. Going through
     * saveAddress also rewrites the preference, updates SessionDataHolder and posts the result.
     */
    fun loadAddress() {
        // Re-saves the stored address with its second and twenty-first fields cleared
        moshiConverter.fromJsonObject(preferences.getString(ADDRESS, "") ?: "", AddressEntity::class.java)?.let {
            saveAddress(
                it.copy(
                    it.component1(), null, it.component3(), it.component4(), it.component5(), it.component6(),
                    it.component7(), it.component8(), it.component9(), it.component10(), it.component11(),
                    it.component12(), it.component13(), it.component14(), it.component15(), it.component16(),
                    it.component17(), it.component18(), it.component19(), it.component20(), null, it.component22()
                )
            )
        }
    }

    override fun selectPaymentOnline() {
        preferences.edit().putBoolean(SELECTED_PAYMENT_ONLINE, true).apply()
        paymentOnlineLiveData.postValue(true)
    }

    override fun isAttributeEnabled(attribute: String): Boolean {
        preferences.getString(EXTRA_EMAIL, null)?.let {
            return preferences.getBoolean("${it}_$attribute", true)
        }
        return true
    }

    /**
     * Without a stored email the call writes nothing, so isAttributeEnabled keeps returning true
     * for that attribute.
     */
    override fun setAttributeEnabled(attribute: String, value: Boolean) {
        preferences.getString(EXTRA_EMAIL, null)?.let {
            preferences.edit().putBoolean("${it}_$attribute", value).apply()
        }
    }

    fun getUuid(): String? {
        // With no UUID stored this returns the default empty string rather than null.
        return preferences.getString(UUID, "")
    }

    override fun getUserTags(): List<String>? {
        // Splits the comma-joined string from saveUserTags and trims each entry, e.g. "a, b" gives
        // ["a", "b"].
        return preferences.getString(USER_TAGS, "")?.split(",")?.map { it.trim() } ?: emptyList()
    }

    override fun getLastLocationAddress(): LocationAddressCache? {
        val value = preferences.getString(LAST_LOCATION_ADDRESS, "")
        return value?.let { moshiConverter.fromJsonObject(value, LocationAddressCache::class.java) }
    }

    override fun saveLocationAddress(address: LocationAddressCache) {
        preferences
                .edit()
                .putString(LAST_LOCATION_ADDRESS, moshiConverter.toJsonObject(address, LocationAddressCache::class.java))
                .apply()
    }

    override fun clearLocationAddress() {
        preferences.edit().remove(LAST_LOCATION_ADDRESS).apply()
    }

    override fun isIfoodOffice(): Boolean = getUserTags()?.contains(Tags.IFOOD_OFFICE.value) ?: false

    /**
     * Unlike getAddress, which reads SessionDataStorage, this writes the address as JSON to the
     * ADDRESS preference, then converts it for SessionDataHolder and notifies observers.
     */
    override fun saveAddress(address: AddressEntity) {
        preferences.edit().putString(ADDRESS, moshiConverter.toJsonObject(address, AddressEntity::class.java)).apply()
        sessionDataHolder.selectAddress(address.toAddress())
        addressLiveData.postValue(address)
    }

    override fun isEvvedexCustomer(): Boolean = getUserTags()?.contains(Tags.EVVEDEX_CUSTOMER.value) ?: false

    /**
     * Stores null as an empty string but posts the argument as given, so observers can receive
     * null; a post happens only when the value differs from the LiveData's current value, which
     * avoids repeat notifications.
     */
    override fun saveUserTags(userTags: List<String>?) {
        val list = userTags ?: emptyList()
        preferences.edit().putString(USER_TAGS, list.joinToString(",")).apply()
        if (userTagsLiveData.value != userTags) {
            userTagsLiveData.postValue(userTags)
        }
    }

    fun saveLocalTokens(tokens: String) {
        preferences.edit().putString(KEY_LOCAL_TOKENS, tokens).apply()
    }

    fun getLocalTokens(): String? {
        return preferences.getString(KEY_LOCAL_TOKENS, null)
    }

    fun clearLocalTokens() {
        preferences.edit().remove(KEY_LOCAL_TOKENS).apply()
    }

    /**
     * -1 is returned when no expiration was ever written.
     */
    override fun getAccessTokenExpiration() = preferences.getLong(KEY_ACCESS_TOKEN_EXPIRATION_DATE, -1)

    override fun setAccessTokenExpiration(expirationTime: Long) {
        preferences.edit().putLong(KEY_ACCESS_TOKEN_EXPIRATION_DATE, expirationTime).apply()
    }

    /**
     * Writes -1 instead of removing the key, so the getter returns the same -1 after a clear as
     * before any set.
     */
    override fun clearAccessTokenExpiration() {
        preferences.edit().putLong(KEY_ACCESS_TOKEN_EXPIRATION_DATE, -1).apply()
    }

    /**
     * Compares the stored scope exactly, without uppercasing. CAN_TEST includes test data only
     * while isTestEnabled is true; ONLY_TEST always includes it; any other value gives null.
     */
    override fun getIncludedTestScope() = when (preferences.getString(USER_TEST_SCOPE, "")) {
        "CAN_TEST" -> {
            if (isTestEnabled()) {
                TestScopeFilter.INCLUDE.name
            } else {
                null
            }
        }
        "ONLY_TEST" -> TestScopeFilter.INCLUDE.name
        else -> null
    }

    /**
     * A null scope is written through putString and posted as null, which both scope mappings turn
     * into false.
     */
    override fun setTestScope(testScope: String?) {
        preferences.edit().putString(USER_TEST_SCOPE, testScope).apply()
        testScopeLiveData.postValue(testScope)
    }

    override fun notifyTestEnabled(enabled: Boolean) {
        getTestEnabledLiveData().postValue(enabled)
    }

    /**
     * A missing preference falls back to "[]", and a null parse result becomes an empty list, so
     * callers always get a list.
     */
    fun getGroceriesSearchHistory(): List<String> =
        moshiConverter.fromJsonArray(preferences.getString(KEY_GROCERIES_SEARCH_HISTORY, "[]") ?: "[]", String::class.java)
            ?: emptyList()

    fun saveGroceriesSearchHistory(value: List<String>) {
        preferences
            .edit()
            .putString(KEY_GROCERIES_SEARCH_HISTORY, moshiConverter.toJsonArray(value, String::class.java))
            .apply()
    }

    /**
     * Tokens are stored per user under the key constant joined to the user id with "::"; the first
     * call for a user creates and saves one, and later calls return that saved value.
     */
    fun getVoucherClientToken(userId: String): String = preferences.getString("$KEY_IFOOD_VOUCHER_CLIENT_TOKEN_ID::$userId", null)
        ?: createClientToken(userId)

    fun saveVoucherToken(id: String, userId: String) {
        preferences.edit().putString("$KEY_IFOOD_VOUCHER_CLIENT_TOKEN_ID::$userId", id).apply()
    }

    fun markShoppingListOnboardingViewed() {
        preferences.edit().putBoolean("SHOPPING_LIST_ONBOARDING_VIEWED", true).apply()
    }

    fun isShoppingListOnboardingViewed() = preferences.getBoolean("SHOPPING_LIST_ONBOARDING_VIEWED", false)

    /**
     * Hashes the formatted current date followed by the user id with SHA-256 in hex, then saves
     * the hash so getVoucherClientToken reuses it.
     */
    private fun createClientToken(userId: String): String {
        val clientToken = "${Date().formatDateDefault()}$userId".sha256Hex()
        saveVoucherToken(clientToken, userId)
        return clientToken
    }

    /**
     * Preference key names; changing one leaves data already saved under the old key unread.
     */
    companion object {
        private const val USER_TEST_SCOPE = "KEY_USER_TEST_SCOPE"
        private const val SELECTED_PAYMENT_ONLINE = "KEY_SELECTED_PAYMENT_ONLINE"
        private const val TEST_ENABLED = "KEY_TEST_ENABLED"
        private const val ADDRESS = "ADDRESS"
        private const val EXTRA_EMAIL = "KEY_EMAIL"
        private const val UUID = "KEY_UUID"
        private const val USER_TAGS = "KEY_USER_TAGS"
        private const val LAST_LOCATION_ADDRESS = "KEY_LAST_LOCATION_ADDRESS"
        private const val KEY_LOCAL_TOKENS = "KEY_LOCAL_TOKENS"
        private const val KEY_ACCESS_TOKEN_EXPIRATION_DATE = "KEY_ACCESS_TOKEN_EXPIRATION_DATE"
        private const val KEY_GROCERIES_SEARCH_HISTORY = "KEY_GROCERIES_SEARCH_HISTORY"
        private const val KEY_IFOOD_VOUCHER_CLIENT_TOKEN_ID = "KEY_IFOOD_VOUCHER_CLIENT_TOKEN_ID"

        /**
         * Both helpers uppercase before comparing, so scope checks here ignore case, as in
         * isTestAllowed.
         */
        private fun isTestScopeAllowed(testScope: String?): Boolean = listOf("ONLY_TEST", "CAN_TEST").contains(testScope?.uppercase())
        private fun isCanTestScope(testScope: String?): Boolean = "CAN_TEST" == testScope?.uppercase()
    }
}
