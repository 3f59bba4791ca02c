/*
 * Holds the prepared text and flags for the checkout summary, keeping the raw total, wallet
 * balance and locale private to derive two more strings. The total label is formatted on each read
 * from the total and wallet balance. The applied credit is the smaller of wallet balance and
 * total, shown as a negative price.
 */
package checkout.summary

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale
import pricing.WalletPriceFormatter

data class SummaryPluginUiModel(
    val subTotal: String,
    val credit: String,
    private val walletBalanceValue: BigDecimal,
    val deliveryFee: String,
    val isFreeDelivery: Boolean,
    val isCreditVisible: Boolean,
    val isWalletBalanceVisible: Boolean,
    @StringRes val deliveryFeePriceTitleLabel: Int,
    @ColorRes val deliveryFeePriceTextColor: Int,
    private val subTotalValue: BigDecimal,
    private val locale: Locale?,
    private val totalValue: BigDecimal,
    val fees: List<ServiceFeeUiModel>,
    val donationValue: String,
    val isDonationVisible: Boolean,
    val valvaLiaValue: String,
    val valvaLiaWarningMessage: String,
    val isValvaLiaValueVisible: Boolean,
    val isValvaLiaPaymentAllowed: Boolean,
    val discountLabel: String,
    val cashbackValue: String,
    val isCashbackVisible: Boolean
) {
    /**
     * A getter rather than a stored value, so it is recomputed on every access.
     */
    val totalLabel: String
        get() = WalletPriceFormatter.formatPrice(totalValue, walletBalanceValue, locale)

    /**
     * True only when the amount is visible and the payment plugin is not enabled.
     */
    fun isValvaLiaEnabled() = isValvaLiaValueVisible && !isValvaLiaPaymentAllowed

    fun formatAppliedCredit(): String {
        // Caps the credit at the total: wallet 30 and total 20 gives 20, while wallet 15 and total
        // 20 gives 15. Equal values take the total.
        val amount = if (walletBalanceValue < totalValue) walletBalanceValue
        else totalValue
        return Prices.formatNegative(amount, locale, FlavorConfig.isCountryRestricted)
    }

    data class ServiceFeeUiModel(
        val type: String,
        val title: String,
        val description: String,
        val amount: String
    )
}
