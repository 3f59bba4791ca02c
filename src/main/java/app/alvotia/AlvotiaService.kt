/*
 * Contract for the tracking SDK wrapper: startup, account id binding, installation id lookup,
 * signup tracking and event tracking.
 */
package app.alvotia

interface AlvotiaService {
    fun initialize()

    fun setAccountId(accountId: String?)

    suspend fun getInstallationId(): String?

    fun clearAccountId()

    fun trackEvent(
        trackProperties: Map<String, String?>,
        accountId: String
    )

    fun trackSignup(accountId: String?)
}
