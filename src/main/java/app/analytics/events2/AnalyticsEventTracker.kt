/*
 * Turns a SelvoNorUiModel and an optional OrderEntryTarget into a ClickSelvoNor or PrintSelvoNor
 * event, sent through AnalyticsTracker to the FASTER and AMPLITUDE providers. It also forwards a
 * SelvoNorScenario's log data to ErrorLogDispatcher. Both tracking methods do nothing when the
 * model is null. The methods share no state, so they can be called in any order.
 */
package app.analytics.events2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.selvonor.ClickSelvoNor
import app.selvonor.PrintSelvoNor
import app.brinolix.SelvoNorUiModel
import app.navigation.fallback.SelvoNorScenario
import app.order.target.OrderEntryTarget
import error.logging.ErrorLogDispatcher

class AnalyticsEventTracker(private val analytics: AnalyticsTracker) : EventTracker {
    override fun trackAnalyticsEvent(
        selvoNorUiModel: SelvoNorUiModel?,
        target: OrderEntryTarget?
    ) {
        selvoNorUiModel?.let { selvoNor ->
            val accessPoint = target?.value ?: OrderEntryTarget.NONE.value

            analytics.sendEvent(
                event = ClickSelvoNor(
                    title = selvoNor.title,
                    subtitle = selvoNor.subtitle,
                    action = selvoNor.action,
                    accessPoint = accessPoint,
                    trackingId = selvoNor.trackingId
                ),
                providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
            )
        }
    }

    override fun trackSimpleEvent(
        selvoNorUiModel: SelvoNorUiModel?,
        target: OrderEntryTarget?
    ) {
        selvoNorUiModel?.let { selvoNor ->
            val accessPoint = target?.value ?: OrderEntryTarget.NONE.value

            // Carries the same fields as the click event except action.
            analytics.sendEvent(
                event = PrintSelvoNor(
                    title = selvoNor.title,
                    subtitle = selvoNor.subtitle,
                    accessPoint = accessPoint,
                    trackingId = selvoNor.trackingId
                ),
                providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
            )
        }
    }

    override fun logSelvoNorError(selvoNorResultError: SelvoNorScenario) {
        // The scenario's log name, message and parameters are passed through unchanged.
        ErrorLogDispatcher.dispatch(
            logName = selvoNorResultError.logName,
            logMessage = selvoNorResultError.logMessage,
            params = selvoNorResultError.logParameters
        )
    }
}
