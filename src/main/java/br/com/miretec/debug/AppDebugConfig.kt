/*
 * Supplies base URLs, keys and boolean flags for the app, kept in a private SharedPreferences
 * file. In release builds most getters ignore what is stored and return fixed values. In other
 * builds they read the stored override and fall back to a default when nothing was stored. Setters
 * write synchronously with commit. The companion holds process-wide easter egg state: assigning a
 * listener turns the flag on, and activateEasterEgg later invokes that listener.
 */
package br.com.miretec.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import app.appinfo.ServerUrlSetting
import br.com.miretec.BuildConfig
import br.com.miretec.R

/**
 * The lint check is suppressed because every setter uses commit(), which blocks the calling thread
 * until the write finishes, instead of apply().
 */
@SuppressLint("ApplySharedPref")
class AppDebugConfig(context: Context) : DebugConfig {

    /**
     * A single private preferences file holds every override, so clearing it restores all defaults
     * at once.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val resources: Resources = context.resources

    override var webServiceBaseUrl: String
        get() {
            // In a debug build with no stored value, getString returns null and the elvis operator
            // falls back to the same default that release uses. Release never reads the stored
            // value.
            return when {
                BuildConfig.BUILD_TYPE == "release" -> ServerUrlSetting.apply("https://ws.example/api-v3/")
                else -> sharedPreferences.getString(
                    KEY_BASE_URL,
                    null
                ) ?: ServerUrlSetting.apply("https://ws.example/api-v3/")
            }
        }
        set(value) {
            // This stores the value in every build type, but the getter only reads it back outside
            // release.
            sharedPreferences.edit().putString(KEY_BASE_URL, value).commit()
        }

    override var marketplaceWebServiceBaseUrl: String
        get() {
            return when {
                // This branch and the fallback below use the same default, so a non-release build
                // with no stored value matches release.
                BuildConfig.BUILD_TYPE == "release" -> ServerUrlSetting.apply("https://marketplace.example/")
                else -> sharedPreferences.getString(
                    KEY_MARKETPLACE_BASE_URL,
                    null
                ) ?: ServerUrlSetting.apply("https://marketplace.example/")
            }
        }
        set(baseUrl) {
            sharedPreferences.edit().putString(KEY_MARKETPLACE_BASE_URL, baseUrl).commit()
        }

    override var addressWebServiceBaseUrl: String
        get() {
            return when {
                // Same default as the marketplace URL, but the override is stored under its own
                // key, so the two can differ outside release.
                BuildConfig.BUILD_TYPE == "release" -> ServerUrlSetting.apply("https://marketplace.example/")
                else -> sharedPreferences.getString(
                    KEY_ADDRESS_BASE_URL,
                    null
                ) ?: ServerUrlSetting.apply("https://marketplace.example/")
            }
        }
        set(baseUrl) {
            sharedPreferences.edit().putString(KEY_ADDRESS_BASE_URL, baseUrl).commit()
        }

    /**
     * The getter returns the same value in every build type, and the setter stores nothing, so
     * assigning has no effect.
     */
    override var fakeBaseUrl: String
        get() = ServerUrlSetting.apply("https://marketplace.example/")
        set(baseUrl) {
        }

    /**
     * Same as fakeBaseUrl: a constant getter and a setter that ignores its argument.
     */
    override var orderUuidsWebServiceBaseUrl: String
        get() = ServerUrlSetting.apply("https://marketplace.example/")
        set(baseUrl) {
        }


    override var apptimizeKey: String
        get() {
            // Three cases. Release uses the prod resource. Debug uses the stored value or else the
            // dev resource. Any other build type uses the stored value or else the prod resource.
            return when {
                BuildConfig.BUILD_TYPE == "release" -> {
                    resources.getString(R.string.apptimize_key_prod)
                }
                BuildConfig.BUILD_TYPE == "debug" -> {
                    sharedPreferences.getString(
                        KEY_APPTIMIZE_KEY,
                        null
                    ) ?: resources.getString(R.string.apptimize_key_dev)
                }
                else -> {
                    sharedPreferences.getString(
                        KEY_APPTIMIZE_KEY,
                        null
                    ) ?: resources.getString(R.string.apptimize_key_prod)
                }
            }
        }
        set(value) {
            sharedPreferences.edit().putString(KEY_APPTIMIZE_KEY, value).commit()
        }

    override var brazeKey: String
        get() {
            // Returns the resource string in every build type; the value stored under
            // KEY_BRAZE_KEY is not read here.
            return resources.getString(R.string.com_appboy_api_key)
        }
        set(value) {
            sharedPreferences.edit().putString(KEY_BRAZE_KEY, value).commit()
        }

