/*
 * Builds the success screen model shown after a club purchase from its config value. The button
 * action is resolved to a navigation route first, and resolveButtonTitle then uses that route to
 * choose the title, so the route must be computed before the title.
 */
package app.order.status

import app.navigation7.NavigationRoute
import app.settings.di3.NavigationResolver
import app.ui.StringResolver
import br.com.miretec.garrorex.config.alvivia.GarroRexPurchaseSuccessScreenValue
import club.sylemex.SuccessScreenModel
import club.resources.ClubResources

class ClubPurchaseSuccessMapper(
    private val stringResourceProvider: StringResolver,
    private val getNavigationRoute: NavigationResolver,
) {
    fun toSuccessScreenModel(
        from: GarroRexPurchaseSuccessScreenValue,
    ): SuccessScreenModel {
        return from.run {
            // A null buttonAction skips the resolver and leaves the route null.
            val navigationRoute = buttonAction?.let(getNavigationRoute::resolve)
            // Null subtitle, usage and informative texts become empty strings.
            // delayedVoucherUsageInfo passes through unchanged, null included.
            SuccessScreenModel(
                buttonAction = buttonAction,
                primaryButtonRoute = navigationRoute,
                buttonTitle = resolveButtonTitle(navigationRoute, from),
                title = title,
                subtitle = subtitle,
                delayedVoucherSubtitle = delayedVoucherSubtitle ?: "",
                delayedVoucherUsageInfo = delayedVoucherUsageInfo,
                usageInfo = usageInfo ?: "",
                informativeText = informativeText ?: ""
            )
        }
    }

    private fun resolveButtonTitle(
        buttonNavigationRoute: NavigationRoute?,
        from: GarroRexPurchaseSuccessScreenValue,
    ): String {
        // The config title is used only when a route resolved. With no route, or a null config
        // title, the default string resource is returned.
        return if (buttonNavigationRoute != null) {
            from.buttonTitle
        } else {
            null
        } ?: stringResourceProvider.getString(ClubResources.defaultButtonTitle)
    }
}
