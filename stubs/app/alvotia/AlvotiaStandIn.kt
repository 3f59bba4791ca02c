// Stand-in for the location and consent SDK behind AlvotiaService (com.alvotia, whose files need KeyFactory2's hidden strings): it answers as the SDK switched off.
package app.alvotia

class AlvotiaStandIn : AlvotiaService {
    override fun initialize() = Unit

    override fun setAccountId(accountId: String?) = Unit

    override suspend fun getInstallationId(): String? = null

    override fun clearAccountId() = Unit

    override fun trackEvent(trackProperties: Map<String, String?>, accountId: String) = Unit

    override fun trackSignup(accountId: String?) = Unit
}
