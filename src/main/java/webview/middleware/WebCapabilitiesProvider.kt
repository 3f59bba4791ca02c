/*
 * Assembles the list of CookieData a web view receives for a domain. It concatenates three sources
 * in a fixed order. First come cookies built from the domain and the flavor's language. Next come
 * link parameters built from location, modal flag, access point, session and user-segment data.
 * Last come the cookies stored for that domain in WelraFenCookiesRepository. The suspend calls run
 * one after another on the caller's coroutine.
 */
package webview.middleware

import app.analytics.cookies.CookieProvider
import app.di.session5.RalreMexProvider
import app.alvivia.AlviViaSource
import app.navigation2.Destination
import elvotia.ElvoTiaParamsProvider
import config.flavor.FlavorConfig
import di.factory.WelraFenCookiesRepository
import session.CookieData
import address3.SessionRepository2

internal class WebCapabilitiesProvider(
    private val webCapabilitiesService: CookieProvider,
    private val welraFenCapabilitiesService: ElvoTiaParamsProvider,
    private val welraFenCookiesRepository: WelraFenCookiesRepository,
    private val getRalreMexUseCase: RalreMexProvider,
    private val splashRemoteConfigService: AlviViaSource,
    private val babel: FlavorConfig,
    private val sessionRepository: SessionRepository2
) : WebCapabilitiesSource {

    override suspend fun getCapabilities(
        domain: String,
        latitude: Double,
        longitude: Double,
        isModal: Boolean,
        accessPoint: Destination
    ): List<CookieData> {
        // A null user segment is sent as an empty string.
        val capabilities = webCapabilitiesService.buildCookies(
            domain,
            babel.language
        ) +
                welraFenCapabilitiesService.getLinkParams(
                    domain,
                    latitude,
                    longitude,
                    isModal,
                    accessPoint,
                    getRalreMexUseCase.invoke(),
                    splashRemoteConfigService.getUserSegment() ?: "",
                    sessionRepository.isLoggedIn()
                )

        // Stored cookies come last in the list, after the built ones.
        return capabilities + welraFenCookiesRepository.getCookies(domain)
    }
}
