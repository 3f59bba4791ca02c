/*
 * Persists authentication state in a private SharedPreferences file: the JWT flags plus the
 * session, login, external and JWT tokens, each exposed as a read/write property whose setter
 * writes through with apply(). On construction, the init block runs two one-shot migrations from
 * an older preferences file. The login token is copied across unchanged, and the external token is
 * chosen from the provider according to the old stored login type. Each migration is guarded by
 * its own completion flag in the new file, and that flag is written even when nothing is migrated.
 * Properties read only the new file, and both migrations run during construction, before any
 * property can be read.
 */
package br.com.miretec.webservice.authentication

import android.content.Context
import android.content.SharedPreferences

/**
 * Implementation of SavedTokens that retrieves the data from shared preferences
 */
internal class SharedPrefsSavedTokens(
    context: Context,
    externalTokenMigrationProvider: ExternalTokenMigrationProvider
) : SavedTokens {

    /**
     * Backing store for every property and both migration flags. It is initialized before the init
     * block runs because Kotlin runs property initializers and init blocks in declaration order.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        // The older file is only read here; nothing in this class writes to it or clears it.
        val oldSharedPrefs = context.getSharedPreferences(OLD_APP_PREFS_NAME, Context.MODE_PRIVATE)
        // Migrations run on every construction but return early once their flag is set. After the
        // first run, each one costs a single boolean read.
        migrateLoginToken(oldSharedPrefs)
        // Runs after the login-token migration, but the two are independent: each checks and sets
        // only its own flag.
        migrateExternalToken(oldSharedPrefs, externalTokenMigrationProvider)
    }

    /**
     * A missing key reads as false, as does isUsingJwt below.
     */
    override var alreadySetUsingJwtOnce: Boolean
        get() = sharedPreferences.getBoolean(KEY_ALREADY_SET_USING_JWT_ONCE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_ALREADY_SET_USING_JWT_ONCE, value).apply()
        }

    override var isUsingJwt: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_USING_JWT, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_IS_USING_JWT, value).apply()
        }

    /**
     * Unlike the other tokens this one is nullable: a missing key reads as null, and assigning
     * null removes the key, as putString with null does.
     */
    override var sessionToken: String?
        get() = sharedPreferences.getString(KEY_SESSION_TOKEN, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_SESSION_TOKEN, value).apply()
        }

    /**
     * A missing value reads as an empty string, so callers test for blank rather than null; the
     * three token properties below behave the same way.
     */
    override var loginToken: String
        get() = sharedPreferences.getString(KEY_LOGIN_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_LOGIN_TOKEN, value).apply()
        }

    override var externalLoginToken: String
        get() = sharedPreferences.getString(KEY_EXTERNAL_LOGIN_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_EXTERNAL_LOGIN_TOKEN, value).apply()
        }

    override var jwtAccessToken: String
        get() = sharedPreferences.getString(KEY_JWT_ACCESS_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_JWT_ACCESS_TOKEN, value).apply()
        }

    override var jwtRefreshToken: String
        get() = sharedPreferences.getString(KEY_JWT_REFRESH_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_JWT_REFRESH_TOKEN, value).apply()
        }

    /**
     * Copies the old login token into the new file once, and only when the new file's token is
     * null or blank, so an existing new token is never overwritten.
     */
    private fun migrateLoginToken(oldSharedPrefs: SharedPreferences) {
        // Avoids migrating more than once
        if (sharedPreferences.getBoolean(KEY_ALREADY_MIGRATED_LOGIN_TOKEN, false)) {
            return
        }

        val newAppTokensSharedPrefsEditor = sharedPreferences.edit()

        // Marks the migration as done
        newAppTokensSharedPrefsEditor.putBoolean(KEY_ALREADY_MIGRATED_LOGIN_TOKEN, true).apply()

        // If no token is currently stored for this new storage
        val currentLoginToken = sharedPreferences.getString(KEY_LOGIN_TOKEN, "")
        // A whitespace-only token counts as blank and is replaced as well.
        if (currentLoginToken.isNullOrBlank()) {
            // Fills it with the old token
            val oldInsiderLoginToken = oldSharedPrefs.getString(OLD_APP_KEY_LOGIN_TOKEN, "")
            // If the old file has no token, this stores an empty string, which the loginToken
            // getter treats the same as a missing key.
            newAppTokensSharedPrefsEditor.putString(KEY_LOGIN_TOKEN, oldInsiderLoginToken)
        }

        // Commits the token put above; the completion flag was already applied on its own.
        newAppTokensSharedPrefsEditor.apply()
    }

    /**
     * Once only, fills the external token from the provider method matching the old login type.
     * For example, an old type of "LOGIN_REGISTER" calls defaultToken(). Each register variant
     * maps to the same method as its non-register variant. Any unrecognised type, including a
     * missing one read as "", stores "".
     */
    private fun migrateExternalToken(
        oldSharedPrefs: SharedPreferences,
        externalTokenMigrationProvider: ExternalTokenMigrationProvider
    ) {
        // Avoids migrating more than once
        if (sharedPreferences.getBoolean(KEY_ALREADY_MIGRATED_EXTERNAL_TOKEN, false)) {
            return
        }

        val newAppTokensSharedPrefsEditor = sharedPreferences.edit()

        // Marks the migration as done
        newAppTokensSharedPrefsEditor.putBoolean(KEY_ALREADY_MIGRATED_EXTERNAL_TOKEN, true).apply()

        // If no token is currently stored for this new storage
        val currentExternalLoginToken = sharedPreferences.getString(KEY_EXTERNAL_LOGIN_TOKEN, "")
        // Only fills an empty slot, so a token already saved in the new file is never overwritten.
        if (currentExternalLoginToken.isNullOrBlank()) {
            // Fills it with the token matching the old login type
            val oldLoginType = oldSharedPrefs.getString(OLD_APP_KEY_LOGIN_TYPE, "")

            oldLoginType?.let {
                // Matching against the OLD_APP_LOGIN_TYPE_ constants is exact and case-sensitive.
                val externalToken = when (oldLoginType) {
                    OLD_APP_LOGIN_TYPE_LOGIN -> {
                        externalTokenMigrationProvider.defaultToken()
                    }
                    OLD_APP_LOGIN_TYPE_LOGIN_ACCOUNTKIT_PHONE -> {
                        externalTokenMigrationProvider.accountKitToken()
                    }
                    OLD_APP_LOGIN_TYPE_LOGIN_ACCOUNTKIT_PHONE_REGISTER -> {
                        externalTokenMigrationProvider.accountKitToken()
                    }
                    OLD_APP_LOGIN_TYPE_LOGIN_FACEBOOK -> {
                        externalTokenMigrationProvider.facebookToken()
                    }
                    OLD_APP_LOGIN_TYPE_LOGIN_FACEBOOK_REGISTER -> {
                        externalTokenMigrationProvider.facebookToken()
                    }
                    OLD_APP_LOGIN_TYPE_LOGIN_PREMIUM_USER_REGISTER -> {
                        externalTokenMigrationProvider.defaultToken()
                    }
                    else -> {
                        ""
                    }
                }

                // Stores the chosen token even when it is empty; the externalLoginToken getter
                // reads that back as "".
                newAppTokensSharedPrefsEditor.putString(KEY_EXTERNAL_LOGIN_TOKEN, externalToken).apply()
            }
        }

        newAppTokensSharedPrefsEditor.apply()
    }

    /**
     * Key names are what is stored on disk, so renaming any of them makes values saved earlier
     * unreadable through the new name.
     */
    companion object {
        private const val PREFS_NAME = "SharedPrefsSavedTokens"
        private const val KEY_IS_USING_JWT = "KEY_IS_USING_JWT"
        private const val KEY_ALREADY_SET_USING_JWT_ONCE = "KEY_ALREADY_SET_USING_JWT_ONCE"
        private const val KEY_SESSION_TOKEN = "KEY_SESSION_TOKEN"
        private const val KEY_LOGIN_TOKEN = "KEY_LOGIN_TOKEN"
        /**
         * The stored key string differs from the constant's name; only the string value matters on
         * disk.
         */
        private const val KEY_EXTERNAL_LOGIN_TOKEN = "KEY_EXTERNAL_TOKEN"
        private const val KEY_JWT_ACCESS_TOKEN = "KEY_JWT_ACCESS_TOKEN"
        private const val KEY_JWT_REFRESH_TOKEN = "KEY_JWT_REFRESH_TOKEN"

        private const val KEY_ALREADY_MIGRATED_LOGIN_TOKEN = "KEY_ALREADY_MIGRATED_LOGIN_TOKEN"
        private const val KEY_ALREADY_MIGRATED_EXTERNAL_TOKEN = "KEY_ALREADY_MIGRATED_EXTERNAL_TOKEN"
        /**
         * Name of the older preferences file that the init migrations read from; the three
         * OLD_APP_KEY_ constants below are looked up in it.
         */
        private const val OLD_APP_PREFS_NAME = "preferences_ifood_ws"
        private const val OLD_APP_KEY_LOGIN_TOKEN = "preference_login_token"
        private const val OLD_APP_KEY_LOGIN_TYPE = "loginType"

        /**
         * Login-type values compared against the string stored in the old file under
         * OLD_APP_KEY_LOGIN_TYPE.
         */
        private const val OLD_APP_LOGIN_TYPE_LOGIN_FACEBOOK = "LOGIN_FACEBOOK"
        private const val OLD_APP_LOGIN_TYPE_LOGIN_ACCOUNTKIT_PHONE = "LOGIN_ACCOUNTKIT_PHONE"
        private const val OLD_APP_LOGIN_TYPE_LOGIN = "LOGIN"
        private const val OLD_APP_LOGIN_TYPE_LOGIN_FACEBOOK_REGISTER = "LOGIN_FACEBOOK_REGISTER"
        private const val OLD_APP_LOGIN_TYPE_LOGIN_ACCOUNTKIT_PHONE_REGISTER = "LOGIN_ACCOUNTKIT_PHONE_REGISTER"
        private const val OLD_APP_LOGIN_TYPE_LOGIN_PREMIUM_USER_REGISTER = "LOGIN_REGISTER"
    }
}
