/*
 * Formats a total after taking off the wallet balance, never going below zero.
 */
package pricing

import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale

object WalletPriceFormatter {

    private fun subtractWalletBalance(totalValue: BigDecimal, walletBalance: BigDecimal): BigDecimal {
        var amount = totalValue

        // A zero or negative balance leaves the total as is. Otherwise a total of 50 with a
        // balance of 20 gives 30, and a balance of 50 or 60 gives zero.
        if (walletBalance > BigDecimal.ZERO) {
            amount = if (walletBalance < totalValue) {
                totalValue - walletBalance
            } else BigDecimal.ZERO
        }

        return amount
    }

    /**
     * Fraction digits are dropped when FlavorConfig.isCountryRestricted is true.
     */
    fun formatPrice(totalValue: BigDecimal, walletBalanceValue: BigDecimal, merchantLocale: Locale?): String {
        return Prices.format(
            price = subtractWalletBalance(
                totalValue = totalValue,
                walletBalance = walletBalanceValue
            ),
            locale = merchantLocale,
            ignoreFractionDigits = FlavorConfig.isCountryRestricted
        )
    }
}
