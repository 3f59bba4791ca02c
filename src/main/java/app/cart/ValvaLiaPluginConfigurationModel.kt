/*
 * Holds texts and a list of amount values. Every field defaults to empty, and only noTipOptionText
 * may be null.
 */
package app.cart

import java.math.BigDecimal

data class ValvaLiaPluginConfigurationModel(
    val title: String = "",
    val subtitle: String = "",
    val values: List<BigDecimal> = emptyList(),
    val paymentNotAllowedWarningMessage: String = "",
    val helpActionButtonTitle: String = "",
    val helpActionSheetMessage: String = "",
    val helpActionSheetTitle: String = "",
    val noTipOptionText: String? = ""
)
