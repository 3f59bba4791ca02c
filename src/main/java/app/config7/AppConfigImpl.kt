/*
 * Supplies the app's endpoints, SDK keys and feature switches, reading each one afresh on every
 * property access. Values come from three places: the constants at the end of the file, string
 * resources, and a private SharedPreferences file of overrides. Most getters branch on
 * isReleaseEnvironment: release returns the fixed value, and other builds return a stored override
 * if present, falling back to that same fixed value. Some getters read preferences in every build,
 * some read only resources, and the event flags come straight from the injected EventFlags.
 */
package app.config7

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.appinfo.ServerUrlSetting
import app.build.BuildVariant
import app.debug.DebugConfig
import app.events.contract.EventFlags
import app.ids.PreferenceKey
import br.com.miretec.BuildConfig
import comeya.android.R

// Outside release builds, most endpoints and keys can be overridden through the debug preferences.
@SuppressLint("ApplySharedPref")
internal class AppConfigImpl(
    context: Context,
    private val userSession: EventFlags,
) : DebugConfig {

    /**
     * Opened in MODE_PRIVATE under the DEBUG_CONFIG key's value, and every override below is read
     * from this file; this class only reads it and never writes to it.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PreferenceKey.DEBUG_CONFIG.value, Context.MODE_PRIVATE)

    private val resources = context.resources

    /**
     * Both event flags delegate to EventFlags on each read: isEventsEnabled to isEnabled here, and
     * isUserSessionValid to isRequired further down.
     */
    override val isEventsEnabled: Boolean
        get() = userSession.isEnabled

    /**
     * The shared pattern: release always gives DEFAULT_BASE_URL, while other builds return the
     * string stored under KEY_BASE_URL, and a missing key (null) falls back to the default. The
     * URL getters below follow the same rule with their own key and default.
     */
    override val baseUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_BASE_URL
        } else {
            preferences.getString(KEY_BASE_URL, null) ?: DEFAULT_BASE_URL
        }

    override val logisticsApiUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_LOGISTICS_API_URL
        } else {
            preferences.getString(KEY_LOGISTICS_API_BASE_URL, null) ?: DEFAULT_LOGISTICS_API_URL
        }

    override val marketplaceUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_MARKETPLACE_URL
        } else {
            preferences.getString(KEY_MARKETPLACE_BASE_URL, null) ?: DEFAULT_MARKETPLACE_URL
        }

    /**
     * Chosen only by isDebugEnvironment, with no preference override, so a build that is neither
     * debug nor release gets the non-debug key.
     */
    override val amplitudeKey: String
        get() = resources.getString(if (isDebugEnvironment) R.string.amplitude_api_key_debug else R.string.amplitude_api_key)

    /**
     * Three-way choice: release always uses the prod resource. Other builds use a stored override
     * if present; without one, debug builds get the dev resource and any other non-release build
     * gets prod.
     */
    override val brazeKey: String
        get() = if (isReleaseEnvironment) {
            resources.getString(R.string.com_appboy_api_key_prod)
        } else {
            preferences.getString(KEY_BRAZE_KEY, null)
                ?: resources.getString(if (isDebugEnvironment) R.string.com_appboy_api_key_dev else R.string.com_appboy_api_key_prod)
        }

    override val bugsnagKey: String
        get() = resources.getString(R.string.bugsnag_api_key)

    override val appsFlyerKey: String
        get() = resources.getString(R.string.appsflyer_api_key)

    override val newRelicKey: String
        get() = resources.getString(R.string.new_relic_key)

    /**
     * Keyed on release rather than debug, so every non-release build, debug included, uses
     * faster_key_debug.
     */
    override val fasterKey: String
        get() = resources.getString(if (isReleaseEnvironment) R.string.faster_key else R.string.faster_key_debug)

    override val xApplicationKey: String
        get() = resources.getString(R.string.x_application_key)

    override val webServiceSecretKey: String
        get() = resources.getString(R.string.web_service_secret_key)

    /**
     * Unlike brazeKey there is no debug resource, so a non-release build without an override also
     * uses the release resource.
     */
    override val sendbirdKey: String
        get() = if (isReleaseEnvironment) {
            resources.getString(R.string.sendbird_api_key_release)
        } else {
            preferences.getString(KEY_SEND_BIRD_CHAT_API, null)
                ?: resources.getString(R.string.sendbird_api_key_release)
        }

    /**
     * There is no isReleaseEnvironment check here, so a stored override applies in every build
     * type, release included.
     */
    override val googleAuthClientId: String
        get() = preferences.getString(
            KEY_GOOGLE_AUTH_CLIENT_ID,
            null
        ) ?: resources.getString(R.string.google_auth_client_id)

    override val webServiceAccessKey: String
        get() = resources.getString(R.string.web_service_access_key)

    override val paymentUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_PAYMENT_URL
        } else {
            preferences.getString(KEY_PAYMENT_WEB_SERVICE_URL, null) ?: DEFAULT_PAYMENT_URL
        }

    override val cardUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_CARD_URL
        } else {
            preferences.getString(KEY_CARD_URL, null) ?: DEFAULT_CARD_URL
        }

    override val enterpriseWebServiceUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_ENTERPRISE_URL
        } else {
            preferences.getString(KEY_ENTERPRISE_WEB_SERVICE_URL, null) ?: DEFAULT_ENTERPRISE_URL
        }

    override val benefitsAccountLinkUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_BENEFITS_URL
        } else {
            preferences.getString(KEY_BENEFITS_ACCOUNT_LINK_WEB_SERVICE_URL, null) ?: DEFAULT_BENEFITS_URL
        }

    override val helpUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_HELP_URL
        } else {
            preferences.getString(KEY_NEW_HELP_URL, null) ?: DEFAULT_HELP_URL
        }

    override val chatUrl: String
        get() = if (isReleaseEnvironment) {
            DEFAULT_CHAT_URL
        } else {
            preferences.getString(KEY_CHAT_BASE_URL, null) ?: DEFAULT_CHAT_URL
        }

    override val isUserSessionValid
        get() = userSession.isRequired

    /**
     * Forced to false in release whatever is stored; in other builds it defaults to false when the
     * flag is unset.
     */
    override val isCanaryEnabled
        get() = !isReleaseEnvironment && preferences.getBoolean(KEY_ENABLE_CANARY, false)

    /**
     * This flag and the banner flag below read preferences in all builds and default to false.
     */
    override val isForcePhoneCountryToBr
        get() = preferences.getBoolean(KEY_FORCE_PHONE_COUNTRY_TO_BR, false)

    override val isWellaRiaBannerTestEnabled: Boolean
        get() = preferences.getBoolean(KEY_VOUCHER_WALLET_BANNER_TEST_ENABLED, false)

    /**
     * True in both branches by default: release returns true outright, and other builds return
     * true unless the flag is stored as false. The per-restaurant flag below follows the same
     * rule.
     */
    override val isEventsOncePerSessionEnabled: Boolean
        get() = if (!isReleaseEnvironment) {
            preferences.getBoolean(KEY_ENABLE_EVENTS_ONCE_PER_SESSION, true)
        } else {
            true
        }

    override val isEventsOncePerRestaurantEnabled: Boolean
        get() = if (!isReleaseEnvironment) {
            preferences.getBoolean(KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT, true)
        } else {
            true
        }

    override val googlePlacesKey: String
        get() = resources.getString(R.string.google_places_api_key)

    override val alvotiaAppId: String
        get() = resources.getString(R.string.alvotia_sdk_app_id)

    /**
     * Has a plain initializer, so it is set once at construction and no preference can override
     * it.
     */
    override val insightsUrl: String = "https://insights-collector.newrelic.com"

    // The build type of this build is compared with the variant's name.
    val isReleaseEnvironment
        get() = BuildConfig.BUILD_TYPE == BuildVariant.Release.description

    /**
     * Simply returns isReleaseEnvironment, so it follows the same build-type comparison.
     */
    override fun isProduction(): Boolean = isReleaseEnvironment

    /**
     * Compares the build type of this build with the debug variant's name, so it holds only in
     * debug builds.
     */
    val isDebugEnvironment
        get() = BuildConfig.BUILD_TYPE == BuildVariant.Debug.description
}

