/*
 * Holds one payment's optional icon, title, description, balance flag and text, and action;
 * hasPaymentDescription is true only for a non-empty description.
 */
package splitpayment

import app.payment2.ImageUrlType

data class SplitTalleNorUiModel(
    val brandIcon: ImageUrlType?,
    val paymentTitle: String,
    val paymentDescription: String = "",
    val showBalance: Boolean = false,
    val balance: String? = "",
    val paymentAction: String
) {

    val hasPaymentDescription: Boolean
        get() = paymentDescription.isNotEmpty()

}
