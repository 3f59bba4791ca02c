/*
 * Models an evaluation as either rated, with order and driver details, or skipped.
 */
package evaluation2

import app.chat.notes.DriverRating

sealed class EvaluationState {
    class Rated(val orderId: String, val driverName: String, val driverRating: DriverRating) : EvaluationState()
    object Skipped : EvaluationState()
}