/**
 * Each default goes through ServerUrlSetting.apply once, when the file's top-level values are
 * initialized, and the getters reuse the stored results.
 */
private val DEFAULT_BASE_URL = ServerUrlSetting.apply("https://store-ws.example/ws-v3/")

private val DEFAULT_LOGISTICS_API_URL = ServerUrlSetting.apply("https://logistics-api.example/")

private val DEFAULT_MARKETPLACE_URL = ServerUrlSetting.apply("https://marketplace.example/")

private val DEFAULT_PAYMENT_URL = ServerUrlSetting.apply("https://payin-api.example/")

private val DEFAULT_CARD_URL = ServerUrlSetting.apply("https://card-api.example/")

private val DEFAULT_ENTERPRISE_URL = ServerUrlSetting.apply("https://enterprise-api.example/")

private val DEFAULT_BENEFITS_URL = ServerUrlSetting.apply("https://benefits-api.example/")

private val DEFAULT_HELP_URL = ServerUrlSetting.apply("https://help.example/")

private val DEFAULT_CHAT_URL = ServerUrlSetting.apply("https://chat-api.example/")

/**
 * Preference keys; each stored string matches its constant's name except GOOGLE_AUTH_CLIENT_ID and
 * the card URL key below.
 */
private const val KEY_BASE_URL = "KEY_BASE_URL"

