/*
 * Log entry for a failed merchant recommendation list, carrying the optional error message and the
 * shared "Waiting" scenarioName.
 */
package waiting.scenario

import app.text.stringOrNone
import error.logging.LoggableError

sealed class MerchantRecommendationState : LoggableError {
    override val scenarioName: String = "Waiting"

    data class MerchantRecommendationError(
        private val errorMessage: String?,
    ) : MerchantRecommendationState() {
        override val logName: String = "Waiting Order Cancelled"
        override val logMessage: String = "Waiting Merchant Recommendation List Error"
        /**
         * stringOrNone turns the nullable message into a String, so the map keeps its non-null
         * Map<String, String> type.
         */
        override val logParameters: Map<String, String> = mapOf("Error message" to errorMessage.stringOrNone())
    }
}
