/*
 * Serves remote feature flags, texts, URLs and numeric settings to the app from a key-value store.
 * appConfig fetches one JSON value from the remote service on the network executor, passing the
 * bundled asset file's content as the default. It turns the result into a map, re-serialises a few
 * nested entries into JSON strings and saves the map into storage, reporting loading, then success
 * or error, through the LiveData it returns. initLoadedAppConfig separately publishes, from the
 * disk executor, whether any stored configuration exists. Most getters then read one stored string
 * and convert it, using a hard-coded default or a value parsed from the asset file when the key is
 * missing.
 */
package br.com.miretec.splash.business

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.apptimize.ApptimizeRemoteService
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.ConfigNewsFeed
import br.com.miretec.core.model.ConfigSearchSuggestion
import br.com.miretec.core.model.ConfigSearchSuggestionFromMx
import br.com.miretec.core.model.News
import br.com.miretec.core.model.getConfigNewsFeed
import br.com.miretec.core.resource.Resource
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.splash.data.ConfigurationStorage
import br.com.miretec.splash.data.jsonconfigattributes.CheckCardInputValue
import br.com.miretec.splash.data.jsonconfigattributes.CheckCardOwnerSteps
import br.com.miretec.splash.data.jsonconfigattributes.InvalidCardReasons
import br.com.miretec.toolkit.DataStructureUtils
import br.com.miretec.toolkit.isMexico
import br.com.miretec.webservice.TimeoutConfigs
import br.com.miretec.webservice.toolkit.AssetFile
import br.com.miretec.webservice.toolkit.JSONUtils
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Implements ConfigurationRepository on top of ConfigurationStorage, whose values come back as
 * nullable strings keyed by the companion constants. The class-wide suppression covers the
 * unchecked casts to HashMap<String, Any> in appConfig and to List<String> in
 * homeDiscoverySectionOrders; neither checks element types at runtime.
 */
