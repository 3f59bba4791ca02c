/*
 * Loggable errors for the order evaluate screen, each sharing one scenario name and reporting its
 * error text as the Error message parameter.
 */
package app.order.logging

import app.text.NullSafeText
import error.logging.LoggableError

sealed class OrderEvaluateScenario : LoggableError {
	override val scenarioName: String = "Order Evaluate Fragment"

	class LoadOrderError(private val error: String) : OrderEvaluateScenario() {
		override val logName: String = "Order"

		override val logMessage: String = "Error on load order request"

		override val logParameters: Map<String, String> = mapOf(
			"Error message" to NullSafeText.stringOrNone(error)
		)
	}

	/**
	 * Here error may be null, unlike in LoadOrderError; stringOrNone receives it as is.
	 */
	class SurveyListError(private val error: String?) : OrderEvaluateScenario() {
		override val logName: String = "Survey list"

		override val logMessage: String = "Error on get survey list request"

		override val logParameters: Map<String, String> = mapOf(
			"Error message" to NullSafeText.stringOrNone(error)
		)
	}
}
