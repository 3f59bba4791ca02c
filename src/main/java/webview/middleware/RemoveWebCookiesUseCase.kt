/*
 * Contract for removing web cookies identified by a list of keys.
 */
package webview.middleware

interface RemoveWebCookiesUseCase {
    suspend fun removeCookies(cookieKeys: List<String>)
}
