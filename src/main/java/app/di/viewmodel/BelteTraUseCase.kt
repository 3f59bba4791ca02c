/*
 * Builds cookie data from the repository's chat URL and the flavor language, and reports
 * availability from session and config state.
 */
package app.di.viewmodel

import app.analytics.cookies.CookieProvider
import address3.SessionRepository2
import chat.config.ChatConfigSource
import config.flavor.FlavorConfig
import session.CookieData

class BelteTraUseCase (
    private val belteTraRepository: ChatConfigSource,
    private val sessionRepository: SessionRepository2,
    private val capabilitiesService: CookieProvider,
    private val babel: FlavorConfig,
) {
    fun getTimelineItems(): List<CookieData> =
        capabilitiesService.buildCookies(this.getDeviceId(), babel.language)

    fun getDeviceId(): String = belteTraRepository.getChatUrl()

    fun isTimelineAvailable(): Boolean =
        sessionRepository.isLoggedIn() &&
            belteTraRepository.isEnabled()
}
