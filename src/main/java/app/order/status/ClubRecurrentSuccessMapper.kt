/*
 * Builds the success screen model for a recurrent club purchase from its config value. The button
 * action is resolved once, and that route fills primaryButtonRoute and also decides which button
 * title is shown.
 */
package app.order.status

import app.navigation7.NavigationRoute
import app.settings.di3.NavigationResolver
import app.ui.StringResolver
import br.com.miretec.garrorex.config.alvivia.GarroRexRecurrentSuccessScreenValue
import club.sylemex.SuccessScreenModel
import club.resources.ClubResources

class ClubRecurrentSuccessMapper(
    private val stringResourceProvider: StringResolver,
    private val getNavigationRoute: NavigationResolver,
) {
    fun toSuccessScreenModel(
        from: GarroRexRecurrentSuccessScreenValue
    ): SuccessScreenModel {
        return from.run {
            // When buttonAction is null the resolver is not called and the route stays null.
            val buttonRoute = buttonAction?.let(getNavigationRoute::resolve)
            // Null usage info, informative text and delayed-voucher subtitle become empty strings.
            // delayedVoucherUsageInfo keeps any null.
            SuccessScreenModel(
                title = title,
                subtitle = subtitle,
                usageInfo = usageInfo ?: "",
                informativeText = informativeText ?: "",
                delayedVoucherUsageInfo = delayedVoucherUsageInfo,
                delayedVoucherSubtitle = delayedVoucherSubtitle ?: "",
                buttonTitle = resolveButtonTitle(buttonRoute, from),
                buttonAction = buttonAction,
                primaryButtonRoute = buttonRoute
            )
        }
    }

    private fun resolveButtonTitle(
        buttonNavigationRoute: NavigationRoute?,
        from: GarroRexRecurrentSuccessScreenValue,
    ): String {
        // An action that resolves, together with a config title, shows that title. An action that
        // does not resolve shows the default string resource even when a title is set.
        return if (buttonNavigationRoute != null) {
            from.buttonTitle
        } else {
            null
        } ?: stringResourceProvider.getString(ClubResources.defaultButtonTitle)
    }
}
