/*
 * Collects session, token and device values into one RequestParams and turns each of its entries
 * into a cookie for the given domain. No value is cached, so two calls made after a token refresh
 * can return different cookies. The tokens come from sessionRepository and the other values from
 * fasterAnalyticsProvider. The deep-link route is the same constant on every call.
 */
package app.analytics.cookies

import analytics.tracking3.BaseAnalyticsProvider
import app.help2.DeepLinkRoute
import mapper.ApiClient
import session.CookieData
import session.RequestParams
import auth.token.TokenStorage as SessionRepository

class FasterCookieProvider(
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val sessionRepository: SessionRepository,
    private val cookieMapper: ApiClient
) : CookieProvider {

    /**
     * Values are read fresh on every call, so a changed session or token shows up in the next
     * cookie list.
     */
    override fun buildCookies(domain: String, language: String): List<CookieData> {
        // The provider properties are paired with request fields here, for example subtitle feeds
        // aSystemVersion and title feeds aSessionId, so moving a value means changing this
        // pairing.
        val params = RequestParams(
            aLanguage = language,
            aSystemVersion = fasterAnalyticsProvider.subtitle,
            aAccessToken = sessionRepository.getAccessToken(),
            aRefreshToken = sessionRepository.getRefreshToken(),
            aDeviceModel = fasterAnalyticsProvider.emptyMessage,
            aSessionId = fasterAnalyticsProvider.title,
            aAppVersion = fasterAnalyticsProvider.hint,
            aDeviceId = fasterAnalyticsProvider.getDeviceIdentifier(),
            aFasterAppId = fasterAnalyticsProvider.footer,
            aFasterAppKey = fasterAnalyticsProvider.buttonLabel,
            navDismiss = DeepLinkRoute.NAV_DISMISS.route
        )
        // Each entry of the map becomes one cookie, so the list is as long as the map, and the
        // cookies keep the order of toMap.
        return params.toMap().map { cookieMapper.mapToCookie(domain, it) }.toList()
    }
}
