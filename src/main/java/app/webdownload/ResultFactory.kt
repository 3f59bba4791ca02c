/*
 * Turns a result code into a help action: code 4 makes an email-route deep link from the extra,
 * and any other code opens the extra externally.
 */
package app.webdownload

import app.help2.DeepLinkRoute
import app.help2.HelpAction
import help.HelpDeeplink

object ResultFactory {

    fun createResult(
        resultType: Int,
        resultExtra: String
    ): HelpAction {
        return when (resultType) {
            4 -> {
                val deepLink = HelpDeeplink(DeepLinkRoute.NAV_EMAIL_PREFIX.route + resultExtra)
                HelpAction.ProcessDeepLink(deepLink)
            }
            else -> HelpAction.OpenUrlExternally(resultExtra)
        }
    }
}
