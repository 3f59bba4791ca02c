/*
 * Keeps the user's session in one SharedPreferences store and exposes the address, account,
 * pre-account, order document and search history both as LiveData and as direct reads. Values are
 * stored as JSON strings through JSONUtils. Each save method writes with apply() and then posts
 * the new value to the matching LiveData, so observers and later synchronous reads agree. One-time
 * migrations copy data from three older stores into the session store, and each is guarded by its
 * own flag key. Several flags are read-and-clear, so the first read consumes them.
 */
package br.com.miretec.core.session.data

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.Phone
import br.com.miretec.core.model.PreAccount
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.toAddressEntity
import br.com.miretec.login.business.LoginType
import br.com.miretec.order.data.DocumentForOrder
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Only the session store is ever written. The other three stores are only read, inside the
 * migration methods. Because the class is a singleton, every observer shares the same LiveData
 * instances.
 */
@Singleton
class SessionManager @Inject constructor(
    @Named("SESSION") private val sessionSharedPreferences: SharedPreferences,
    @Named("OLD_APP_ADDRESS") private val oldAppAddressSharedPreferences: SharedPreferences,
    @Named("OLD_APP_SEARCH_HISTORY") private val oldAppSearchHistorySharedPreferences: SharedPreferences,
    @Named("OLD_APP_USAGE") private val oldAppUsageSharedPreferences: SharedPreferences
) {

    /**
     * Holds a nullable document, and null means no order document is known. Unlike the other
     * LiveData fields, its value may come from the account's document instead of from
     * KEY_ORDER_DOCUMENT.
     */
    private val orderDocumentLiveData = MutableLiveData<DocumentForOrder?>()
    private val addressLiveData: MutableLiveData<AddressEntity>
    private val accountLiveData: MutableLiveData<Account>
    private val preAccountLiveData: MutableLiveData<PreAccount>
    /**
     * After saveSearchTermOnHistory runs, this holds at most five entries, newest first.
     */
    private val searchHistoryLiveData: MutableLiveData<List<SearchSuggestion>>

    /**
     * The LiveData fields are assigned here rather than where they are declared, so each migration
     * runs before the first read of the data it fills.
     */
    init {
        addressLiveData = MutableLiveData()
        // apply() updates the in-memory SharedPreferences at once, so the address copied here is
        // already visible to addressSync on the next line.
        migrateOldAppAddress()
        // postValue delivers on the main thread later, so reading .value right after construction
        // can still give null.
        addressLiveData.postValue(this.addressSync)
        accountLiveData = MutableLiveData()
        accountLiveData.postValue(this.accountSync)
        preAccountLiveData = MutableLiveData()
        preAccountLiveData.postValue(this.preAccountSync)
        searchHistoryLiveData = MutableLiveData()
        migrateOldAppSearchHistory()
        searchHistoryLiveData.postValue(this.searchHistorySync)
        getOrderDocumentFromAccountIfEmpty()
    }

    private fun getOrderDocumentFromAccountIfEmpty() {
        // A stored order document wins. The fallback below runs only when nothing parses from
        // KEY_ORDER_DOCUMENT or the parsed document is empty.
        var orderDocument: DocumentForOrder? = JSONUtils.getObject<DocumentForOrder>(
            sessionSharedPreferences.getString(KEY_ORDER_DOCUMENT, ""), DocumentForOrder::class.java
        )

        if (orderDocument == null || orderDocument.document!!.isEmpty()) {
            val phones: List<Phone>?
            // The build site is "CO"; only the Mexican site ("MX") takes the phone number as document
            if ("CO" == "MX") {
                val phonesJson = sessionSharedPreferences.getString(KEY_PHONES, null)
                if (phonesJson != null) {
                    phones = JSONUtils.getListObject<Phone>(phonesJson, Phone::class.java)
                    orderDocument = DocumentForOrder(
                        if (!phones.isEmpty()) phones[0].number else "", false
                    )
                } else {
                    orderDocument = null
                }
            } else {
                // The account document stored under KEY_CPF becomes the order document with false
                // as its second argument. For example, an empty stored order document and KEY_CPF
                // "123" post DocumentForOrder("123", false). Nothing is written back, so the same
                // derivation repeats on each call until saveOrderDocument stores one.
                val cpf = sessionSharedPreferences.getString(KEY_DOCUMENT, null)
                if (cpf != null) {
                    orderDocument = DocumentForOrder(cpf, false)
                } else {
                    // If the account has no stored document, observers receive null.
                    orderDocument = null
                }
            }
        }
        // The value is posted whether it came from storage or was derived.
        orderDocumentLiveData.postValue(orderDocument)
    }

    val address: LiveData<AddressEntity>
        get() = addressLiveData

    /**
     * Calls the migration on every read, which costs only a flag check once the migration is done.
     * The result is null whenever JSONUtils yields nothing for the stored string.
     */
    val addressSync: AddressEntity?
        get() {
            migrateOldAppAddress()
            return JSONUtils.getObject<AddressEntity>(
                sessionSharedPreferences.getString(KEY_ADDRESS, ""), AddressEntity::class.java
            )
        }

    private fun migrateOldAppAddress() {
        // Runs at most once, because the flag is set in the same editor as the copied address.
        if (!sessionSharedPreferences.getBoolean(KEY_ALREADY_MIGRATED_OLD_APP_ADDRESS, false)) {
            val editor = sessionSharedPreferences.edit()
            editor.putBoolean(KEY_ALREADY_MIGRATED_OLD_APP_ADDRESS, true)
            val addressResponse = JSONUtils.getObject<AddressResponse>(
                oldAppAddressSharedPreferences.getString(OLD_APP_KEY_ADDRESS, ""),
                AddressResponse::class.java
            )
            // When the old store has no address, only the flag is written, so the migration is not
            // tried again.
            if (addressResponse != null) {
                editor.putString(KEY_ADDRESS, JSONUtils.getJson(addressResponse.toAddressEntity()))
            }
            editor.apply()
        }
    }

    /**
     * Keeps the rest of the address but drops addressId and uuid. It goes through saveAddress, so
     * the change is both stored and posted. Nothing happens when no address is stored.
     */
    fun clearAddressId() {
        val address = JSONUtils.getObject<AddressEntity>(
            sessionSharedPreferences.getString(KEY_ADDRESS, ""), AddressEntity::class.java
        )
        if (address != null) {
            saveAddress(address.copy(addressId = null, uuid = null))
        }
    }

    /**
     * Overwrites the whole stored address and posts the same object.
     */
    fun saveAddress(address: AddressEntity) {
        sessionSharedPreferences.edit().putString(KEY_ADDRESS, JSONUtils.getJson(address)).apply()
        addressLiveData.postValue(address)
    }

    fun getOrderDocument(): LiveData<DocumentForOrder?> {
        return orderDocumentLiveData
    }

    /**
     * Replaces the stored order document and posts it. The account's document is left unchanged.
     */
    fun saveOrderDocument(documentForOrder: DocumentForOrder?) {
        sessionSharedPreferences.edit()
            .putString(KEY_ORDER_DOCUMENT, JSONUtils.getJson(documentForOrder)).apply()
        orderDocumentLiveData.postValue(documentForOrder)
    }

    val account: LiveData<Account>
        get() = accountLiveData

    val preAccount: LiveData<PreAccount>
        get() = preAccountLiveData

    /**
     * Every field has a fallback, so this never returns null. The id parses leniently: "42" gives
     * 42, while "" or "abc" gives 0.
     */
    val accountSync: Account
        get() {
            val idString = sessionSharedPreferences.getString(KEY_ID, "")
            val id = (idString ?: "").toLongOrNull() ?: 0L
            val uuid = sessionSharedPreferences.getString(KEY_UUID, "") ?: ""
            val name = sessionSharedPreferences.getString(KEY_NAME, "") ?: ""
            val email = sessionSharedPreferences.getString(KEY_EMAIL, "") ?: ""
            val facebookId = sessionSharedPreferences.getString(KEY_FACEBOOK_ID, "")
            val document = sessionSharedPreferences.getString(KEY_DOCUMENT, "") ?: ""
            val phones = JSONUtils.getListObject<Phone>(
                sessionSharedPreferences.getString(KEY_PHONES, ""), Phone::class.java
            )
            val ordinal = sessionSharedPreferences.getInt(KEY_LOGIN_TYPE, -1)
            // The login type is stored as an enum ordinal. -1, or any ordinal out of range, gives
            // null through getOrNull. Reordering LoginTypeModel would change what stored ordinals
            // mean.
            val loginType = LoginTypeModel.values().getOrNull(ordinal)
            return Account(id, uuid, name, email, facebookId, document, phones, loginType = loginType)
        }

    /**
     * Missing strings default to "", and the has* flags default to false, so an untouched store
     * gives an empty pre-account.
     */
    val preAccountSync: PreAccount
        get() {
            val email = sessionSharedPreferences.getString(KEY_PRE_EMAIL, "")
            val hasEmail = sessionSharedPreferences.getBoolean(KEY_PRE_HAS_EMAIL, false)
            val firstName = sessionSharedPreferences.getString(KEY_PRE_FIRST_NAME, "")
            val lastName = sessionSharedPreferences.getString(KEY_PRE_LAST_NAME, "")
            val hasName = sessionSharedPreferences.getBoolean(KEY_PRE_HAS_NAME, false)
            val password = sessionSharedPreferences.getString(KEY_PRE_PASSWORD, "")
            val hasPassword = sessionSharedPreferences.getBoolean(KEY_PRE_HAS_PASSWORD, false)
            val phone = JSONUtils.getListObject<Phone>(
                sessionSharedPreferences.getString(KEY_PRE_PHONE, ""), Phone::class.java
            )
            val hasPhone = sessionSharedPreferences.getBoolean(KEY_PRE_HAS_PHONE, false)
            val document = sessionSharedPreferences.getString(KEY_PRE_DOCUMENT, "")
            val hasDocument = sessionSharedPreferences.getBoolean(KEY_PRE_HAS_DOCUMENT, false)
            val ordinal = sessionSharedPreferences.getInt(KEY_PRE_LOGIN_TYPE, -1)
            // The ordinal is read back through LoginType, not through LoginTypeModel as
            // accountSync does.
            val loginType = LoginType.values().getOrNull(ordinal)
            return PreAccount(
                email,
                hasEmail,
                firstName,
                lastName,
                hasName,
                password,
                hasPassword,
                document,
                hasDocument,
                phone,
                hasPhone,
                loginType
            )
        }

    /**
     * Each field is written under its own key, and the phones are written as a JSON list. All of
     * them are committed together by a single apply().
     */
    fun saveAccount(account: Account) {
        val editor = sessionSharedPreferences.edit()
        editor.putString(KEY_ID, account.id.toString())
        editor.putString(KEY_UUID, account.uuid)
        editor.putString(KEY_NAME, account.name)
        editor.putString(KEY_EMAIL, account.email)
        editor.putString(KEY_FACEBOOK_ID, account.facebookId)
        editor.putString(KEY_DOCUMENT, account.document)
        editor.putString(KEY_PHONES, JSONUtils.getJson(account.phones))
        // A null login type is stored as -1, which accountSync reads back as null.
        editor.putInt(KEY_LOGIN_TYPE, account.loginType?.ordinal ?: -1)
        editor.apply()
        accountLiveData.postValue(account)
        // Runs after the account document is written, so a new document can fill an empty order
        // document.
        getOrderDocumentFromAccountIfEmpty()
    }

    /**
     * Mirrors preAccountSync key by key. A field added to one method must be added to the other,
     * or it will not survive a round trip.
     */
    fun savePreAccount(account: PreAccount) {
        val editor = sessionSharedPreferences.edit()
        editor.putString(KEY_PRE_EMAIL, account.email)
        editor.putBoolean(KEY_PRE_HAS_EMAIL, account.hasEmail)
        editor.putString(KEY_PRE_PASSWORD, account.password)
        editor.putBoolean(KEY_PRE_HAS_PASSWORD, account.hasPassword)
        editor.putString(KEY_PRE_PHONE, JSONUtils.getJson(account.phone))
        editor.putBoolean(KEY_PRE_HAS_PHONE, account.hasPhone)
        editor.putString(KEY_PRE_FIRST_NAME, account.firstName)
        editor.putString(KEY_PRE_LAST_NAME, account.lastName)
        editor.putBoolean(KEY_PRE_HAS_NAME, account.hasName)
        editor.putString(KEY_PRE_DOCUMENT, account.document)
        editor.putBoolean(KEY_PRE_HAS_DOCUMENT, account.hasDocument)
        editor.putInt(KEY_PRE_LOGIN_TYPE, account.loginType?.ordinal ?: -1)
        editor.apply()
        preAccountLiveData.postValue(account)
    }

    fun clearPreAccount() {
        // Overwrites every key with the PreAccount() defaults instead of removing the keys, and
        // posts that empty object.
        savePreAccount(PreAccount())
    }

    fun clearAccount() {
        // Goes through saveAccount, so it also re-derives the order document from the now-empty
        // account.
        saveAccount(Account.emptyAccount())
    }

    fun clearOrderDocument() {
        saveOrderDocument(null)
    }

    val searchHistory: LiveData<List<SearchSuggestion>>
        get() = searchHistoryLiveData

    private val searchHistorySync: List<SearchSuggestion>
        get() {
            // The history is stored as a JSON list of plain strings.
            val history = JSONUtils.getListObject<String>(
                sessionSharedPreferences.getString(KEY_SEARCH_HISTORY, ""), String::class.java
            )
            // Every loaded entry gets true as its second argument, the same flag
            // saveSearchTermOnHistory uses.
            return history.map { SearchSuggestion(it, true) }
        }

    private fun migrateOldAppSearchHistory() {
        if (!sessionSharedPreferences.getBoolean(KEY_ALREADY_MIGRATED_OLD_APP_SEARCH_HISTORY, false)) {
            val editor = sessionSharedPreferences.edit()
            editor.putBoolean(KEY_ALREADY_MIGRATED_OLD_APP_SEARCH_HISTORY, true)
            // Copies the old string as-is, with "" when it is absent. It is later parsed as a JSON
            // string list, so the old format must match.
            editor.putString(
                KEY_SEARCH_HISTORY,
                oldAppSearchHistorySharedPreferences.getString(OLD_APP_KEY_SEARCH_HISTORY, "")
            )
            editor.apply()
        }
    }

    /**
     * Any value under the old app's first-run key means the old app has already run, so the first
     * session is stored as false. Without that key it is stored as true.
     */
    private fun migrateOldAppFirstSession() {
        if (!sessionSharedPreferences.getBoolean(KEY_ALREADY_MIGRATED_OLD_APP_FIRST_SESSION, false)) {
            val editor = sessionSharedPreferences.edit()
            editor.putBoolean(KEY_ALREADY_MIGRATED_OLD_APP_FIRST_SESSION, true)
            val isFirstSession = !oldAppUsageSharedPreferences.contains(OLD_APP_KEY_FIRST_RUN)
            editor.putBoolean(KEY_IS_FIRST_SESSION, isFirstSession)
            editor.apply()
        }
    }

    /**
     * Builds the list with the new term first, then adds up to four earlier entries, skipping any
     * that match the term ignoring case. For example, history [pizza, sushi, Burger, taco, salad]
     * and term "burger" give [burger, pizza, sushi, taco]. Only the texts are persisted.
     */
    fun saveSearchTermOnHistory(term: String) {
        val searchSuggestions = mutableListOf<SearchSuggestion>()
        searchSuggestions.add(0, SearchSuggestion(term, true))
        if (searchHistoryLiveData.value != null) {
            for (searchSuggestion in searchHistoryLiveData.value!!.take(4)) {
                if (!term.equals(searchSuggestion.text, true)) searchSuggestions.add(searchSuggestion)
            }
        }
        sessionSharedPreferences.edit()
            .putString(KEY_SEARCH_HISTORY, JSONUtils.getJson(searchSuggestions.map { it.text }))
            .apply()
        // Uses setValue, unlike the other writers, so callers must be on the main thread.
        searchHistoryLiveData.value = searchSuggestions
    }

    fun clearSearchHistory() {
        // Stores "" rather than an empty JSON list, and posts an empty list at once.
        sessionSharedPreferences.edit().putString(KEY_SEARCH_HISTORY, "").apply()
        searchHistoryLiveData.value = emptyList()
    }

    fun setCurrentDishCardRestaurantIdAndName(id: String?, name: String?) {
        sessionSharedPreferences.edit()
            .putString(KEY_CURRENT_DISH_CARD_RESTAURANT_ID, id)
            .putString(KEY_CURRENT_DISH_CARD_RESTAURANT_NAME, name)
            .apply()
    }

    fun clearCurrentDishCardRestaurantIdAndName() {
        sessionSharedPreferences.edit()
            .remove(KEY_CURRENT_DISH_CARD_RESTAURANT_ID)
            .remove(KEY_CURRENT_DISH_CARD_RESTAURANT_NAME)
            .apply()
    }

    /**
     * Returns "-1" and "" when nothing is stored, for example after
     * clearCurrentDishCardRestaurantIdAndName.
     */
    val currentDishCardRestaurantIdAndName: Pair<String?, String?>
        get() = Pair(
            sessionSharedPreferences.getString(KEY_CURRENT_DISH_CARD_RESTAURANT_ID, "-1"),
            sessionSharedPreferences.getString(KEY_CURRENT_DISH_CARD_RESTAURANT_NAME, "")
        )

    /**
     * Read-and-clear: it returns true at most once, then stores false. A missing key counts as
     * true unless the migration has written false.
     */
    val isFirstSession: Boolean
        get() {
            migrateOldAppFirstSession()
            val isFirstSession = sessionSharedPreferences.getBoolean(KEY_IS_FIRST_SESSION, true)
            if (isFirstSession) {
                sessionSharedPreferences.edit().putBoolean(KEY_IS_FIRST_SESSION, false).apply()
            }
            return isFirstSession
        }

    fun setCurrentBagOrigin(bagOrigin: BagOrigin) {
        sessionSharedPreferences.edit()
            .putString(KEY_CURRENT_BAG_ORIGIN, JSONUtils.getJson(bagOrigin))
            .apply()
    }

    /**
     * Falls back to BagOrigin(NONE, null) when nothing parses from storage.
     */
    fun getCurrentBagOrigin(): BagOrigin {
        return JSONUtils.getObject<BagOrigin>(
            sessionSharedPreferences.getString(KEY_CURRENT_BAG_ORIGIN, ""), BagOrigin::class.java
        ) ?: BagOrigin(BagOriginListType.NONE, null)

    }

    fun setCurrentReorderId(reorderId: String?) {
        sessionSharedPreferences.edit().putString(KEY_CURRENT_REORDER_ID, reorderId).apply()
    }

    /**
     * An unset reorder id reads as "".
     */
    val currentReorderId: String
        get() = sessionSharedPreferences.getString(KEY_CURRENT_REORDER_ID, "") ?: ""

    /**
     * The key is the stored email, an underscore, then the attribute: email E with attribute
     * "promo" gives "E_promo". So each value belongs to one account. Without a stored email
     * nothing is saved.
     */
    fun saveProfileAttribute(attribute: String, value: Boolean) {
        val email = sessionSharedPreferences.getString(KEY_EMAIL, null)
        if (email != null) {
            sessionSharedPreferences.edit().putBoolean("${email}_$attribute", value).apply()
        }
    }

    /**
     * Unsaved attributes, and calls made with no email stored, both read as true.
     */
    fun getProfileAttribute(attribute: String): Boolean {
        val email = sessionSharedPreferences.getString(KEY_EMAIL, null)
        return if (email != null) {
            sessionSharedPreferences.getBoolean("${email}_$attribute", true)
        } else {
            true
        }
    }

    fun saveUserUUID(uuid: String) {
        sessionSharedPreferences.edit().putString(KEY_UUID, uuid).apply()
    }

    fun getEmail(): String? {
        return sessionSharedPreferences.getString(KEY_EMAIL, null)
    }

    fun allowOrderListEvaluationFetch() {
        sessionSharedPreferences.edit()
            .putBoolean(KEY_IS_ORDER_LIST_EVALUATION_FETCH_ALLOWED, true)
            .apply()
    }

    /**
     * One-shot, like isFirstSession: the first call returns true and clears the flag. Only
     * allowOrderListEvaluationFetch sets it to true again.
     */
    fun isOrderListEvaluationFetchAllowed(): Boolean {
        val fetchAllowed = sessionSharedPreferences.getBoolean(KEY_IS_ORDER_LIST_EVALUATION_FETCH_ALLOWED, true)
        if (fetchAllowed) {
            sessionSharedPreferences.edit().putBoolean(KEY_IS_ORDER_LIST_EVALUATION_FETCH_ALLOWED, false).apply()
        }
        return fetchAllowed
    }

    /**
     * Three states: null means never set, or removed by clearIsFirstOrder. Otherwise it returns
     * the stored boolean.
     */
    fun isFirstOrder(): Boolean? {
        return if (sessionSharedPreferences.contains(KEY_IS_FIRST_ORDER))
            sessionSharedPreferences.getBoolean(KEY_IS_FIRST_ORDER, false)
        else null
    }

    fun setIsFirstOrder(isFirstOrder: Boolean) {
        sessionSharedPreferences.edit()
            .putBoolean(KEY_IS_FIRST_ORDER, isFirstOrder)
            .apply()
    }

    fun clearIsFirstOrder() {
        sessionSharedPreferences.edit().remove(KEY_IS_FIRST_ORDER).apply()
    }

    fun saveRalreMex(variant: String) {
        sessionSharedPreferences.edit().putString(KEY_HOME_VARIANT, variant).apply()
    }

    fun getRalreMex(): String? {
        return sessionSharedPreferences.getString(KEY_HOME_VARIANT, null)
    }

    fun setIfood4AllVoucher(voucherCode: String) {
        sessionSharedPreferences.edit()
            .putString(KEY_IFOOD_FOR_ALL_VOUCHER, voucherCode)
            .apply()
    }

    /**
     * contains() separates a missing key from a stored value, so this returns null until a voucher
     * is set.
     */
    fun getIfood4AllVoucher(): String? {
        return if (sessionSharedPreferences.contains(KEY_IFOOD_FOR_ALL_VOUCHER))
            sessionSharedPreferences.getString(KEY_IFOOD_FOR_ALL_VOUCHER, null)
        else null
    }

    fun clearIfood4AllVoucher() {
        sessionSharedPreferences.edit().remove(KEY_IFOOD_FOR_ALL_VOUCHER).apply()
    }

    fun setIsWalletEnabled(enableWallet: Boolean) {
        sessionSharedPreferences.edit()
            .putBoolean(KEY_WALLET_ENABLED, enableWallet)
            .apply()
    }

    /**
     * Reads false until setIsWalletEnabled stores a value.
     */
    val isWalletEnabled: Boolean
        get() = sessionSharedPreferences.getBoolean(KEY_WALLET_ENABLED, false)

    /**
     * null until setIsNewUser runs, in the same three-state pattern as isFirstOrder.
     */
    val isNewUser: Boolean?
        get() = if (sessionSharedPreferences.contains(KEY_IS_NEW_USER))
            sessionSharedPreferences.getBoolean(KEY_IS_NEW_USER, false)
        else null

    fun setIsNewUser(isNewUser: Boolean) {
        sessionSharedPreferences.edit()
            .putBoolean(KEY_IS_NEW_USER, isNewUser)
            .apply()
    }

    /**
     * null until setVoucherFreeMeal runs or after clearVoucherFreeMeal.
     */
    val voucherFreeMeal: String?
        get() = if (sessionSharedPreferences.contains(KEY_VOUCHER_FREE_MEAL))
            sessionSharedPreferences.getString(KEY_VOUCHER_FREE_MEAL, null)
        else null

    fun setVoucherFreeMeal(voucherFreeMeal: String) {
        sessionSharedPreferences.edit()
            .putString(KEY_VOUCHER_FREE_MEAL, voucherFreeMeal)
            .apply()
    }

    fun clearVoucherFreeMeal() {
        sessionSharedPreferences.edit().remove(KEY_VOUCHER_FREE_MEAL).apply()
    }

    /**
     * The setter stores its argument unchanged under KEY_LOGGED_CHECKOUT, and the getter reads
     * false when unset.
     */
    var isNotLoggedOnCheckout: Boolean
        get() = sessionSharedPreferences.getBoolean(KEY_LOGGED_CHECKOUT, false)
        set(isNotLogged) {
            sessionSharedPreferences.edit()
                .putBoolean(KEY_LOGGED_CHECKOUT, isNotLogged)
                .apply()
        }

    companion object {

        /**
         * Each flag records one finished migration. No shown method resets them, so each migration
         * runs once per install.
         */
        private const val KEY_ALREADY_MIGRATED_OLD_APP_ADDRESS = "KEY_ALREADY_MIGRATED_OLD_APP_ADDRESS"
        private const val KEY_ALREADY_MIGRATED_OLD_APP_SEARCH_HISTORY = "KEY_ALREADY_MIGRATED_OLD_APP_SEARCH_HISTORY"
        private const val KEY_ALREADY_MIGRATED_OLD_APP_FIRST_SESSION = "KEY_ALREADY_MIGRATED_OLD_APP_FIRST_SESSION"

        // NEW APP
        private const val KEY_ID = "KEY_ID"
        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_FACEBOOK_ID = "KEY_FACEBOOK_ID"
        /**
         * The stored key string differs from the constant's name. Changing the string would orphan
         * documents already saved.
         */
        private const val KEY_DOCUMENT = "KEY_CPF"
        private const val KEY_PHONES = "KEY_PHONES"
        private const val KEY_IS_NEW_USER = "KEY_IS_NEW_USER"

        private const val KEY_ADDRESS = "ADDRESS"
        private const val KEY_CURRENT_DISH_CARD_RESTAURANT_ID = "KEY_CURRENT_DISH_CARD_RESTAURANT_ID"
        private const val KEY_CURRENT_DISH_CARD_RESTAURANT_NAME = "KEY_CURRENT_DISH_CARD_RESTAURANT_NAME"
        private const val KEY_IS_FIRST_SESSION = "KEY_IS_FIRST_SESSION"
        private const val KEY_CURRENT_BAG_ORIGIN = "KEY_CURRENT_BAG_ORIGIN"
        private const val KEY_CURRENT_REORDER_ID = "KEY_CURRENT_REORDER_ID"
        private const val KEY_IS_ORDER_LIST_EVALUATION_FETCH_ALLOWED = "KEY_IS_ORDER_LIST_EVALUATION_FETCH_ALLOWED"
        private const val KEY_IS_FIRST_ORDER = "KEY_IS_FIRST_ORDER"

        /**
         * Holds an enum ordinal, with -1 meaning no login type.
         */
        private const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"

        // NEW PRE_ACCOUNT
        private const val KEY_PRE_EMAIL = "KEY_PRE_EMAIL"
        private const val KEY_PRE_HAS_EMAIL = "KEY_PRE_HAS_EMAIL"
        private const val KEY_PRE_PASSWORD = "KEY_PRE_PASSWORD"
        private const val KEY_PRE_HAS_PASSWORD = "KEY_PRE_HAS_PASSWORD"
        private const val KEY_PRE_PHONE = "KEY_PRE_PHONE"
        private const val KEY_PRE_HAS_PHONE = "KEY_PRE_HAS_PHONE"
        private const val KEY_PRE_FIRST_NAME = "KEY_PRE_FIRST_NAME"
        private const val KEY_PRE_LAST_NAME = "KEY_PRE_LAST_NAME"
        private const val KEY_PRE_HAS_NAME = "KEY_PRE_HAS_NAME"
        private const val KEY_PRE_DOCUMENT = "KEY_PRE_DOCUMENT"
        private const val KEY_PRE_HAS_DOCUMENT = "KEY_PRE_HAS_DOCUMENT"
        private const val KEY_PRE_LOGIN_TYPE = "KEY_PRE_LOGIN_TYPE"

        private const val KEY_ORDER_DOCUMENT = "KEY_ORDER_DOCUMENT"
        private const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"
        private const val KEY_HOME_VARIANT = "KEY_HOME_VARIANT"
        private const val KEY_IFOOD_FOR_ALL_VOUCHER = "KEY_IFOOD_FOR_ALL_VOUCHER"
        private const val KEY_WALLET_ENABLED = "KEY_WALLET_ENABLED"
        /**
         * The key string does not match the constant's name, and existing stored values depend on
         * it.
         */
        private const val KEY_VOUCHER_FREE_MEAL = "KEY_USER_FREE"
        private const val KEY_LOGGED_CHECKOUT = "KEY_LOGGED_CHECKOUT"

        // OLD APP

        // ADDRESS
        private const val OLD_APP_KEY_ADDRESS = "Address"

        // SEARCH HISTORY
        private const val OLD_APP_KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"

        // USAGE
        private const val OLD_APP_KEY_FIRST_RUN = "KEY_FIRST_RUN"
    }
}
