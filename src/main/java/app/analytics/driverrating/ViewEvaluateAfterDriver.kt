/*
 * Tracking event with id view_evaluate_after_driver and version 0, whose params map holds one
 * scenario entry taken from the enum's raw string.
 */
package app.analytics.driverrating

import app.analytics.events6.TrackingEvent

data class ViewEvaluateAfterDriver(
    private val scenario: ViewDriverRatingScenario
) : TrackingEvent {
    override val id = "view_evaluate_after_driver"
    override val version = 0
    override val params: Map<String, Any>
        get() = mapOf(
            "scenario" to scenario.rawValue
        )

    /**
     * The raw strings match those in ClickEvaluateAfterDriver's scenario enum.
     */
    enum class ViewDriverRatingScenario(val rawValue: String) {
        DRIVER_RATING_POSITIVE_WITH_TIP("driverRatingPositiveWithTip"),
        DRIVER_RATING_NEGATIVE("driverRatingNegative"),
        DRIVER_RATING_POSITIVE_WITHOUT_TIP("driverRatingPositiveWithoutTip")
    }
}
