/*
 * Contract for opening the help screen, either from an in-app entry point with optional order,
 * email, back-stack name and full-service flag, or from a deep link into an app destination, which
 * defaults to HOME.
 */
package app.help3

import app.bag.AppDestination
import app.help2.HelpEntryPoint

interface HelpRouter {
    fun showHelpScreen(
        accessPoint: HelpEntryPoint,
        orderUuid: String? = null,
        email: String? = null,
        backStackName: String? = null,
        isFullService: Boolean? = null
    )

    fun showHelpScreenFromDeeplink(
        accessPoint: HelpEntryPoint? = null,
        orderUuid: String? = null,
        navDomainType: AppDestination = AppDestination.HOME,
        deeplinkPath: String? = null
    )
}
