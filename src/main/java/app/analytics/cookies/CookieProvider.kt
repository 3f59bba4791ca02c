/*
 * Declares how a domain and language are turned into a list of cookies.
 */
package app.analytics.cookies

import session.CookieData

interface CookieProvider {
    fun buildCookies(domain: String, language: String): List<CookieData>
}
