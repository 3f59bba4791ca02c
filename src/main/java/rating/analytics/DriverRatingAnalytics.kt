/*
 * Translates each DriverRating into the same-named scenario of one of two analytics events and
 * sends that event with FASTER as the only provider. trackRatingEvent sends a
 * ClickEvaluateAfterDriver event, and trackRatingAction sends a ViewEvaluateAfterDriver event.
 */
package rating.analytics

import app.analytics.driverrating.ClickEvaluateAfterDriver
import app.analytics.driverrating.ViewEvaluateAfterDriver
import app.chat.notes.DriverRating
import analytics11.AnalyticsTracker
import analytics11.ProviderType

class DriverRatingAnalytics(private val analytics: AnalyticsTracker) : DriverRatingTracker {

    /**
     * The when has no else branch, so adding a DriverRating case stops this compiling until the
     * case is mapped here.
     */
    private fun toRatingEvent(driverRating: DriverRating) =
        when (driverRating) {
            DriverRating.DRIVER_RATING_POSITIVE_WITH_TIP -> ClickEvaluateAfterDriver.DriverRatingScenario.DRIVER_RATING_POSITIVE_WITH_TIP
            DriverRating.DRIVER_RATING_POSITIVE_WITHOUT_TIP -> ClickEvaluateAfterDriver.DriverRatingScenario.DRIVER_RATING_POSITIVE_WITHOUT_TIP
            DriverRating.DRIVER_RATING_NEGATIVE -> ClickEvaluateAfterDriver.DriverRatingScenario.DRIVER_RATING_NEGATIVE
        }

    /**
     * Same one-to-one mapping by name, but into the view event's scenario type; it must be updated
     * together with toRatingEvent.
     */
    private fun toRatingAction(driverRating: DriverRating) =
        when (driverRating) {
            DriverRating.DRIVER_RATING_POSITIVE_WITH_TIP -> ViewEvaluateAfterDriver.ViewDriverRatingScenario.DRIVER_RATING_POSITIVE_WITH_TIP
            DriverRating.DRIVER_RATING_POSITIVE_WITHOUT_TIP -> ViewEvaluateAfterDriver.ViewDriverRatingScenario.DRIVER_RATING_POSITIVE_WITHOUT_TIP
            DriverRating.DRIVER_RATING_NEGATIVE -> ViewEvaluateAfterDriver.ViewDriverRatingScenario.DRIVER_RATING_NEGATIVE
        }

    override fun trackRatingEvent(driverRating: DriverRating) {
        // The provider list holds only FASTER, so changing where the click event goes means
        // editing this list.
        analytics.sendEvent(ClickEvaluateAfterDriver(toRatingEvent(driverRating)), listOf(ProviderType.FASTER))
    }

    override fun trackRatingAction(driverRating: DriverRating) {
        // Also sends to FASTER alone; keep it in step with trackRatingEvent if providers change.
        analytics.sendEvent(ViewEvaluateAfterDriver(toRatingAction(driverRating)), listOf(ProviderType.FASTER))
    }
}