@Suppress("UNCHECKED_CAST")
class AppConfigurationRepository @Inject constructor(
    application: Application,
    private val appExecutors: AppExecutors,
    private val configurationStorage: ConfigurationStorage,
    private val apptimizeRemoteService: ApptimizeRemoteService
) : ConfigurationRepository {

    /**
     * Holds whether stored configuration exists. Only initLoadedAppConfig and resetLoadedAppConfig
     * write it, and appConfig never updates it, so a caller that wants the flag after a fetch has
     * to call initLoadedAppConfig again.
     */
    private var configurationLiveData = MutableLiveData<Boolean>()

    /**
     * Bundled defaults, read in two ways: appConfig passes its whole content to the remote lookup,
     * and getObjFromDefaultFile and getStringFromDefaultFile re-read and re-parse it on every call
     * to supply per-key fallbacks.
     */
    private val defaultConfigFile = AssetFile(application, DEFAULT_FILE_NAME)

    /**
     * Storage is checked on the disk executor, and postValue is used because setValue is only
     * allowed on the main thread. An empty stored collection posts false; any stored entry posts
     * true.
     */
    override fun initLoadedAppConfig() {
        appExecutors.diskIO {
            val configurations = configurationStorage.getConfigurations()
            configurationLiveData.postValue(configurations.isNotEmpty())
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. A post from initLoadedAppConfig that is
     * still pending is delivered later on the main thread and overrides this false.
     */
    override fun resetLoadedAppConfig() {
        configurationLiveData.value = false
    }

    override fun loadedAppConfig(): LiveData<Boolean> = configurationLiveData

    /**
     * Returns a fresh LiveData on each call, so each caller observes only its own fetch. Loading
     * is set synchronously, which requires the main thread, while the outcome is posted later from
     * the network executor.
     */
    override fun appConfig(): LiveData<Resource<Any?>> {
        val liveData = MutableLiveData<Resource<Any?>>()

        liveData.value = Resource.loading()

        appExecutors.networkIO {

            // The asset content is handed to the remote lookup as its default value, so the map
            // below can be built from the bundled file when the remote service supplies nothing
            // for this key.
            val configurationResponse = apptimizeRemoteService.getString(KEY_APP_CONFIGS,
                defaultConfigFile.nonNullContent())
            val configurationHashMap = DataStructureUtils.mapJsonDataToHashMap(configurationResponse)
            // An empty map posts an error without touching storage, so the previously stored
            // configuration stays in use.
            if (configurationHashMap.isNotEmpty()) {

                // Nested entries are turned into JSON strings before saving. This lets the typed
                // getters parse them back with JSONUtils.getObject. The cast map is changed in
                // place and is the same object saved below.
                this@AppConfigurationRepository.convertConfigsToJson(configurationHashMap as HashMap<String, Any>)

                // The clear runs before the save, so the stored set afterwards reflects only this
                // response, to the extent that clearConfigurations empties storage. Swapping these
                // two calls would wipe what was just saved.
                configurationStorage.clearConfigurations()
                configurationStorage.saveConfigurationsInSharedPreferences(configurationHashMap)

                // Success carries no data; observers read the new values through the getters.
                liveData.postValue(Resource.success())
            } else {
                liveData.postValue(Resource.error())
            }
        }

        return liveData
    }

    /**
     * Rewrites each of five nested keys in place, but only when the key is already in the map. The
     * raw parsed value is bound to its model class and then serialised back to a JSON string, so
     * no new entry is ever added here. The matching getters later read the same keys back; for
     * example, a CheckCardOwnerSteps written here is parsed again by checkCardOwnerSteps.
     */
    private fun convertConfigsToJson(configurationHashMap: HashMap<String, Any>) {
        if (configurationHashMap.containsKey(KEY_INVALID_CARD_REASONS)) {
            val invalidCardReasons =
                JSONUtils.getDataKey(KEY_INVALID_CARD_REASONS, InvalidCardReasons::class.java, configurationHashMap)
            val invalidCardReasonsString = JSONUtils.getJson(invalidCardReasons)
            configurationHashMap[KEY_INVALID_CARD_REASONS] = invalidCardReasonsString
        }
        if (configurationHashMap.containsKey(KEY_CHECK_CARD_OWNER_STEPS)) {
            val checkCardStepsObject: CheckCardOwnerSteps? =
                JSONUtils.getDataKey(KEY_CHECK_CARD_OWNER_STEPS, CheckCardOwnerSteps::class.java, configurationHashMap)
            val checkCardString = JSONUtils.getJson(checkCardStepsObject)
            configurationHashMap[KEY_CHECK_CARD_OWNER_STEPS] = checkCardString
        }

        if (configurationHashMap.containsKey(KEY_CHECK_CARD_INPUT_VALUE)) {
            val checkCardInputValue: CheckCardInputValue? =
                JSONUtils.getDataKey(KEY_CHECK_CARD_INPUT_VALUE, CheckCardInputValue::class.java, configurationHashMap)
            val checkCardInputValueString = JSONUtils.getJson(checkCardInputValue)
            configurationHashMap[KEY_CHECK_CARD_INPUT_VALUE] = checkCardInputValueString
        }

        if (configurationHashMap.containsKey(KEY_WAITING_EXPERIENCE_FEED)) {
            // Uses the map-taking getConfigNewsFeed overload; fetchNews reads the stored string
            // back through the string-taking overload.
            val checkCardInputValue: ConfigNewsFeed? = getConfigNewsFeed(configurationHashMap)
            configurationHashMap[KEY_WAITING_EXPERIENCE_FEED] = JSONUtils.getJson(checkCardInputValue)
        }

        // Only the list of suggestion strings is kept, not its wrapper object. That is why
        // fetchSuggestions reads the stored value back as a plain JSON list and casts each element
        // to String. As in getSuggestions, the wrapper class depends on isMexico.
        if (configurationHashMap.containsKey(KEY_SEARCH_SUGGESTIONS)) {
            val checkCardInputValue: List<Any>? = getSuggestions(configurationHashMap)
            configurationHashMap[KEY_SEARCH_SUGGESTIONS] = JSONUtils.getJson(checkCardInputValue)
        }
    }

    /**
     * The boolean getters share one shape: start from a default and replace it with the stored
     * string's toBoolean(). That result is true only for "true" in any letter case. A missing key
     * gives the default (false here), while a stored "yes" or "1" gives false rather than the
     * default.
     */
    override val isAccountKitEmailEnabled: Boolean get() {
        var result = false

        configurationStorage.getConfiguration(KEY_ACCOUNT_KIT)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Defaults to true, so a missing key leaves this flag on, while any stored value other than
     * "true" turns it off.
     */
    override val isCloudinaryEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_CLOUDINARY)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isOnlineCardDetailsEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_ONLINE_CARD_DETAILS)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Declared nullable but never returns null: 1000 when the key is missing, otherwise the parsed
     * number. toInt accepts only decimal integer text, so a stored "1000.0" or a blank value
     * throws NumberFormatException to the caller; the other toInt and toLong getters behave the
     * same way.
     */
    override val distanceOrderDialog: Int? get() {
        var result = 1000

        configurationStorage.getConfiguration(KEY_ORDER_DIALOG_DISTANCE)?.also {
            result = it.toInt()
        }

        return result
    }

    override val isVisaCheckoutEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_VISA_CHECKOUT)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isCardReviewEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_CARD_REVIEW)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isNewOnboardingEnabled: Boolean get() {
        var result = false

        configurationStorage.getConfiguration(KEY_NEW_ONBOARDING_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Lookup order is the stored JSON string, then the same key in the asset file, else null. The
     * file is also consulted when a stored string exists but getObject returns null for it.
     */
    override val invalidCardReasons: InvalidCardReasons? get() {
        var invalidCardReasons: InvalidCardReasons? = null

        configurationStorage.getConfiguration(KEY_INVALID_CARD_REASONS)?.also {
            invalidCardReasons = JSONUtils.getObject(it, InvalidCardReasons::class.java)
        }

        if (invalidCardReasons == null) {
            invalidCardReasons = getObjFromDefaultFile(KEY_INVALID_CARD_REASONS, InvalidCardReasons::class.java)
        }

        return invalidCardReasons
    }

    override val isCardOwnerCheckEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_CARD_OWNER_CHECK)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isOfferOfflinePaymentDialogEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_OFFER_OFFLINE_PAYMENT_DIALOG)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Falls back to the asset file only when the key is missing; a stored empty string is returned
     * as it is.
     */
    override val payOfflineMessage: String? get() {
        val message = configurationStorage.getConfiguration(KEY_PAY_OFFLINE_MESSAGE)

        return if (message != null) {
            message
        } else {
            getStringFromDefaultFile(KEY_PAY_OFFLINE_MESSAGE)
        }
    }

    override val payOfflineWithoutVoucherMessage: String? get() {
        val message = configurationStorage.getConfiguration(KEY_PAY_OFFLINE_WITHOUT_VOUCHER_MESSAGE)

        return if (message != null) {
            message
        } else {
            getStringFromDefaultFile(KEY_PAY_OFFLINE_WITHOUT_VOUCHER_MESSAGE)
        }
    }

    /**
     * Same order as invalidCardReasons: the stored JSON is parsed as CheckCardOwnerSteps, then the
     * asset file entry is tried.
     */
    override val checkCardOwnerSteps: CheckCardOwnerSteps? get() {
        var checkCardOwnerSteps: CheckCardOwnerSteps? = null

        configurationStorage.getConfiguration(KEY_CHECK_CARD_OWNER_STEPS)?.also {
            checkCardOwnerSteps = JSONUtils.getObject(it, CheckCardOwnerSteps::class.java)
        }

        if (checkCardOwnerSteps == null) {
            checkCardOwnerSteps = getObjFromDefaultFile(KEY_CHECK_CARD_OWNER_STEPS, CheckCardOwnerSteps::class.java)
        }

        return checkCardOwnerSteps
    }

    override val checkCardInputValue: CheckCardInputValue? get() {
        var checkCardInputValue: CheckCardInputValue? = null

        configurationStorage.getConfiguration(KEY_CHECK_CARD_INPUT_VALUE)?.also {
            checkCardInputValue = JSONUtils.getObject(it, CheckCardInputValue::class.java)
        }

        if (checkCardInputValue == null) {
            checkCardInputValue =
                getObjFromDefaultFile(KEY_CHECK_CARD_INPUT_VALUE, CheckCardInputValue::class.java)
        }

        return checkCardInputValue
    }

    /**
     * The URL getters try storage first and then the asset file entry read as a String, so they
     * return null only when both lack the key.
     */
    override val privacyURL: String? get() {
        var result: String? = null

        configurationStorage.getConfiguration(KEY_PRIVACY_URL)?.also {
            result = it
        }

        if (result == null) {
            result = getObjFromDefaultFile(KEY_PRIVACY_URL, String::class.java)
        }

        return result
    }

    override val termsURL: String? get() {
        var result: String? = null

        configurationStorage.getConfiguration(KEY_TERMS_URL)?.also {
            result = it
        }

        if (result == null) {
            result = getObjFromDefaultFile(KEY_TERMS_URL, String::class.java)
        }

        return result
    }

    override val contactUsURL: String? get() {
        var result: String? = null

        configurationStorage.getConfiguration(KEY_CONTACT_US_URL)?.also {
            result = it
        }

        if (result == null) {
            result = getObjFromDefaultFile(KEY_CONTACT_US_URL, String::class.java)
        }

        return result
    }

    /**
     * Unlike the other URL getters, this one is non-null and falls back to the HELP_URL_DEFAULT
     * constant rather than the asset file.
     */
    override val helpUrl: String get() {
        var result: String = HELP_URL_DEFAULT

        configurationStorage.getConfiguration(KEY_HELP_URL)?.also {
            result = it
        }

        return result
    }

    override val restaurantURL: String? get() {
        var result: String? = null

        configurationStorage.getConfiguration(KEY_RESTAURANT_URL)?.also {
            result = it
        }

        if (result == null) {
            result = getObjFromDefaultFile(KEY_RESTAURANT_URL, String::class.java)
        }

        return result
    }

    override val deliverymanURL: String? get() {
        var result: String? = null

        configurationStorage.getConfiguration(KEY_DELIVERYMAN_URL)?.also {
            result = it
        }

        if (result == null) {
            result = getObjFromDefaultFile(KEY_DELIVERYMAN_URL, String::class.java)
        }

        return result
    }

    override val isNewHelpEnabled: Boolean get() {
        var result = false

        configurationStorage.getConfiguration(KEY_NEW_HELP_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isBestSellersEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_BEST_SELLERS_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Function form of the same boolean lookup, defaulting to false.
     */
    override fun isHomeLastRestaurantsEnabled(): Boolean {
        var result = false

        configurationStorage.getConfiguration(KEY_HOME_LAST_RESTAURANTS_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isReoderOnMenuEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_REORDER_ON_MENU_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isOpenAppBlacklistEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_OPEN_APP_BLACKLIST_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Stored lists are strings in bracketed, comma-space form, split by splitApptimizeList. A
     * missing key becomes "", which splits to an empty list, as does "[]"; only then is the asset
     * file entry split instead. toList returns a read-only copy of the mutable list.
     */
    override fun openAppBlacklist(): List<String> {
        val listAsString: String = configurationStorage.getConfiguration(KEY_OPEN_APP_BLACKLIST) ?: ""
        val blacklist = splitApptimizeList(listAsString)

        if (blacklist.isEmpty()) {
            getStringFromDefaultFile(KEY_OPEN_APP_BLACKLIST)?.run {
                blacklist.addAll(splitApptimizeList(this))
            }
        }

        return blacklist.toList()
    }

    /**
     * A constant, not read from configuration.
     */
    override fun hideContextCardForAddress(): Boolean = true

    /**
     * Text getters like this one return "" when the key is missing, so callers cannot tell a
     * missing value from an empty one.
     */
    override val masterPassText: String get() = configurationStorage.getConfiguration(KEY_MASTERPASS_TEXT) ?: ""
    override val masterPassDescription: String get() = configurationStorage.getConfiguration(KEY_MASTERPASS_DESCRIPTION) ?: ""

    override val isMemberGetMemberEnabled: Boolean get() {
        return configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_ENABLED)?.toBoolean() ?: false
    }

    override val isMemberGetMemberOnHomeEnabled: Boolean get() {
        return configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_ON_HOME_ENABLED)?.toBoolean() ?: false
    }

    override val memberGetMemberOptionText: String get() =
        configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_OPTION_NAME) ?: ""

    override val memberGetMemberSubtitleText: String get() =
        configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_SUB_TITLE) ?: ""

    override val memberGetMemberHomeTitle: String get() =
        configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_HOME_TITLE) ?: ""

    override val memberGetMemberHomeSubTitle: String get() =
        configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_HOME_SUB_TITLE) ?: ""

    override val memberGetMemberTextToShare: String get() =
        configurationStorage.getConfiguration(KEY_MEMBER_GET_MEMBER_SHARE_MESSAGE) ?: ""

    override val isLoggingInterceptorEnabled: Boolean get() {
        return configurationStorage.getConfiguration(KEY_LOGGING_INTERCEPTOR)?.toBoolean() ?: false
    }

    /**
     * Same fallback as openAppBlacklist: the asset file is read only when the stored list splits
     * to nothing.
     */
    override val schedulableCities: List<String> get() {
        val listAsString: String = configurationStorage.getConfiguration(KEY_SCHEDULABLE_CITIES) ?: ""
        val neighbourhoodList = splitApptimizeList(listAsString)

        if (neighbourhoodList.isEmpty()) {
            getStringFromDefaultFile(KEY_SCHEDULABLE_CITIES)?.also {
                neighbourhoodList.addAll(splitApptimizeList(it))
            }
        }

        return neighbourhoodList.toList()
    }

    /**
     * No asset-file fallback here, so a missing key or "[]" yields an empty list.
     */
    override val schedulableNeighbourhoods: List<String> get() {
        val listAsString: String = configurationStorage.getConfiguration(KEY_SCHEDULABLE_NEIGHBOURHOODS) ?: ""
        return splitApptimizeList(listAsString).toList()
    }

    override val schedulingDays: Int get() = configurationStorage.getConfiguration(KEY_ORDER_SCHEDULED_DAYS_COUNT)?.toInt() ?: 1

    override val orderSchedulingStartTime: String? get() = configurationStorage.getConfiguration(KEY_ORDER_SCHEDULING_START_TIME)
        ?: getObjFromDefaultFile(KEY_ORDER_SCHEDULING_START_TIME, String::class.java)

    override val orderSchedulingEndTime: String? get() = configurationStorage.getConfiguration(KEY_ORDER_SCHEDULING_END_TIME)
        ?: getObjFromDefaultFile(KEY_ORDER_SCHEDULING_END_TIME, String::class.java)

    /**
     * When missing, the start and final offsets default to 60 and the interval to 30; stored
     * values go through toInt with the same failure on non-integer text.
     */
    override val orderSchedulingStartOffset: Int get() = configurationStorage.getConfiguration(KEY_ORDER_SCHEDULING_START_OFFSET)?.toInt() ?: 60

    override val orderSchedulingFinalOffset: Int get() = configurationStorage.getConfiguration(KEY_ORDER_SCHEDULING_FINAL_OFFSET)?.toInt() ?: 60

    override val orderSchedulingInterval: Int get() = configurationStorage.getConfiguration(KEY_ORDER_SCHEDULING_INTERVAL)?.toInt() ?: 30

    /**
     * The values reach TimeoutConfigs as raw strings, unparsed. Each of the three falls back on
     * its own; for example, if only a read timeout of "20000" is stored, the result is ("10000",
     * "20000", "10000").
     */
    override val purchaseTimeouts: TimeoutConfigs get() {
        val connect = configurationStorage.getConfiguration(KEY_CHECKOUT_CONNECT_TIMEOUT) ?: "10000"
        val read = configurationStorage.getConfiguration(KEY_CHECKOUT_READ_TIMEOUT) ?: "35000"
        val write = configurationStorage.getConfiguration(KEY_CHECKOUT_WRITE_TIMEOUT) ?: "10000"

        return TimeoutConfigs(connect, read, write)
    }

    override val onlineCardDebitMessage: String get() =
        configurationStorage.getConfiguration(KEY_ONLINE_CARD_SUPPORT_DEBIT_MESSAGE) ?: ""

    /**
     * Three steps through the elvis chain. First the stored JSON is parsed by the string overload
     * of getConfigNewsFeed. If the key is missing or that yields no feed or no news, the asset
     * file entry is parsed as ConfigNewsFeed. If that also fails, the result is an empty list, so
     * a stored feed with null news still falls back to the file.
     */
    override fun fetchNews(): List<News> {
        return configurationStorage.getConfiguration(KEY_WAITING_EXPERIENCE_FEED)?.let { value ->
            getConfigNewsFeed(value)?.news
        } ?: getObjFromDefaultFile(KEY_WAITING_EXPERIENCE_FEED, ConfigNewsFeed::class.java)?.news ?: listOf()
    }

    /**
     * The stored value is the JSON list written by convertConfigsToJson, cast element by element
     * to String, so a non-string element throws ClassCastException. The asset file is read only
     * when that path yields null, with the wrapper class chosen by isMexico. Its strings are
     * wrapped the same way with false, and an empty list is returned if both paths fail.
     */
    override fun fetchSuggestions(): List<SearchSuggestion> {
        return configurationStorage.getConfiguration(KEY_SEARCH_SUGGESTIONS)?.let { value ->
            JSONUtils.getObject(value, List::class.java)?.map {
                SearchSuggestion(it as String, false)
            }
        } ?: (if (isMexico()) {
            getObjFromDefaultFile(KEY_SEARCH_SUGGESTIONS, ConfigSearchSuggestionFromMx::class.java)?.suggestions
        } else {
            getObjFromDefaultFile(KEY_SEARCH_SUGGESTIONS, ConfigSearchSuggestion::class.java)?.suggestions
        })?.map { SearchSuggestion(it, false) } ?: listOf()
    }

    override val isCallReasonDialogEnabled: Boolean get() {
        var result = false

        configurationStorage.getConfiguration(KEY_PHONE_REASON_DIALOG)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isHideCvvDialogFeatureEnabled: Boolean get() {
        var result = false

        configurationStorage.getConfiguration(KEY_HIDE_CVV)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Empty string when the key is missing; there is no asset-file fallback.
     */
    override val countryCode: String get() {
        var result = ""

        configurationStorage.getConfiguration(KEY_COUNTRY_CODE)?.also {
            result = it
        }

        return result
    }

    override val googleMapsKey: String get() {
        var result = ""

        configurationStorage.getConfiguration(KEY_GOOGLE_MAPS_KEY)?.also {
            result = it
        }

        return result
    }

    override fun shouldShowMostOrderedOnMenu(): Boolean {
        var result = false

        configurationStorage.getConfiguration(KEY_SHOW_MOST_ORDERED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override fun lockRatingsDetails(): Boolean {
        var result = false

        configurationStorage.getConfiguration(KEY_LOCK_RATING_DETAILS)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override val isExtraDeliveryTimeEnabled: Boolean get() {
        var result = true

        configurationStorage.getConfiguration(KEY_EXTRA_DELIVERY_TIME_ENABLED)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Defaults to true, as do showRestaurantDistance and isExtraDeliveryTimeEnabled, so these
     * return true until a stored value other than "true" arrives.
     */
    override fun showRestaurantPrice(): Boolean {
        var result = true

        configurationStorage.getConfiguration(KEY_SHOW_RESTAURANT_PRICE)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override fun showRestaurantDistance(): Boolean {
        var result = true

        configurationStorage.getConfiguration(KEY_SHOW_RESTAURANT_DISTANCE)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * Reads SCHEDULE_ORDERS, the only key constant here without the KEY_ prefix.
     */
    override val isSchedulable: Boolean get() {
        var result = false

        configurationStorage.getConfiguration(SCHEDULE_ORDERS)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override fun showLoginOnOnboarding(): Boolean {
        var result = false

        configurationStorage.getConfiguration(KEY_SHOW_LOGIN_ON_ONBOARDING)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override fun showNewAuthLayout(): Boolean {
        var result = false

        configurationStorage.getConfiguration(KEY_SHOW_NEW_AUTH_LAYOUT)?.also {
            result = it.toBoolean()
        }

        return result
    }

    override fun moneySavedOnCheckout(): Boolean {
        var result = false

        configurationStorage.getConfiguration(KEY_MONEY_SAVED_ON_CHECKOUT_MX)?.also {
            result = it.toBoolean()
        }

        return result
    }

    /**
     * The three variant getters return the stored string or DEFAULT_HOME_VARIANT, whose value was
     * fixed by isMexico when the top-level values were initialised.
     */
    override fun variantNewUser(): String {
        return configurationStorage.getConfiguration(KEY_VARIANT_NEW_USER) ?: DEFAULT_HOME_VARIANT
    }

    override fun variantActivation(): String {
        return configurationStorage.getConfiguration(KEY_VARIANT_ACTIVATION) ?: DEFAULT_HOME_VARIANT
    }

    override fun variantRecurrentUser(): String {
        return configurationStorage.getConfiguration(KEY_VARIANT_RECURRENT_USER) ?: DEFAULT_HOME_VARIANT
    }

    /**
     * Never reads storage.
     */
    override fun variantDefault(): String {
        return DEFAULT_HOME_VARIANT
    }

    /**
     * Uses toLong rather than toInt, so stored values beyond the Int range are accepted; returns
     * 7_200_000 when the key is missing.
     */
    override fun maxTimeForValidCampaign(): Long {
        return configurationStorage.getConfiguration(KEY_MAX_TIME_FOR_VALID_CAMPAIGN)?.toLong() ?: 7_200_000
    }

    override fun showPromoAccumulator(): Boolean {
        return configurationStorage.getConfiguration(KEY_SHOULD_SHOW_PROMO_ACCUMULATOR)?.toBoolean() ?: false
    }

    override fun showPromoAccumulator3(): Boolean {
        return configurationStorage.getConfiguration(KEY_SHOULD_SHOW_PROMO_ACCUMULATOR_3)?.toBoolean() ?: false
    }

    override fun showNewUserSection(): Boolean {
        return configurationStorage.getConfiguration(KEY_SHOULD_SHOW_NEW_USER_SECTION)?.toBoolean() ?: false
    }

    override fun promoAccumulatorDetailsTitle(): String {
        return configurationStorage.getConfiguration(KEY_PROMO_ACCUMULATOR_DETAILS_TITLE) ?: ""
    }

    override fun promoAccumulatorDetailsMessage(): String {
        return configurationStorage.getConfiguration(KEY_PROMO_ACCUMULATOR_DETAILS_MESSAGE) ?: ""
    }

    override val promoAccumulatorBlogUrl: String get() {
        return configurationStorage.getConfiguration(KEY_PROMO_ACCUMULATOR_BLOG_URL) ?: ""
    }

    override val newUserSectionTitle: String get() {
        return configurationStorage.getConfiguration(KEY_NEW_USER_SECTION_TITLE) ?: ""
    }

    override val newUserSectionDescription: String get() {
        return configurationStorage.getConfiguration(KEY_NEW_USER_SECTION_DESCRIPTION) ?: ""
    }

    /**
     * Gson.fromJson returns null for a null string, so a missing key makes the cast throw. That
     * case and malformed JSON are both caught and give an empty list. The cast does not check
     * element types: a stored list of numbers passes here and fails only where an element is used
     * as a String.
     */
    override val homeDiscoverySectionOrders: List<String> get() {
        return try {
            Gson().fromJson(configurationStorage.getConfiguration(KEY_HOME_DISCOVERY_SECTIONS), List::class.java) as List<String>
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun shouldUseAlfredToGetDishPromotions(): Boolean {
        return configurationStorage.getConfiguration(KEY_USE_ALFRED_IN_DISH_PROMOTIONS)?.toBoolean() ?: false
    }

    /**
     * Limit of 5 when the key is missing.
     */
    override fun dishPromotionsLimit(): Int {
        return configurationStorage.getConfiguration(KEY_DISH_PROMO_LIMIT)?.toInt() ?: 5
    }

    /**
     * Six fixed entries keyed 0 to 5, each "" when its key is missing, so lookups for 0 to 5 never
     * return null while any other key does.
     */
    override val promoAccumulatorHomeMessages: Map<Int, String> get() {
        return mapOf(
            0 to (configurationStorage.getConfiguration(KEY_PROMO_ZERO_ORDERS_MESSAGE) ?: ""),
            1 to (configurationStorage.getConfiguration(KEY_PROMO_ONE_ORDER_MESSAGE) ?: ""),
            2 to (configurationStorage.getConfiguration(KEY_PROMO_TWO_ORDERS_MESSAGE) ?: ""),
            3 to (configurationStorage.getConfiguration(KEY_PROMO_THREE_ORDERS_MESSAGE) ?: ""),
            4 to (configurationStorage.getConfiguration(KEY_PROMO_FOUR_ORDERS_MESSAGE) ?: ""),
            5 to (configurationStorage.getConfiguration(KEY_PROMO_FIVE_ORDERS_MESSAGE) ?: "")
        )
    }

    /**
     * Same layout as promoAccumulatorHomeMessages, built from the details keys.
     */
    override val promoAccumulatorHomeMessageDetails: Map<Int, String> get() {
        return mapOf(
            0 to (configurationStorage.getConfiguration(KEY_PROMO_ZERO_ORDERS_MESSAGE_DETAILS) ?: ""),
            1 to (configurationStorage.getConfiguration(KEY_PROMO_ONE_ORDER_MESSAGE_DETAILS) ?: ""),
            2 to (configurationStorage.getConfiguration(KEY_PROMO_TWO_ORDERS_MESSAGE_DETAILS) ?: ""),
            3 to (configurationStorage.getConfiguration(KEY_PROMO_THREE_ORDERS_MESSAGE_DETAILS) ?: ""),
            4 to (configurationStorage.getConfiguration(KEY_PROMO_FOUR_ORDERS_MESSAGE_DETAILS) ?: ""),
            5 to (configurationStorage.getConfiguration(KEY_PROMO_FIVE_ORDERS_MESSAGE_DETAILS) ?: "")
        )
    }

    override val promoImage: String get() {
        return configurationStorage.getConfiguration(KEY_PROMO_IMAGE) ?: ""
    }

    override val promoFirstOrderMessageAlert: String get() {
        return configurationStorage.getConfiguration(KEY_PROMO_FIRST_ORDER_MESSAGE_ALERT) ?: ""
    }

    override val promoFirstFiveOrdersMessageAlert: String get() {
        return configurationStorage.getConfiguration(KEY_PROMO_FIRST_FIVE_ORDERS_MESSAGE_ALERT) ?: ""
    }

    override val promoRegularMessageAlert: String get() {
        return configurationStorage.getConfiguration(KEY_PROMO_REGULAR_MESSAGE_ALERT) ?: ""
    }

    /**
     * Reads and parses the whole asset file on every call, then binds the value under key to type
     * with JSONUtils.getDataKey. It uses content() rather than the nonNullContent() used in
     * appConfig.
     */
    private fun <T> getObjFromDefaultFile(key: String, type: Class<T>): T? {
        return JSONUtils.getDataKey(key, type, DataStructureUtils.mapJsonDataToHashMap(defaultConfigFile.content()))
    }

    /**
     * Returns the raw value's toString, or null for a missing key; this text is what
     * openAppBlacklist and schedulableCities then split.
     */
    private fun getStringFromDefaultFile(key: String): String? {
        return DataStructureUtils.mapJsonDataToHashMap(defaultConfigFile.content())[key]?.toString()
    }

    /**
     * Drops the first and last characters and splits on exactly ", ". For example, "[a, b]" gives
     * ["a", "b"] and "[a]" gives ["a"], while "[]" and "" (length 2 or less) give an empty list. A
     * list written as "[a,b]" yields the single element "a,b".
     */
    private fun splitApptimizeList(listAsString: String): MutableList<String> {
        return if (listAsString.length > 2) {
            listAsString.substring(1, listAsString.length - 1).split(", ").toMutableList()
        } else {
            mutableListOf()
        }
    }

    /**
     * Picks the wrapper class for the suggestions entry by isMexico, so the remote payload shape
     * has to match the market the app runs in.
     */
    private fun getSuggestions(configurationHashMap: HashMap<String, Any>): List<String>? {
        return if (isMexico()) {
            JSONUtils.getDataKey(KEY_SEARCH_SUGGESTIONS, ConfigSearchSuggestionFromMx::class.java,
                configurationHashMap)?.suggestions
        } else {
            JSONUtils.getDataKey(KEY_SEARCH_SUGGESTIONS, ConfigSearchSuggestion::class.java,
                configurationHashMap)?.suggestions
        }
    }

    /**
     * Key names as they appear in the remote JSON and in storage. The getters above look each one
     * up, and most are public, so other code can share the same names.
     */
    companion object {

        /**
         * Read by purchaseTimeouts.
         */
        const val KEY_CHECKOUT_CONNECT_TIMEOUT = "CheckoutConnectTimeout"
        const val KEY_CHECKOUT_READ_TIMEOUT = "CheckoutReadTimeout"
        const val KEY_CHECKOUT_WRITE_TIMEOUT = "CheckoutWriteTimeout"

        /**
         * The single remote key whose value is the entire configuration JSON fetched by appConfig.
         */
        private const val KEY_APP_CONFIGS = "RemoteConfigs"

        const val KEY_ACCOUNT_KIT = "AccountKitEmail"

        const val KEY_RESTAURANT_URL = "RestaurantURL"
        const val KEY_DELIVERYMAN_URL = "DeliverymanURL"

        const val KEY_PRIVACY_URL = "PrivacyURL"
        const val KEY_TERMS_URL = "TermsURL"
        const val KEY_CONTACT_US_URL = "ContactUsURL"
        const val KEY_HELP_URL = "HelpURL"

        const val KEY_IFOOD_PLUS_URL = "TermsiFoodPlusURL"
        const val KEY_CANCEL_IFOOD_PLUS_URL = "CanceliFoodPlusURL"

        const val KEY_CLOUDINARY = "Cloudinary"

        const val KEY_ONLINE_CARD_DETAILS = "OnlineCardDetails"
        const val KEY_ONLINE_CARD_SUPPORT_DEBIT_MESSAGE = "OnlineDebitMessage"

        const val KEY_ORDER_DIALOG_DISTANCE = "OrderDialogDistance"

        const val KEY_VISA_CHECKOUT = "VisaCheckout"
        const val KEY_CARD_REVIEW = "CardReview"

        const val KEY_INVALID_CARD_REASONS = "InvalidCardReasons"
        const val KEY_CARD_OWNER_CHECK = "CardOwnerCheck"
        const val KEY_CHECK_CARD_OWNER_STEPS = "CheckCardOwnerSteps"
        const val KEY_CHECK_CARD_INPUT_VALUE = "CheckCardInputValue"

        const val KEY_OFFER_OFFLINE_PAYMENT_DIALOG = "OfferOfflinePaymentDialog"
        const val KEY_PAY_OFFLINE_MESSAGE = "PayOfflineMessage"
        const val KEY_PAY_OFFLINE_WITHOUT_VOUCHER_MESSAGE = "PayOfflineWithoutVoucherMessage"

        const val KEY_NEW_HELP_ENABLED = "NewHelpEnabled"

        const val KEY_BEST_SELLERS_ENABLED = "BestSellersEnabled"
        const val KEY_HOME_LAST_RESTAURANTS_ENABLED = "HomeLastRestaurantsEnabled"
        const val KEY_REORDER_ON_MENU_ENABLED = "ReorderOnMenuEnabled"
        const val KEY_OPEN_APP_BLACKLIST_ENABLED = "OpenAppBlacklistEnabled"
        const val KEY_OPEN_APP_BLACKLIST = "OpenAppBlacklist"
        const val KEY_EXTRA_DELIVERY_TIME_ENABLED = "ExtraDeliveryTimeEnabled"
        const val KEY_WALLET_CONTENT = "WalletContent"

        const val KEY_MASTERPASS_TEXT = "MasterPassViewText"
        const val KEY_MASTERPASS_DESCRIPTION = "MasterPassDescription"

        const val KEY_WAITING_EXPERIENCE_FEED = "WaitingExpFeed"
        const val KEY_SEARCH_SUGGESTIONS = "SearchSuggestions"

        const val KEY_MEMBER_GET_MEMBER_ENABLED = "MemberGetMemberEnabled"
        const val KEY_MEMBER_GET_MEMBER_ON_HOME_ENABLED = "MemberGetMemberOnHomeEnabled"
        const val KEY_MEMBER_GET_MEMBER_OPTION_NAME = "MgmCellTitle"
        const val KEY_MEMBER_GET_MEMBER_SUB_TITLE = "MgmSubtitle"
        const val KEY_MEMBER_GET_MEMBER_HOME_TITLE = "MgmHomeTitle"
        const val KEY_MEMBER_GET_MEMBER_HOME_SUB_TITLE = "MgmHomeSubtitle"
        const val KEY_MEMBER_GET_MEMBER_SHARE_MESSAGE = "MgmShareMessage"

        const val KEY_LOGGING_INTERCEPTOR = "LoggingInterceptor"

        const val SCHEDULE_ORDERS = "ShouldScheduleOrders"
        const val KEY_SCHEDULABLE_CITIES = "SchedulableCities"
        const val KEY_SCHEDULABLE_NEIGHBOURHOODS = "SchedulableNeighbourhoods"
        const val KEY_ORDER_SCHEDULED_DAYS_COUNT = "SchedulableDaysCount"
        const val KEY_ORDER_SCHEDULING_START_TIME = "OrderSchedulingStartTime"
        const val KEY_ORDER_SCHEDULING_END_TIME = "OrderSchedulingFinalTime"
        const val KEY_ORDER_SCHEDULING_START_OFFSET = "OrderSchedulingStartOffset"
        const val KEY_ORDER_SCHEDULING_FINAL_OFFSET = "OrderSchedulingFinalOffset"
        const val KEY_ORDER_SCHEDULING_INTERVAL = "OrderSchedulingInterval"

        const val KEY_NEW_ONBOARDING_ENABLED = "NewOnboardingEnabled"
        const val KEY_PHONE_REASON_DIALOG = "AndroidPhoneReasonDialog"

        const val KEY_HIDE_CVV = "HideCvv"
        const val KEY_SHOW_CVV_DIALOG = "ShowDialogCVV"

        const val KEY_HIDDEN_RESTAURANT_TAG = "HiddenRestaurantTag"
        const val KEY_ENABLE_MARKET_PLACE_LIST = "MerchantsAPIEnabled"
        const val KEY_IFOOD_4_ALL_RESTAURANTS = "IfoodForAllRestaurants"
        const val KEY_SUPER_RESTAURANT_CITIES = "SuperRestaurantCities"
        const val KEY_SUGGESTED_PROMOTIONS_ENABLED = "SuggestedPromotionsEnabled"

        const val KEY_COUNTRY_CODE = "CountryCode"
        const val KEY_GOOGLE_MAPS_KEY = "GoogleMapsKey"
        const val KEY_SHOW_MOST_ORDERED = "ShowMostOrdered"

        const val KEY_LOCK_RATING_DETAILS = "LockRatingDetails"

        const val KEY_SHOW_RESTAURANT_PRICE = "ShowRestaurantPrice"
        const val KEY_SHOW_RESTAURANT_DISTANCE = "ShowRestaurantDistance"

        const val KEY_SHOW_LOGIN_ON_ONBOARDING = "ShowLoginOnOnboarding"
        const val KEY_SHOW_NEW_AUTH_LAYOUT = "ShowNewAuthLayout"
        const val KEY_MONEY_SAVED_ON_CHECKOUT_MX = "MoneySavedOnCheckoutMx"

        /**
         * Read by the three variant getters.
         */
        const val KEY_VARIANT_NEW_USER = "VARIANT_NEW_USER"
        const val KEY_VARIANT_ACTIVATION = "VARIANT_ACTIVATION"
        const val KEY_VARIANT_RECURRENT_USER = "VARIANT_RECURRENT_USER"

        const val KEY_MAX_TIME_FOR_VALID_CAMPAIGN = "MaxTimeForValidCampaign"
        const val KEY_SHOW_PROMO_ACCUMULATOR = "ShowPromoAccumulator"
        const val KEY_SHOULD_SHOW_PROMO_ACCUMULATOR = "ShouldShowPromoAccumulator"
        const val KEY_SHOULD_SHOW_PROMO_ACCUMULATOR_3 = "ShouldShowPromoAccumulator3"
        const val KEY_SHOW_MENU_PAYMENT = "ShowMenuPaymentMethod"
        const val KEY_SHOW_MENU_WALLET = "ShowMenuWallet"

        const val KEY_SHOULD_SHOW_NEW_USER_SECTION = "ShouldShowNewUserSection"
        const val KEY_NEW_USER_SECTION_TITLE = "NewUserSectionTitle"
        const val KEY_NEW_USER_SECTION_DESCRIPTION = "NewUserSectionDescription"
        const val KEY_SHOULD_SHOW_TRACKING = "ShouldShowTracking"

        const val KEY_PROMO_ACCUMULATOR_DETAILS_TITLE = "PromoAccumulatorDetailsTitle"
        const val KEY_PROMO_ACCUMULATOR_DETAILS_MESSAGE = "PromoAccumulatorDetailsMessage"
        const val KEY_PROMO_ACCUMULATOR_BLOG_URL = "PromoAccumulatorBlogUrl"

        const val KEY_HOME_DISCOVERY_SECTIONS = "HomeDiscoverySections"

        const val KEY_USE_ALFRED_IN_DISH_PROMOTIONS = "UseAlfredInDishPromotions"

        const val KEY_DISH_PROMO_LIMIT = "DishPromoLimit"
        /**
         * The six message keys and six details keys below feed the 0 to 5 maps in
         * promoAccumulatorHomeMessages and promoAccumulatorHomeMessageDetails.
         */
        const val KEY_PROMO_ZERO_ORDERS_MESSAGE = "PromoZeroOrdersMessage"
        const val KEY_PROMO_ONE_ORDER_MESSAGE = "PromoOneOrderMessage"
        const val KEY_PROMO_TWO_ORDERS_MESSAGE = "PromoTwoOrdersMessage"
        const val KEY_PROMO_THREE_ORDERS_MESSAGE = "PromoThreeOrderMessage"
        const val KEY_PROMO_FOUR_ORDERS_MESSAGE = "PromoFourOrderMessage"
        const val KEY_PROMO_FIVE_ORDERS_MESSAGE = "PromoFiveOrderMessage"
        const val KEY_PROMO_ZERO_ORDERS_MESSAGE_DETAILS = "PromoZeroOrdersMessageDetails"
        const val KEY_PROMO_ONE_ORDER_MESSAGE_DETAILS = "PromoOneOrderMessageDetails"
        const val KEY_PROMO_TWO_ORDERS_MESSAGE_DETAILS = "PromoTwoOrdersMessageDetails"
        const val KEY_PROMO_THREE_ORDERS_MESSAGE_DETAILS = "PromoThreeOrderMessageDetails"
        const val KEY_PROMO_FOUR_ORDERS_MESSAGE_DETAILS = "PromoFourOrderMessageDetails"
        const val KEY_PROMO_FIVE_ORDERS_MESSAGE_DETAILS = "PromoFiveOrderMessageDetails"
        const val KEY_PROMO_IMAGE = "PromoImage"
        const val KEY_PROMO_FIRST_ORDER_MESSAGE_ALERT = "PromoFirstOrderMessageAlert"
        const val KEY_PROMO_FIRST_FIVE_ORDERS_MESSAGE_ALERT = "PromoFirstFiveOrdersMessageAlert"
        const val KEY_PROMO_REGULAR_MESSAGE_ALERT = "PromoRegularMessageAlert"
    }
}

/**
 * Asset file name used for defaultConfigFile.
 */
private const val DEFAULT_FILE_NAME = "apptimize.json"

/**
 * Fallback for helpUrl only.
 */
private const val HELP_URL_DEFAULT =
    "http://consumer-help.example/"

/**
 * A top-level value, so it is computed once when the file's class is initialised and does not
 * follow later changes in what isMexico returns.
 */
internal val DEFAULT_HOME_VARIANT = if (isMexico()) "SINGLE_TAB_SD_REST_HOME" else "SINGLE_TAB"
