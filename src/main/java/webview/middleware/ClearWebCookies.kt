/*
 * Clears stored web cookies by delegating straight to WelraFenCookiesRepository.clearCookies.
 */
package webview.middleware

import di.factory.WelraFenCookiesRepository

class ClearWebCookies(
    private val welraFenCookiesRepository: WelraFenCookiesRepository
) : ClearWebCookiesUseCase {
    override suspend fun invoke() {
        welraFenCookiesRepository.clearCookies()
    }
}
