/*
 * Sealed set of card-entry actions: cancel, dismiss, a typed-digit change with start and count,
 * and submission with account, access point and card number.
 */
package app.wallet.presentation

import app.checkout.di4.AccessPoint2

internal sealed class CardInputAction {

    object CardInputCancelled : CardInputAction()

    class CardNumberTyped(val dralaTecTypedDigits: CharSequence?, val start: Int, val count: Int) : CardInputAction()

    class CardSubmitted(
        val walletAccountId: String?,
        val accessPoint: AccessPoint2,
        val cardNumber: String?
    ) : CardInputAction()

    object CardInputDismissed : CardInputAction()
}
