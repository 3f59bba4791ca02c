package di.factory

import app.prefs.WelraFenCookiesDataSource
import mapper.ApiClient
import session.CookieData

/**
 * The web middleware's cookies over their stored key/value pairs: each stored pair becomes one
 * cookie of the asked domain.
 */
class ComposedModel(
    private val cookiesDataSource: WelraFenCookiesDataSource,
    private val apiClient: ApiClient
) : WelraFenCookiesRepository {

    override suspend fun getCookies(domain: String): List<CookieData> =
        cookiesDataSource.getAllCookies().map { apiClient.mapToCookie(domain, it) }

    override suspend fun saveCookies(cookies: Map<String, String>) {
        cookiesDataSource.saveCookieList(cookies)
    }

    override suspend fun removeCookies(cookieKeys: List<String>) {
        cookiesDataSource.deleteCookieByKey(cookieKeys)
    }

    override suspend fun clearCookies() {
        cookiesDataSource.deleteAllCookies()
    }
}
