package app.wallet.presentation

import java.math.BigDecimal

/**
 * What the user does on the redeem finish screen, with the redeemed amount: go back to the wallet,
 * or open the terms and conditions.
 */
internal sealed class TermsConditionsViewAction {

    class BackToWallet(val amount: BigDecimal) : TermsConditionsViewAction()

    class CheckConditions(val amount: BigDecimal) : TermsConditionsViewAction()
}
