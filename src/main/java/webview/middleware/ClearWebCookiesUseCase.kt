/*
 * Contract for clearing web cookies, called as a suspending function.
 */
package webview.middleware

interface ClearWebCookiesUseCase {
    suspend operator fun invoke()
}
