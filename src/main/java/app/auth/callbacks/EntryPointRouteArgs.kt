/*
 * Emits a ViewTwoFaPinCreation event carrying the entry point's toString text, built fresh on
 * every createArgs call.
 */
package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewTwoFaPinCreation
import app.pin.flow.SettingsSection

internal class EntryPointRouteArgs(
    private val entryPoint : SettingsSection
) : CallbackArgsFactory {
    override fun createArgs(): AnalyticsEvent {
        return ViewTwoFaPinCreation(
            entryPoint.toString()
        )
    }
}
