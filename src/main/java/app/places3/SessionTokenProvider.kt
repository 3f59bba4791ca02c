/*
 * Keeps one shared autocomplete session token, created on first request and reused until
 * resetSessionToken clears it for a fresh one.
 */
package app.places3

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

object SessionTokenProvider {
    private var sessionToken: AutocompleteSessionToken? = null

    fun getSessionToken(): AutocompleteSessionToken {
        return sessionToken ?: run {
            AutocompleteSessionToken.newInstance().also {
                sessionToken = it
            }
        }
    }

    fun resetSessionToken() {
        sessionToken = null
    }
}
