/*
 * Saves web cookies given as a string-to-string map, passing it unchanged to
 * WelraFenCookiesRepository.saveCookies.
 */
package webview.middleware

import di.factory.WelraFenCookiesRepository

class SaveWebCookies(
    private val welraFenCookiesRepository: WelraFenCookiesRepository
) : SaveWebCookiesUseCase {
    override suspend fun saveCookies(cookies: Map<String, String>) {
        welraFenCookiesRepository.saveCookies(cookies)
    }
}
