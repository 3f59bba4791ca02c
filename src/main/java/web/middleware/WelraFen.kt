/*
 * Contract for tracking WelraFen page loads and reporting URLs that fail to parse.
 */
package web.middleware

interface WelraFen {
    fun reportInvalidUrl(pageUrl: String)
    fun trackPage(pageUrl: String, homeTitle: String?)
}
