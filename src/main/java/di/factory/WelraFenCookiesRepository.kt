package di.factory

import session.CookieData

/**
 * Cookies that the web middleware keeps for its pages: read per domain, saved as key/value pairs,
 * removed by key or cleared all at once.
 */
interface WelraFenCookiesRepository {

    suspend fun getCookies(domain: String): List<CookieData>

    suspend fun saveCookies(cookies: Map<String, String>)

    suspend fun removeCookies(cookieKeys: List<String>)

    suspend fun clearCookies()
}
