/*
 * Holds a label and a plural label, each with a fixed Portuguese default, and @Keep protects the
 * class from shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoVoucherActionButtonLabelFallbackValue(
    val label: String = "Ver Cardápio",
    val labelPlural: String = "Ver Lojas",
)
