/*
 * For each of the two TwoFa blocked-PIN entry points, appends a fixed guest article path to the
 * base URL. Any other entry point gets the base URL back unchanged.
 */
package app.help

import app.help2.HelpEntryPoint

class TwoFaArticleUrlResolver : GetTwoFaArticleUrl {
    override fun resolveUrl(baseUrl: String, accessPoint: HelpEntryPoint): String {
        // Each path starts with a slash, so a base ending in / gives //, which
        // HelpUrlBuilder.build collapses; an empty base gives a result starting with /GUEST.
        var url = baseUrl
        when (accessPoint) {
            HelpEntryPoint.TWO_FA_TEMPORARY_BLOCKED_PIN -> {
                url += "/GUEST/articles/4YS3IoxcxTazjCQldRL1XB"
            }
            HelpEntryPoint.TWO_FA_PERMANENT_BLOCKED_PIN -> {
                url += "/GUEST/articles/5c0PuZx0AEbLaBlUx2rhFH"
            }
            else -> {}
        }
        return url
    }
}
