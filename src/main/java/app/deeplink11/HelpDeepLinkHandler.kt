/*
 * Opens the help screen for parsed help deep links, marking the entry point as DEEP_LINK and
 * passing the link's path.
 */
package app.deeplink11

import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import app.help2.HelpEntryPoint
import app.help3.HelpRouter

class HelpDeepLinkHandler(private val helpNavigator: HelpRouter): ResultCallback {

    override fun onResult(deepLink: DeepLink) {
        // Other DeepLink types are ignored silently.
        if (deepLink is DeepLink.DeepLinkPath) {
            helpNavigator.showHelpScreenFromDeeplink(
                accessPoint = HelpEntryPoint.DEEP_LINK,
                deeplinkPath = deepLink.path
            )
        }
    }
}
