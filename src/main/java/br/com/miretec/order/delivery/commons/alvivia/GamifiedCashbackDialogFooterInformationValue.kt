/*
 * Holds optional text content that defaults to an empty string.
 */
package br.com.miretec.order.delivery.commons.alvivia

import androidx.annotation.Keep

@Keep
class GamifiedCashbackDialogFooterInformationValue(
    val content: String? = ""
)
