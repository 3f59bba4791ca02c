/*
 * Wraps a possibly null link string and classifies it by prefix or exact match against
 * DeepLinkRoute values. Every check returns false when the url is null.
 */
package help

import app.help2.DeepLinkRoute

data class HelpDeeplink(val url: String?) {
    fun isUndefined(): Boolean {
        return url?.contains("undefined", ignoreCase = true) == true
    }

    fun isInternalLink(): Boolean {
        return isLocalLink() || isDeeplink() || isEmailLink() || isActionLink()
    }

    fun isLocalLink(): Boolean = url?.startsWith(DeepLinkRoute.NAV_LOCAL_PREFIX.route) == true

    fun isDeeplink(): Boolean = url?.startsWith(DeepLinkRoute.NAV_DEEPLINK_PREFIX.route) == true

    fun isEmailLink(): Boolean = url?.startsWith(DeepLinkRoute.NAV_EMAIL_PREFIX.route) == true

    /**
     * Only this prefix check ignores case. The other prefix checks are case-sensitive, and logout
     * and login require an exact match with their routes.
     */
    fun isDownloadLink(): Boolean = url?.startsWith(DeepLinkRoute.NAV_ACTION_DOWNLOAD_PREFIX.route, ignoreCase = true) == true

    fun isLogoutLink(): Boolean = url == DeepLinkRoute.NAV_ACTION_LOGOUT.route

    fun isLoginLink(): Boolean = url == DeepLinkRoute.NAV_ACTION_LOGIN.route

    private fun isActionLink(): Boolean = url?.startsWith(DeepLinkRoute.NAV_ACTION_PREFIX.route) == true
}
