/*
 * Persists session, access and refresh tokens as strings in a private SharedPreferences file named
 * by PreferenceKey.SAVED_TOKENS. Each setter writes one key through the KTX edit block, and each
 * getter reads the same key back.
 */
package auth.token

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.ids.PreferenceKey

class SharedPreferencesTokenStorage(context: Context): TokenStorage {
    private val preferences: SharedPreferences = context.getSharedPreferences(PreferenceKey.SAVED_TOKENS.value, Context.MODE_PRIVATE)

    /**
     * Passing null to putString removes the key, so getSessionToken returns null afterwards.
     */
    override fun setSessionToken(value: String?) = preferences.edit {
        putString(KEY_SESSION_TOKEN, value)
    }

    override fun setAccessToken(value: String) = preferences.edit {
        putString(KEY_JWT_ACCESS_TOKEN, value)
    }

    override fun setRefreshToken(value: String) = preferences.edit {
        putString(KEY_JWT_REFRESH_TOKEN, value)
    }

    override fun getSessionToken(): String? {
        return preferences.getString(KEY_SESSION_TOKEN, null)
    }

    /**
     * A missing key reads as an empty string, and the elvis turns a null result into "" as well,
     * so callers never see null.
     */
    override fun getAccessToken(): String {
        return preferences.getString(KEY_JWT_ACCESS_TOKEN, "") ?: ""
    }

    override fun getRefreshToken(): String {
        return preferences.getString(KEY_JWT_REFRESH_TOKEN, "") ?: ""
    }

    /**
     * Overwrites both JWT tokens with empty strings instead of removing their keys, so later reads
     * return "" and hasRefreshToken reports false.
     */
    override fun clear() {
        setAccessToken("")
        setRefreshToken("")
    }

    companion object {
        private const val KEY_JWT_ACCESS_TOKEN = "KEY_JWT_ACCESS_TOKEN"
        private const val KEY_JWT_REFRESH_TOKEN = "KEY_JWT_REFRESH_TOKEN"
        private const val KEY_SESSION_TOKEN = "KEY_SESSION_TOKEN"
    }
}
