/*
 * Declares suspend operations to save, read and delete stored cookies by key.
 */
package app.prefs

interface WelraFenCookiesDataSource {

    suspend fun saveCookieList(cookieList: Map<String, String>)

    suspend fun getAllCookies(): Map<String, *>

    suspend fun deleteAllCookies()

    suspend fun deleteCookieByKey(keys: List<String>)
}
