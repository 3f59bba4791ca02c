/*
 * Builds the success screen model after a subscription purchase. buttonAction goes to the resolver
 * as is, and delayedVoucherSubtitle is copied without an empty-string default.
 */
package app.order.status

import app.navigation7.NavigationRoute
import app.settings.di3.NavigationResolver
import app.ui.StringResolver
import br.com.miretec.garrorex.config.alvivia.SubscriptionSuccessScreenValue
import club.sylemex.SuccessScreenModel
import club.resources.ClubResources

class SubscriptionSuccessMapper(
    private val stringResourceProvider: StringResolver,
    private val navigationRoute: NavigationResolver,
) {
    fun toSuccessScreenModel(
        from: SubscriptionSuccessScreenValue,
    ): SuccessScreenModel {
        return from.run {
            // This single route fills primaryButtonRoute and decides the button title.
            val buttonRoute = navigationRoute.resolve(buttonAction)
            SuccessScreenModel(
                buttonAction = buttonAction,
                buttonTitle = resolveButtonTitle(buttonRoute, from),
                primaryButtonRoute = buttonRoute,
                title = title,
                subtitle = subtitle,
                delayedVoucherSubtitle = delayedVoucherSubtitle,
                delayedVoucherUsageInfo = delayedVoucherUsageInfo,
                usageInfo = usageInfo ?: "",
                informativeText = informativeText ?: "",
            )
        }
    }

    private fun resolveButtonTitle(
        buttonNavigationRoute: NavigationRoute?,
        from: SubscriptionSuccessScreenValue,
    ): String {
        // If no route resolved, or the config title is null, the default string resource is used
        // instead.
        return if (buttonNavigationRoute != null) {
            from.buttonTitle
        } else {
            null
        } ?: stringResourceProvider.getString(ClubResources.defaultButtonTitle)
    }
}
