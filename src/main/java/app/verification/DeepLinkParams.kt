/*
 * Reads the key and auth_code query parameters from an intent's data URI. Each is null when the
 * intent, its URI or that parameter is absent.
 */
package app.verification

import android.content.Intent

internal class DeepLinkParams(intent: Intent?) {
    val key: String?
    val authCode: String?

    init {
        key = intent?.data?.getQueryParameter("key")
        authCode = intent?.data?.getQueryParameter("auth_code")
    }
}
