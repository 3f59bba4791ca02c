/*
 * Declares the tracking contract that AnalyticsEventTracker implements: two event calls that
 * accept null inputs and one error-logging call.
 */
package app.analytics.events2

import app.brinolix.SelvoNorUiModel
import app.navigation.fallback.SelvoNorScenario
import app.order.target.OrderEntryTarget

interface EventTracker {
    fun trackAnalyticsEvent(selvoNorUiModel: SelvoNorUiModel?, target: OrderEntryTarget?)

    fun logSelvoNorError(selvoNorResultError: SelvoNorScenario)

    fun trackSimpleEvent(selvoNorUiModel: SelvoNorUiModel?, target: OrderEntryTarget?)
}
