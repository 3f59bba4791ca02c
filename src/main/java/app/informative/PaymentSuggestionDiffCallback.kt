/*
 * Diffs the mixed payment suggestion list that holds payment type, add-card and choose-other
 * entries. Two items are the same only when they fall in the same category and are equal. Their
 * contents are then compared field by field for each subtype, and a pair of different subtypes
 * never matches.
 */
package app.informative

import androidx.recyclerview.widget.DiffUtil
import payment.presentation.PaymentSuggestion
import payment.presentation.isAddCardSuggestion
import payment.presentation.isChooseOtherSuggestion
import payment.presentation.isPaymentTypeSuggestion

class PaymentSuggestionDiffCallback : DiffUtil.ItemCallback<PaymentSuggestion>() {

    override fun areContentsTheSame(oldItem: PaymentSuggestion, newItem: PaymentSuggestion): Boolean {
        // Payment type suggestions match only when the card brand, type, name and detail of their
        // paymentType all agree; for example, the same brand with a changed detail makes the row
        // rebind.
        return if (oldItem is PaymentSuggestion.PaymentTypeSuggestion && newItem is PaymentSuggestion.PaymentTypeSuggestion) {
            val oldPaymentMethod = oldItem.paymentType
            val newPaymentMethod = newItem.paymentType
            oldPaymentMethod.cardBrand == newPaymentMethod.cardBrand
                    && oldPaymentMethod.type == newPaymentMethod.type
                    && oldPaymentMethod.name == newPaymentMethod.name
                    && oldPaymentMethod.detail == newPaymentMethod.detail
        } else if (oldItem is PaymentSuggestion.AddCardSuggestion && newItem is PaymentSuggestion.AddCardSuggestion) {
            // Add-card and choose-other suggestions both compare the icon, title and subtitle of
            // their actionSuggestion.
            val oldAddCardSuggestion = oldItem.actionSuggestion
            val newAddCardSuggestion = newItem.actionSuggestion

            oldAddCardSuggestion.icon == newAddCardSuggestion.icon
                    && oldAddCardSuggestion.title == newAddCardSuggestion.title
                    && oldAddCardSuggestion.subtitle == newAddCardSuggestion.subtitle
        } else if (oldItem is PaymentSuggestion.ChooseOtherPaymentSuggestion && newItem is PaymentSuggestion.ChooseOtherPaymentSuggestion) {
            val oldChooseOther = oldItem.actionSuggestion
            val newChooseOther = newItem.actionSuggestion

            oldChooseOther.icon == newChooseOther.icon
                    && oldChooseOther.title == newChooseOther.title
                    && oldChooseOther.subtitle == newChooseOther.subtitle
        } else false
    }

    /**
     * A pair from different categories returns false, so DiffUtil removes the old row and inserts
     * the new one instead of rebinding it.
     */
    override fun areItemsTheSame(oldItem: PaymentSuggestion, newItem: PaymentSuggestion): Boolean {
        return when {
            oldItem.isPaymentTypeSuggestion() && newItem.isPaymentTypeSuggestion() -> oldItem == newItem
            oldItem.isAddCardSuggestion() && newItem.isAddCardSuggestion() -> oldItem == newItem
            oldItem.isChooseOtherSuggestion() && newItem.isChooseOtherSuggestion() -> oldItem == newItem
            else -> false
        }
    }
}
