/*
 * Drives card-number entry and lookup. CardSubmitted stores the wallet account id, card number,
 * maximum digits and card type in state. CardNumberTyped enables the action once the minimum
 * length is reached. CardInputCancelled either fetches the wallet account first, when no id is
 * stored, or goes straight to the details lookup. Success posts ShowDetail and tracks the order
 * total, while failures become message events. state.title carries the account id between these
 * steps, and cardTypeName carries the card type into tracking.
 */
package payment.midatia.viewmodel

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.review.DialogMessage
import app.checkout.analytics.PrivoToEventDefaultRouter as RedeemIfoodCardEventDefaultRouter
import kotlinx.coroutines.launch
import app.cyvevan.DralaTecDetailModel
import util.numeric.orZero
import app.wallet.presentation.CardInputAction
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent
import app.result2.ifSuccess
import app.result2.whenFailure
import app.wallet.presentation.WalletDetailViewModelState
import midatia.R
import app.ui.StringResolver
import app.ui.decimalToIntCents
import app.di.repositories.GetDralaTecDetailsUseCase
import app.di.repositories.GetDralaTecMaxDigitsUseCase
import app.di.repositories.GetDralaTecMinDigitsUseCase
import validation.BaseViewModel
import app.payment.model.WalletAccountModel
import app.payment.usecase.WalletAccountsUseCase
import java.math.BigDecimal

