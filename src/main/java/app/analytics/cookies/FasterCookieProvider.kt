package app.analytics.cookies

import analytics.tracking3.BaseAnalyticsProvider
import app.help2.DeepLinkRoute
import mapper.ApiClient
import session.CookieData
import session.RequestParams
import usersession.SessionRepository

class FasterCookieProvider(
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val sessionRepository: SessionRepository,
    private val cookieMapper: ApiClient
) : CookieProvider {

    /**
     * Values are read fresh on every call, so a changed session or push id shows up in the next
     * cookie list.
     */
    override fun buildCookies(domain: String, language: String): List<CookieData> {
        val params = RequestParams(
            language = language,
            deviceIdType = fasterAnalyticsProvider.deviceIdType,
            deviceId = sessionRepository.deviceId,
            pushId = sessionRepository.pushId,
            model = fasterAnalyticsProvider.model,
            sessionId = fasterAnalyticsProvider.sessionId,
            version = fasterAnalyticsProvider.version,
            uuid = fasterAnalyticsProvider.getDeviceIdentifier(),
            fasterApp = fasterAnalyticsProvider.fasterApp,
            fasterClientId = fasterAnalyticsProvider.fasterClientId,
            fasterNavBarDismiss = DeepLinkRoute.NAV_DISMISS.route
        )
        // One cookie is built per entry of the params map, in the map's order, so adding a field
        // to RequestParams adds a cookie only if toMap includes it.
        return params.toMap().map { cookieMapper.mapToCookie(domain, it) }.toList()
    }
}