private const val KEY_LOGISTICS_API_BASE_URL = "KEY_LOGISTICS_API_BASE_URL"

private const val KEY_MARKETPLACE_BASE_URL = "KEY_MARKETPLACE_BASE_URL"

private const val KEY_BRAZE_KEY = "KEY_BRAZE_KEY"

private const val KEY_SEND_BIRD_CHAT_API = "KEY_SEND_BIRD_CHAT_API"

/**
 * Stored without the KEY_ prefix that the other keys carry, so an override must be saved under
 * exactly this string.
 */
private const val KEY_GOOGLE_AUTH_CLIENT_ID = "GOOGLE_AUTH_CLIENT_ID"

private const val KEY_PAYMENT_WEB_SERVICE_URL = "KEY_PAYMENT_WEB_SERVICE_URL"

/**
 * The stored string differs from the constant's name, so overrides must be saved under the string,
 * not the name.
 */
private const val KEY_CARD_URL = "KEY_IFOOD_CARD_URL"

private const val KEY_ENTERPRISE_WEB_SERVICE_URL = "KEY_ENTERPRISE_WEB_SERVICE_URL"

private const val KEY_BENEFITS_ACCOUNT_LINK_WEB_SERVICE_URL = "KEY_BENEFITS_ACCOUNT_LINK_WEB_SERVICE_URL"

private const val KEY_NEW_HELP_URL = "KEY_NEW_HELP_URL"

private const val KEY_CHAT_BASE_URL = "KEY_CHAT_BASE_URL"

private const val KEY_ENABLE_CANARY = "KEY_ENABLE_CANARY"

private const val KEY_FORCE_PHONE_COUNTRY_TO_BR = "KEY_FORCE_PHONE_COUNTRY_TO_BR"

private const val KEY_VOUCHER_WALLET_BANNER_TEST_ENABLED = "KEY_VOUCHER_WALLET_BANNER_TEST_ENABLED"

private const val KEY_ENABLE_EVENTS_ONCE_PER_SESSION = "KEY_ENABLE_EVENTS_ONCE_PER_SESSION"

private const val KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT = "KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT"
