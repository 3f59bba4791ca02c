/*
 * Describes a wallet and the balance it used, as a number and as text.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class DigitalWallet(
    val name: String,
    val description: String,
    val usedBalanceValue: BigDecimal?,
    val usedBalanceFormatted: String?,
    val image: String?
) {

    /**
     * True when the balance is null or zero; signum ignores scale, so 0.00 also counts as no
     * balance.
     */
    fun isNoBalance(): Boolean {
        return usedBalanceValue == null || usedBalanceValue.signum() == 0
    }
}
