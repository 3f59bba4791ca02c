/*
 * Tracking event with id click_evaluate_after_driver and version 0, whose only parameter,
 * scenario, carries the raw string of the chosen driver-rating case.
 */
package app.analytics.driverrating

import app.analytics.events6.TrackingEvent

data class ClickEvaluateAfterDriver(
    private val scenario: DriverRatingScenario
) : TrackingEvent {
    override val id = "click_evaluate_after_driver"
    override val version = 0
    /**
     * Rebuilt on each read, and always holds exactly one entry.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            "scenario" to scenario.rawValue
        )

    enum class DriverRatingScenario(val rawValue: String) {
        DRIVER_RATING_POSITIVE_WITH_TIP("driverRatingPositiveWithTip"),
        DRIVER_RATING_NEGATIVE("driverRatingNegative"),
        DRIVER_RATING_POSITIVE_WITHOUT_TIP("driverRatingPositiveWithoutTip")
    }
}
