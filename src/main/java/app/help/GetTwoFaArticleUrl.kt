/*
 * Declares how a TwoFa article URL is derived from a base help URL and the entry point.
 */
package app.help

import app.help2.HelpEntryPoint

interface GetTwoFaArticleUrl {
    fun resolveUrl(baseUrl: String, accessPoint: HelpEntryPoint): String
}
