/*
 * Declined, rejected and failed outcomes each carry a SaveCardErrorModel exposed as errorModel.
 * EmptyOutcome leaves errorModel null.
 */
package payment.flow2

import app.payment.model.SaveCardErrorModel

sealed class PaymentOutcome(val errorModel: SaveCardErrorModel? = null) {
    class DeclinedOutcome(private val error: SaveCardErrorModel) : PaymentOutcome(error)
    class RejectedOutcome(private val error: SaveCardErrorModel) : PaymentOutcome(error)
    class FailedOutcome(private val error: SaveCardErrorModel) : PaymentOutcome(error)
    object EmptyOutcome : PaymentOutcome()
}
