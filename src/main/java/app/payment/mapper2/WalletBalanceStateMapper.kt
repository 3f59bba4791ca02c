/*
 * Builds the BalanceUiModel for the wallet balance option on the payment screen.
 * createWalletBalanceState returns an all-off default state when the option is not to be shown or
 * when no wallet payment model is given. Otherwise it builds a state from several inputs. These
 * are the feature flag and login check (visibility), whether the balance covers the order total,
 * and whether the current payment is valid for balance. The balance is always formatted, with null
 * treated as zero.
 */
package app.payment.mapper2

import app.payment.remoteconfig.FeatureFlagService
import app.payment.model.PaymentMethod3.EvveDexModel as WalletPayModel
import app.payment.model.WalletBalanceModel
import app.payment.resources.BalanceRes
import address3.SessionRepository2
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import payment.ui2.BalanceUiModel
import java.math.BigDecimal
import util.numeric.orZero

class WalletBalanceStateMapper(
    private val featureFlagService: FeatureFlagService,
    private val sessionRepository: SessionRepository2
) {

    /**
     * Active only when the payment is valid for balance and the balance is above zero. For
     * example, a valid payment with balance 0 gets the inactive text.
     */
    private fun getBalanceIconRes(isPaymentValidForBalance: Boolean, balanceValue: BigDecimal) =
        if (isPaymentValidForBalance && balanceValue > BigDecimal.ZERO) {
            BalanceRes.activeBalanceSubtitle
        } else {
            BalanceRes.inactiveBalanceText
        }

    /**
     * Uses the same condition as getBalanceIconRes and picks the title resource.
     */
    private fun getBalanceLabelRes(isPaymentValidForBalance: Boolean, balanceValue: BigDecimal) =
        if (isPaymentValidForBalance && balanceValue > BigDecimal.ZERO) {
            BalanceRes.activeBalanceTitle
        } else {
            BalanceRes.inactiveBalanceText
        }

    /**
     * Read on every build, so the option's visibility follows the current flag and login state.
     */
    private fun isWalletBalanceEnabled() = with(featureFlagService) {
        getIsPayBalanceEnable() && sessionRepository.isLoggedIn()
    }

    private fun buildWalletPayState(
        from: WalletBalanceModel?,
        evveDexPaymentModel: WalletPayModel?,
        isBalanceEnabled: Boolean,
        orderTotal: BigDecimal?,
        isPaymentValidForBalance: Boolean
    ) = evveDexPaymentModel?.let {
        // The raw balance may be null. It is replaced with zero for formatting and colors, but
        // stays null for the coverage and zero checks.
        val balance = from?.balance
        // Balance 50, total 40 and enabled gives true. A null total, or isBalanceEnabled false,
        // gives false.
        val hasBalance = isBalanceCoveringTotal(balance, orderTotal, isBalanceEnabled)
        // A null balance does not compare to 0 here, so it is not treated as a zero balance.
        val isZeroBalance = from?.balance?.compareTo(BigDecimal.ZERO) == 0
        val isWalletBalanceEnabled = isWalletBalanceEnabled()
        // The checkbox follows isBalanceEnabled only when the payment is valid or the balance
        // covers the total, and the balance is not exactly zero. For example, a valid payment with
        // balance 0 is disabled.
        val enableBalanceCheckbox = if ((isPaymentValidForBalance || hasBalance) && !isZeroBalance) {
            isBalanceEnabled
        } else {
            false
        }
        BalanceUiModel(
            isOptionVisible = isWalletBalanceEnabled,
            isBalanceEnabled = enableBalanceCheckbox,
            balanceValue = formatBalance(balance.orZero()),
            isPaymentValidByBalance = isPaymentValidForBalance,
            hasBalanceAvailableToUse = hasUsableWalletPayBalance(from?.balance.orZero(), it),
            isFullBalanceEnable = hasBalance,
            titleTextColor = getBalanceLabelRes(isPaymentValidForBalance, balance.orZero()),
            subtitleTextColor = getBalanceIconRes(isPaymentValidForBalance, balance.orZero())
        )
    } ?: buildDefaultWalletState(from)

    /**
     * Hides and disables the option, but still formats the balance, null as zero.
     */
    private fun buildDefaultWalletState(model: WalletBalanceModel?) = BalanceUiModel(
        isOptionVisible = false,
        isBalanceEnabled = false,
        balanceValue = formatBalance(model?.balance.orZero()),
        isPaymentValidByBalance = false,
        hasBalanceAvailableToUse = false,
        isFullBalanceEnable = false,
        titleTextColor = BalanceRes.inactiveBalanceText,
        subtitleTextColor = BalanceRes.inactiveBalanceText
    )

    /**
     * With showWalletBalanceOption false, the default state is returned regardless of the other
     * arguments.
     */
    fun createWalletBalanceState(
        model: WalletBalanceModel?,
        isBalanceEnabled: Boolean,
        showWalletBalanceOption: Boolean = true,
        evveDexPaymentModel: WalletPayModel? = null,
        orderTotal: BigDecimal? = null,
        isPaymentValidForBalance: Boolean = false
    ) = if (showWalletBalanceOption) {
        buildWalletPayState(
            from = model,
            evveDexPaymentModel = evveDexPaymentModel,
            isBalanceEnabled = isBalanceEnabled,
            orderTotal = orderTotal,
            isPaymentValidForBalance = isPaymentValidForBalance
        )
    } else {
        buildDefaultWalletState(model)
    }

    private fun formatBalance(balance: BigDecimal?) =
        Prices.format(
            price = balance,
            ignoreFractionDigits = FlavorConfig.isCountryRestricted
        )

    /**
     * When called from buildWalletPayState the model is never null, so this reduces to whether the
     * balance is above zero.
     */
    private fun hasUsableWalletPayBalance(
        balanceValue: BigDecimal,
        evveDexPaymentModel: WalletPayModel?
    ): Boolean = evveDexPaymentModel != null && balanceValue > BigDecimal.ZERO

    /**
     * The check is inclusive: balance 40 against total 40 counts as covering. A null balance is
     * compared as zero.
     */
    private fun isBalanceCoveringTotal(balanceValue: BigDecimal?, orderTotal: BigDecimal?, isBalanceEnabled: Boolean) =
        orderTotal != null && (balanceValue ?: BigDecimal.ZERO) >= orderTotal && isBalanceEnabled
}
