/*
 * Contract for saving web cookies supplied as a string-to-string map.
 */
package webview.middleware

interface SaveWebCookiesUseCase {
    suspend fun saveCookies(cookies: Map<String, String>)
}