    override var shouldSendEventsToLogcat: Boolean
        get() {
            // Forced off in release. Elsewhere the stored value is used, defaulting to false when
            // unset.
            return if (BuildConfig.BUILD_TYPE == "release") {
                false
            } else {
                sharedPreferences.getBoolean(
                    KEY_SHOULD_SEND_EVENTS_TO_LOGCAT,
                    false
                )
            }
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_SHOULD_SEND_EVENTS_TO_LOGCAT, value).commit()
        }

    override var isNewAddressFeatureActiveTmpFF: Boolean
        get() {
            // Forced off in release, so the flag can only be turned on outside release builds.
            return if (BuildConfig.BUILD_TYPE == "release") {
                false
            } else {
                sharedPreferences.getBoolean(
                    KEY_NEW_ADDRESS_TMP_FF,
                    false
                )
            }
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_NEW_ADDRESS_TMP_FF, value).commit()
        }

    override var shouldApplyEventsOncePerSessionRule: Boolean
        get() {
            // Forced on in release, and the non-release default is also true, so it is off only
            // after false is explicitly stored.
            return if (BuildConfig.BUILD_TYPE == "release") {
                true
            } else {
                sharedPreferences.getBoolean(
                    KEY_ENABLE_EVENTS_ONCE_PER_SESSION,
                    true
                )
            }
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_ENABLE_EVENTS_ONCE_PER_SESSION, value).commit()
        }

    override var shouldApplyEventsOncePerRestaurantRule: Boolean
        get() {
            // Same rule as the once-per-session flag: on in release, and on by default elsewhere.
            return if (BuildConfig.BUILD_TYPE == "release") {
                true
            } else {
                sharedPreferences.getBoolean(
                    KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT,
                    true
                )
            }
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT, value).commit()
        }

    override var shouldSendInLocoEventsToLogcat: Boolean
        get() {
            // Forced off in release; elsewhere the stored value is used, defaulting to false.
            return if (BuildConfig.BUILD_TYPE == "release") {
                false
            } else {
                sharedPreferences.getBoolean(
                    KEY_SHOULD_SEND_INLOCO_EVENTS_TO_LOGCAT,
                    false
                )
            }
        }
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_SHOULD_SEND_INLOCO_EVENTS_TO_LOGCAT, value).commit()
        }

    companion object {

        /**
         * Name of the preferences file; the keys below are entries within it.
         */
        private const val SHARED_PREFERENCES_NAME = "AppDebugConfig"
        private const val KEY_BASE_URL = "KEY_BASE_URL"
        private const val KEY_MARKETPLACE_BASE_URL = "KEY_MARKETPLACE_BASE_URL"
        private const val KEY_FAKE_BASE_URL = "KEY_FAKE_BASE_URL"
        private const val KEY_ADDRESS_BASE_URL = "KEY_ADDRESS_BASE_URL"
        private const val KEY_APPTIMIZE_KEY = "KEY_APPTIMIZE_KEY"
        private const val KEY_BRAZE_KEY = "KEY_BRAZE_KEY"
        private const val KEY_SHOULD_SEND_EVENTS_TO_LOGCAT = "KEY_SHOULD_SEND_EVENTS_TO_LOGCAT"
        private const val KEY_NEW_ADDRESS_TMP_FF = "KEY_NEW_ADDRESS_TMP_FF"
        private const val KEY_ENABLE_EVENTS_ONCE_PER_SESSION = "KEY_ENABLE_EVENTS_ONCE_PER_SESSION"
        private const val KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT = "KEY_ENABLE_EVENTS_ONCE_PER_RESTAURANT"
        private const val KEY_SHOULD_SEND_INLOCO_EVENTS_TO_LOGCAT = "KEY_SHOULD_SEND_INLOCO_EVENTS_TO_LOGCAT"

        /**
         * Static flag to set or change the status of easter egg
         */
        var isEasterEggEnabled: Boolean = false

        /**
         * Callback that is called when the easter egg is activated.
         * Setting it also enables the easter egg.
         */
        var onEasterEggActivateListener: (() -> Unit)? = null
            set(value) {
                // Any assignment, including null, enables the easter egg; nothing here sets the
                // flag back to false.
                isEasterEggEnabled = true
                field = value
            }

        /**
         * Method called when the easter egg is activated.
         * This will call the [onEasterEggActivateListener].
         */
        fun activateEasterEgg() {
            // Does nothing when no listener has been assigned.
            onEasterEggActivateListener?.invoke()
        }
    }
}
