/*
 * Builds the input data for the dialog shown when order editing finishes. createFinishedDialog
 * picks one of two layouts from the order summary's balance change and fills both with the
 * formatted difference amount. The two layouts share the title and buttons and differ only in
 * subtitle and summary text.
 */
package app.elrilio

import app.cart.model.OrderSummaryModel
import app.cart.model.PatchSummaryModel
import app.cart.model.PaymentChangeType
import app.dialog.model.DialogInputData
import app.resources8.ErrorMessages

/**
 * An implementation of [FinishedDialogFactory].
 */
class DefaultFinishedDialogFactory : FinishedDialogFactory {

    private fun buildDialogWithValue(valueFormatted: String): DialogInputData.FinishedDialogInputData {
        return DialogInputData.FinishedDialogInputData(
            titleRes = ErrorMessages.finishedTitle,
            descriptionRes = ErrorMessages.finishedSubtitle,
            positiveRes = ErrorMessages.finishedPositive,
            negativeRes = ErrorMessages.finishedNegative,
            summaryTextRes = ErrorMessages.finishedPrice,
            summaryValue = valueFormatted
        )
    }

    /**
     * No-charge layout, chosen for UNCHANGED or REFUND balance changes and whenever the summary
     * data is missing.
     */
    private fun buildAlternateDialog(valueFormatted: String): DialogInputData.FinishedDialogInputData {
        return DialogInputData.FinishedDialogInputData(
            titleRes = ErrorMessages.finishedTitle,
            descriptionRes = ErrorMessages.finishedNoChargeSubtitle,
            positiveRes = ErrorMessages.finishedPositive,
            negativeRes = ErrorMessages.finishedNegative,
            summaryTextRes = ErrorMessages.finishedNoChargePrice,
            summaryValue = valueFormatted
        )
    }

    override fun createFinishedDialog(
        patchSummary: PatchSummaryModel?
    ): DialogInputData.FinishedDialogInputData {
        // True for UNCHANGED or REFUND, and also when the patch summary or its order summary is
        // null, so missing data falls back to the no-charge layout.
        val refundTypeIsUnchanged = patchSummary?.orderSummaryModel?.let {
            val values = listOf(PaymentChangeType.UNCHANGED, PaymentChangeType.REFUND)
            values.contains(it.balanceChange)
        } ?: true
        // Without an order summary the dialog shows the literal "0.00" instead of a formatted
        // amount.
        val orderTotal = patchSummary?.orderSummaryModel?.let { formatOrderTotal(it) } ?: "0.00"
        return if (refundTypeIsUnchanged) {
            buildAlternateDialog(orderTotal)
        } else {
            buildDialogWithValue(orderTotal)
        }
    }

    /**
     * @param orderSummary the order summary.
     * @return the formatted difference amount.
     */
    private fun formatOrderTotal(orderSummary: OrderSummaryModel): String {
        return orderSummary.difference.format()
    }

}
