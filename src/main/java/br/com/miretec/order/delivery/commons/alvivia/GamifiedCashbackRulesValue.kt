/*
 * Carries a configuration JSON string that defaults to an empty object.
 */
package br.com.miretec.order.delivery.commons.alvivia

import androidx.annotation.Keep

@Keep
class GamifiedCashbackRulesValue(
    val configurationJson: String = "{}"
)
