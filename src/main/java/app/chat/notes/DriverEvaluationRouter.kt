/*
 * Declares the contract for opening a driver evaluation screen for an order.
 */
package app.chat.notes

interface DriverEvaluationRouter {
    fun openDriverEvaluation(
        orderId: String,
        driverName: String,
        driverRating: DriverRating
    )
}