internal class MidaTiaViewModel(
    private val stringResourceProvider: StringResolver,
    private val getDralaTecDetails: GetDralaTecDetailsUseCase,
    private val midaTiaEventDefaultRouter: RedeemIfoodCardEventDefaultRouter,
    private val getWalletAccounts: WalletAccountsUseCase,
    private val getDralaTecMinDigits: GetDralaTecMinDigitsUseCase,
    private val getDralaTecMaxDigits: GetDralaTecMaxDigitsUseCase,
) : BaseViewModel<WalletDetailViewModelState, CardInputAction>() {

    val state = WalletDetailViewModelState()

    override val viewState: WalletDetailViewModelState get() = state

    /**
     * Stays null until a CardSubmitted action arrives, so any tracking before that sends a null
     * access point.
     */
    private var cardTypeName: String? = null

    private fun fetchDralaTecDetails() {
        showLoading()
        viewModelScope.launch {

            // Both inputs come from state: subtitle holds the raw card number and title holds the
            // account id, so bindCardDetails or applyWalletAccount must have filled them first.
            getDralaTecDetails(
                number = encodeCardNumber(),
                walletAccountId = state.title.value.orEmpty(),
            ).ifSuccess { details -> handleDetailsLoaded(details) }
                .whenFailure { result ->
                    hideLoading()
                    handleError(result)
                }
        }
    }

    // The card number is sent Base64-encoded without line wraps
    private fun encodeCardNumber(): String {
        // For example, the digits "1234" are sent as "MTIzNA==". An empty subtitle encodes to an
        // empty string.
        return Base64.encodeToString(state.subtitle.value.orEmpty().toByteArray(), Base64.NO_WRAP)
    }

    private fun fetchWalletAccountId() {
        showLoading()
        viewModelScope.launch {

            // Only the first matching account is taken, and hideLoading runs after
            // applyWalletAccount has returned, whether or not that call started a details fetch.
            getWalletAccounts()
                .ifSuccess { walletAccounts ->
                    walletAccounts.find {
                        // Only the account whose digital wallet is named "DRABEZA_PAY" is used; if
                        // none matches, applyWalletAccount gets null and shows the generic error.
                        it.digitalWallet?.name == "DRABEZA_PAY"
                    }
                        .let(::applyWalletAccount)
                    hideLoading()
                }.whenFailure {
                    // A failed account lookup shows the generic error and does not try the details
                    // lookup.
                    emitErrorMessageRes(R.string.redeem_ifood_card_generic_error)
                    hideLoading()
                }
        }
    }

    /**
     * Either a missing account or a null or empty id ends with the generic error. Otherwise the id
     * is stored in title, so later continues skip the account lookup, and then the details lookup
     * starts.
     */
    private fun applyWalletAccount(walletAccount: WalletAccountModel?) {
        val id = walletAccount?.id
        if (id.isNullOrEmpty()) {
            emitErrorMessageRes(R.string.redeem_ifood_card_generic_error)
        } else {
            state.title.value = id
            fetchDralaTecDetails()
        }
    }

    private fun bindCardDetails(viewAction: CardInputAction.CardSubmitted) {
        state.run {
            title.value = viewAction.walletAccountId
            message.value = stringResourceProvider.getString(R.string.redeem_ifood_card_input_message)
            subtitle.value = viewAction.cardNumber
            // resourceId holds the maximum digit count from the use case, read again on every
            // submit.
            resourceId.value = getDralaTecMaxDigits()
            cardTypeName = viewAction.accessPoint.name
        }
    }

    /**
     * The total is sent in cents, or as null when absent, and the flag is forwarded as isQrCode. A
     * dismissal sends a null total with true, and a successful lookup sends the card value with
     * false.
     */
    private fun routeCardCheck(total: BigDecimal?, dissmissed: Boolean) {
        midaTiaEventDefaultRouter.trackOrderTotal(
            totalAmount = total?.decimalToIntCents(),
            accessPoint = cardTypeName,
            isQrCode = dissmissed,
        )
    }

    private fun emitError(result: DialogMessage.TitledMessage) =
        state.events.postValue(
            WalletDetailEvent.ShowTitledMessage(
                result.title.orEmpty(), result.message.orEmpty()
            )
        )

    private fun emitErrorMessageRes(resId: Int) =
        state.events.postValue(WalletDetailEvent.ShowResourceMessage(resId))

    private fun emitErrorMessage(msg: String) =
        state.events.postValue(WalletDetailEvent.ShowMessage(msg))


    private fun emitCardDetails(dralaTecDetails: DralaTecDetailModel) =
        state.events.postValue(
            WalletDetailEvent.ShowDetail(
                detailModel = dralaTecDetails,
                walletAccountId = state.title.value.orEmpty(),
                value = dralaTecDetails.value,
            )
        )

    /**
     * A MessageOnly result falls back to the default error string when its message is null. A
     * TitledMessage is shown with its title only when the title contains a fixed phrase. In every
     * other case only its message is shown, and the title is dropped.
     */
    private fun handleError(result: DialogMessage) {
        when (result) {
            is DialogMessage.MessageOnly -> emitErrorMessage(
                result.message ?: stringResourceProvider.getString(R.string.redeem_ifood_card_default_error)
            )

            is DialogMessage.TitledMessage -> {
                if (result.title.orEmpty().contains("iFood Card não existe")) {
                    // This overwrites the title on the passed result object itself, replacing it
                    // with the resource's not-found title before it is shown.
                    result.title = stringResourceProvider.getString(R.string.redeem_ifood_card_not_found_title)
                    emitError(result)
                } else {
                    emitErrorMessage(result.message.orEmpty())
                }
            }
        }
    }

    /**
     * The card details are posted first, then tracked as a non-dismissed check, and only then is
     * loading cleared.
     */
    private fun handleDetailsLoaded(details: DralaTecDetailModel) {
        emitCardDetails(details)
        routeCardCheck(total = details.value, dissmissed = false)
        hideLoading()
    }

    private fun handleDigitsChanged(viewAction: CardInputAction.CardNumberTyped) {

        val digits = viewAction.dralaTecTypedDigits
        // A null input counts as length zero. For example, if the minimum were 8, seven digits
        // would give false and eight would give true, because the check uses >=.
        val enabled = hasMinimumDigits(digits?.length.orZero())

        state.enabled.value = enabled

        // An event is posted on every keystroke, carrying the edit's start and count along with
        // the enabled flag.
        state.events.postValue(
            WalletDetailEvent.ShowCardError(
                isTypedLengthGreaterThanMinimumDigits = enabled,
                dralaTecTypedDigits = digits,
                start = viewAction.start,
                count = viewAction.count,
            )
        )
    }

    /**
     * A null or empty title means no account id is known yet, so the account is looked up first,
     * and that path then calls the details fetch itself.
     */
    private fun onContinueClicked() {
        val title = state.title.value
        if (title.isNullOrEmpty()) {
            fetchWalletAccountId()
        } else {
            fetchDralaTecDetails()
        }
    }


    override fun dispatchViewAction(viewAction: CardInputAction) {
        when (viewAction) {
            is CardInputAction.CardSubmitted -> bindCardDetails(viewAction)
            is CardInputAction.CardInputCancelled -> onContinueClicked()
            is CardInputAction.CardNumberTyped -> handleDigitsChanged(viewAction)
            // A dismissal is only tracked and does not change state.
            CardInputAction.CardInputDismissed -> routeCardCheck(total = null, dissmissed = true)
        }
    }

    private fun hideLoading() {
        state.loading.value = false
    }

    /**
     * The minimum is read from the use case on each call, not cached.
     */
    private fun hasMinimumDigits(length: Int) = length >= getDralaTecMinDigits()

    private fun showLoading() {
        state.loading.value = true
    }

}
