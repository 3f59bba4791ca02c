/*
 * Models one payment row of a summary, either offline or online, including its original,
 * bag-difference and updated values and flags that show or hide sections. The offline variant
 * fixes the dark style, has no icon or card number, and cannot be edited. The online variant uses
 * the light style, carries a brand icon and card number, and can be edited.
 */
package payment.summary

import app.common.isFalse
import app.payment2.ImageUrlType
import app.resources8.ErrorMessages
import dialogmodel.BagDifferenceDialogUiModel

sealed class PaymentItem {
    abstract val style: PaymentStyle
    abstract val labelResId: Int
    abstract val originalValue: String
    abstract val bagDifferenceValue: String
    abstract val updatedValue: String
    abstract val brandIconUrl: ImageUrlType?
    abstract val cardNumber: String?
    abstract val showBagDifferenceSection: Boolean
    abstract val showBagDifferenceTooltip: Boolean
    abstract val showUpdatedValueSection: Boolean
    abstract val isRefund: Boolean
    abstract val isCardNumberBlank: Boolean
    abstract val isEditable: Boolean
    /**
     * A var with a null default, so it can be filled in after the item is built.
     */
    abstract var contentDescription: String?
    // Texts of the dialog the bag difference tooltip opens.
    val tooltip: BagDifferenceDialogUiModel
        get() = BagDifferenceDialogUiModel.forBalance(isRefund)

    data class OfflinePayment(
        override val originalValue: String,
        override val bagDifferenceValue: String,
        override val updatedValue: String,
        override val showBagDifferenceSection: Boolean,
        override val isRefund: Boolean,
        override var contentDescription: String? = null,
        override val showBagDifferenceTooltip: Boolean,
        override val showUpdatedValueSection: Boolean
    ) : PaymentItem() {
        override val brandIconUrl: ImageUrlType? = null
        override val cardNumber: String? = null
        // Offline rows always have a null icon and card number, use the offline label, and are not
        // editable.
        override val labelResId: Int = ErrorMessages.offlineLabel
        override val style: PaymentStyle = PaymentStyle.DarkPaymentStyle
        override val isCardNumberBlank: Boolean = false
        override val isEditable: Boolean = false
    }

    data class OnlinePayment(
        override val originalValue: String,
        override val bagDifferenceValue: String,
        override val updatedValue: String,
        override val brandIconUrl: ImageUrlType?,
        override val cardNumber: String?,
        override val showBagDifferenceSection: Boolean,
        override val isRefund: Boolean,
        override var contentDescription: String? = null,
        override val showBagDifferenceTooltip: Boolean,
        override val showUpdatedValueSection: Boolean
    ) : PaymentItem() {
        override val labelResId: Int = ErrorMessages.onlineLabel
        override val style: PaymentStyle = PaymentStyle.LightPaymentStyle
        // true when a non-blank card number is present
        override val isCardNumberBlank: Boolean =
            (cardNumber == null || cardNumber.isBlank()).isFalse()
        override val isEditable: Boolean = true
    }
}
