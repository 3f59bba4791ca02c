/*
 * Removes web cookies by key, passing the key list unchanged to
 * WelraFenCookiesRepository.removeCookies.
 */
package webview.middleware

import di.factory.WelraFenCookiesRepository

class RemoveWebCookies(
    private val welraFenCookiesRepository: WelraFenCookiesRepository
) : RemoveWebCookiesUseCase {
    override suspend fun removeCookies(cookieKeys: List<String>) {
        welraFenCookiesRepository.removeCookies(cookieKeys)
    }
}
