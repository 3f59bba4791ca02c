/*
 * Shows a gift card's details in a bottom sheet and, when the user confirms, runs the redeem use
 * case and tracks the outcome. OpenDetail copies the navigation args into the state's observable
 * fields. CloseDetail later reads two of those fields back as the use case's inputs, so details
 * must be bound before confirmation or empty strings are sent. The request runs in viewModelScope.
 * Success clears loading, posts an event and tracks a fixed "Succeed" code, while failure clears
 * loading, posts a dialog or hide-progress event and tracks the failure with its own code.
 */
package payment.midatia.viewmodel

import androidx.lifecycle.viewModelScope
import giftcard.redeem.GiftCardDetailsArgs
import app.review.DialogMessage
import app.checkout.analytics.PrivoToEventRouter as RedeemIfoodCardEventRouter
import kotlinx.coroutines.launch
import app.wallet.presentation.DetailRouteAction
import app.wallet.presentation.WalletCardState.WalletCardEvent
import app.result2.ifSuccess
import app.result2.whenFailure
import app.wallet.presentation.WalletCardState
import midatia.R
import app.ui.StringResolver
import app.ui.decimalToIntCents
import app.di.repositories.MidaTiaUseCase
import validation.BaseViewModel

internal class MidaTiaDetailsBottomSheetDialogViewModel(
    private val midaTia: MidaTiaUseCase,
    private val stringResourceProvider: StringResolver,
    private val midaTiaEventRouter: RedeemIfoodCardEventRouter,
) : BaseViewModel<WalletCardState, DetailRouteAction>() {

    /**
     * The same instance is exposed as viewState, so the view observes these fields directly and
     * every method below writes into them.
     */
    val state = WalletCardState()

    override val viewState: WalletCardState get() = state

    override fun dispatchViewAction(viewAction: DetailRouteAction) {
        when (viewAction) {
            is DetailRouteAction.OpenDetail -> bindDetails(viewAction.args)
            is DetailRouteAction.CloseDetail -> confirmMidaTia()
        }
    }


    private fun confirmSucceed() {
        routeRedeemResult(
            resultCode = "Succeed",
            totalCents = state.balance.value.decimalToIntCents(),
            paymentMethod = state.message.value.orEmpty(),
        )
    }

    /**
     * The field mapping here is relied on elsewhere: title holds the wallet account id and hint
     * the gift card (the redeem inputs), while balance and message (the expiry) feed tracking.
     * Changing the mapping changes what is redeemed and reported.
     */
    private fun bindDetails(args: GiftCardDetailsArgs) {
        state.subtitle.value = stringResourceProvider.formatString(
            R.string.redeem_ifood_card_details_subtitle,
            args.giftCard,
        )
        // The expiry stored here is what later goes to the tracker as paymentMethod.
        state.message.value = args.expiresAt
        state.buttonText.value = args.formattedValue
        state.hint.value = args.giftCard
        state.title.value = args.walletAccountId
        state.balance.value = args.value
    }

    /**
     * Loading is cleared before the event is posted, and tracking comes last, after the UI has
     * been updated.
     */
    private fun finishRedeem() {
        hideLoading()
        emitClose()
        confirmSucceed()
    }

    private fun emitClose() = state.events.postValue(WalletCardEvent.ShowProgress)

    private fun emitFailure(result: DialogMessage.TitledMessage) {
        state.events.postValue(
            WalletCardEvent.ShowDialog(
                result.title.orEmpty(),
                result.message.orEmpty(),
            ),
        )
    }

    private fun emitCancelled() {
        state.events.postValue(WalletCardEvent.HideProgress)
    }

    private fun showLoading() {
        state.loading.value = true
    }


    /**
     * A MessageOnly failure only hides progress with no dialog, while a TitledMessage shows a
     * dialog in which a null title or message becomes an empty string.
     */
    private fun handleRedeemResult(result: DialogMessage) {
        when (result) {
            is DialogMessage.MessageOnly -> emitCancelled()
            is DialogMessage.TitledMessage -> emitFailure(result)
        }
    }

    private fun hideLoading() {
        state.loading.value = false
    }

    /**
     * The tracked code is the dialog title for titled failures, and the generic error string from
     * resources for message-only ones, so the two kinds can be told apart in analytics.
     */
    private fun showRedeemResult(result: DialogMessage) {
        routeRedeemResult(
            resultCode = if (result is DialogMessage.TitledMessage) {
                result.title.orEmpty()
            } else {
                stringResourceProvider.getString(R.string.redeem_ifood_card_generic_error)
            },
            totalCents = state.balance.value.decimalToIntCents(),
            paymentMethod = state.message.value.orEmpty(),
        )
    }

    /**
     * Loading is shown before the coroutine starts, and both result branches clear it.
     */
    private fun confirmMidaTia() {
        showLoading()
        viewModelScope.launch {

            midaTia(
                accessPoint = state.title.value.orEmpty(),
                card = state.hint.value.orEmpty(),
            ).ifSuccess {
                finishRedeem()
            }.whenFailure { result ->
                hideLoading()
                // The UI event is posted first, then the attempt is tracked using the same balance
                // and expiry as on success.
                handleRedeemResult(result)
                showRedeemResult(result)
            }
        }
    }

    /**
     * The three values are passed by name to the router's own parameters: the result code as
     * didSucceed, the cents as totalAmount and the expiry text as expireDate.
     */
    private fun routeRedeemResult(
        resultCode: String,
        totalCents: Int,
        paymentMethod: String,
    ) {
        midaTiaEventRouter.trackPaymentAttempt(
            didSucceed = resultCode,
            totalAmount = totalCents,
            expireDate = paymentMethod,
        )
    }
}
