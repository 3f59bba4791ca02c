/*
 * Drives a wallet QR-code payment screen: a scanned code loads wallet content, a restaurant result
 * supplies the receiver whose available payment methods are fetched, and a default card is chosen
 * from the last used card. The UI then supplies an amount and may change the selection, and a pay
 * tap runs the payment through a combined LiveData chain. That chain may first ask for a card
 * security code before paying. Two forever observers registered in init keep the chain active and
 * are removed in onCleared. Tracking callbacks report QR and payment results with restaurant data
 * read from the current wallet content.
 */
package br.com.miretec.wallet.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.PaymentOption
import br.com.miretec.core.events.PaymentType
import br.com.miretec.core.events.WalletEventsUseCases
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.isGooglePaymentAvailable
import br.com.miretec.database.entity.order.isMasterpass
import br.com.miretec.database.entity.order.isVisaCheckout
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.entity.wallet.WalletTransactionEntity
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import br.com.miretec.payment.repository.PaymentRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.thenOn
import br.com.miretec.wallet.business.WalletBusiness
import br.com.miretec.wallet.data.WalletContent
import br.com.miretec.wallet.repository.WalletRepository
import br.com.miretec.webservice.response.wallet.WalletMoneyResponse

import javax.inject.Inject

class QRCodeCheckoutViewModel @Inject constructor(
    private val walletBusiness: WalletBusiness,
    paymentBusiness: PaymentBusiness,
    private val walletRepository: WalletRepository,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val walletEventsUseCases: WalletEventsUseCases,
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Only read, together with the stored-card check, to choose between filling in an empty secure
     * code and opening the CVV dialog.
     */
    private var showCvvDialog: Boolean = false

    /**
     * One-shot navigation commands for the view, exposed through action().
     */
    private val action: SingleLiveEvent<Action> = SingleLiveEvent()
    val qrcodeContent: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Starts at 0 so the first request runs as soon as a code arrives; each later change re-runs
     * it.
     */
    val tryAgainInfo: SingleLiveEvent<Int> = SingleLiveEvent<Int>().apply { value = 0 }

    /**
     * Cast needed because the two branches produce differently typed LiveData; a null code
     * switches to an empty LiveData that never emits, which clears the screen's content.
     */
    @Suppress("UNCHECKED_CAST")
    private val walletContent = Transformations.switchMap<String?, Resource<WalletContent>>(this.qrcodeContent) { qrCode ->
        if (qrCode == null) {
            MutableLiveData<Resource<WalletContent>>()
        } else {
            // Nested switchMap: bumping tryAgainInfo, e.g. from 0 to 1, calls getContentToQrCode
            // again for the same code.
            Transformations.switchMap(this.tryAgainInfo) { walletBusiness.getContentToQrCode(qrCode) }
                ?: MutableLiveData()
        } as LiveData<Resource<WalletContent>>
    }

    /**
     * Fed only by walletContentObserver, and only for restaurant content.
     */
    private val moneyInfo: MutableLiveData<WalletMoneyResponse> = MutableLiveData()
    /**
     * A null info or receiverId makes the lambda return null, so no new payments source is
     * attached.
     */
    private val availablePayments = Transformations.switchMap(moneyInfo) { info ->
        info?.receiverId?.let {
            walletRepository.getAvailablePayments(it) ?: MutableLiveData()
        }
    }

    /**
     * Holds the payment the user will pay with; init fills it from the last used card, and the UI,
     * CVV and clear methods overwrite it.
     */
    internal val selectedPayment: MediatorLiveData<SelectedPayment?> =
        MediatorLiveData<SelectedPayment?>().apply { value = null }

    val amountToPay = SingleLiveEvent<Long>()

    /**
     * Receives every state of the payment request; the view reads it through amountPayment().
     */
    private val paymentStatus = SingleLiveEvent<Resource<WalletTransactionEntity>>()

    /**
     * Gate for the payment chain: onPayClick and onCreditCardSecureCodeInserted set it true, and
     * amountPaymentObserver resets it to false once the request ends.
     */
    private val shouldExecuteRequest: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    /**
     * The loader receives the latest wallet content, selected payment, amount and execute flag;
     * any pass that should not pay returns a LiveData that never emits.
     */
    private val amountPayment = walletContent.dependsOn()
        .thenOn(selectedPayment)
        .thenOn(amountToPay)
        .thenOn(shouldExecuteRequest)
        .toLoad { walletContentResource, payment, amount, executeRequest ->
            if (!executeRequest) {
                MutableLiveData()
            } else {
                // A selected card whose secure code is null cannot be paid yet.
                if (payment.creditCard != null && payment.creditCard.secureCode == null) {
                    if (!showCvvDialog &&
                        (paymentRepository.isStoredCreditCardValid(payment.creditCard))
                    ) {
                        // no secure code yet: reset it to an empty one on the selected card
                        selectedPayment.value?.let { selected ->
                            selectedPayment.value = selected.copy(
                                creditCard = selected.creditCard?.copy(secureCode = "")
                            )
                        }
                        // Because selectedPayment is one of the chain's inputs, the copy just set
                        // with a non-null code reaches the loader again and goes on to the
                        // executePayment branch.
                        MediatorLiveData()
                    } else {
                        // Otherwise the view is asked for the code; onCreditCardSecureCodeInserted
                        // later stores it and sets the flag again.
                        payment.creditCard?.let {
                            this@QRCodeCheckoutViewModel.action.value = Action.OpenRequireCvvDialog(it)
                        }
                        MediatorLiveData()
                    }
                } else {
                    walletContentResource.data?.let {
                        walletEventsUseCases.attemptPayment()
                        // The amount must already be set through onValueChange; the attempt event
                        // is sent just before the request starts.
                        walletBusiness.executePayment(it, payment, amount!!)
                    } ?: MutableLiveData()
                }
            }
        }

    /**
     * Enabled only for a positive amount and a non-null selection, so an amount of 0 gives false
     * even with a card chosen.
     */
    private val shouldEnablePayButton = MediatorLiveData<Boolean>().apply {
        removeAndAddSource(amountToPay) { amount ->
            removeAndAddSource(selectedPayment) { payment ->
                postValue(amount != null && amount > 0L && payment != null)
            }
        }
    }

    /**
     * Only successful restaurant content is passed on, and its wallet money starts the
     * available-payments lookup.
     */
    private val walletContentObserver = Observer<Resource<WalletContent>> {
        if (it?.isSuccess == true) {
            it.data?.let { walletContent ->
                when (walletContent.type) {
                    WalletContent.WalletPaymentType.RESTAURANT -> {
                        moneyInfo.postValue(walletContent.walletMoney)
                    }
                }
            }
        }
    }
    /**
     * Resetting the flag after success or error means another payment needs a new pay tap or
     * secure code.
     */
    private val amountPaymentObserver: Observer<Resource<WalletTransactionEntity>> = Observer {
        paymentStatus.postValue(it)
        if (it?.isSuccessOrError() == true) {
            shouldExecuteRequest.value = false
        }
    }

    /**
     * observeForever is used because a ViewModel has no lifecycle owner; without these observers
     * the switchMap and mediator chains stay inactive and no request runs.
     */
    init {
        selectedPayment.removeAndAddSource(availablePayments) { available ->
            if (available?.isSuccess == true) {
                // No methods available means nothing can be selected.
                if (available.data?.isEmpty() == true) {
                    selectedPayment.value = null
                } else {
                    val lastUsedCreditCard = paymentBusiness.lastUsedCreditCard
                    // The stored card is matched against the available methods every time the last
                    // used card emits.
                    selectedPayment.removeAndAddSource(lastUsedCreditCard) { storedCreditCardResource ->
                        when {
                            // A failed lookup clears the selection; a success whose data is null
                            // leaves it as it is.
                            storedCreditCardResource?.isError == true -> selectedPayment.value = null
                            storedCreditCardResource?.isSuccess == true -> {
                                val storedCreditCard = storedCreditCardResource.data ?: return@removeAndAddSource
                                // if the current card is the same as the stored one, nothing changes
                                if (selectedPayment.value?.creditCard?.number == storedCreditCard.number) {
                                    return@removeAndAddSource
                                }

                                // Each online card method is split into one model per option, so a
                                // method with options A and B yields two single-option models that
                                // are tested in order.
                                val validOnlineCardMethod = available.data
                                    ?.filter { it.entity.isCreditCardOnline() }
                                    ?.flatMap { method ->
                                        method.options.map { option ->
                                            OrderPaymentModel().apply {
                                                this.entity = method.entity
                                                this.options = listOf(option)
                                            }
                                        }
                                    }?.firstOrNull { method ->
                                        val cardRegex = Regex(method.options.first().creditCardRegex)
                                        cardRegex.matches(storedCreditCard.number)
                                    }

                                // No option accepts the stored card, so no default is offered.
                                if (validOnlineCardMethod == null) {
                                    selectedPayment.value = null
                                    return@removeAndAddSource
                                }

                                // Debit only when the stored card is a debit card and the matched
                                // method supports debit; otherwise it is paid as credit.
                                val onlinePayment = SelectedPayment(
                                    payment = validOnlineCardMethod,
                                    creditCard = storedCreditCard,
                                    debit = storedCreditCard.type == Type.DEBIT &&
                                        validOnlineCardMethod.supportDebit()
                                )
                                selectedPayment.value = onlinePayment
                            }
                        }
                    }
                }
            }
        }
        walletContent.observeForever(walletContentObserver)
        amountPayment.observeForever(amountPaymentObserver)
    }

    /**
     * Clears the secure code first so the dialog opens for a card without the old code; setValue
     * is synchronous, so the read on the next step sees the cleared copy.
     */
    fun handleReviewCvv() {
        selectedPayment.value?.let { selected ->
            selectedPayment.value = selected.copy(
                creditCard = selected.creditCard?.copy(secureCode = "")
            )
        }
        selectedPayment.value?.creditCard?.let {
            action.value = Action.OpenRequireCvvDialog(it)
        }
    }

    /**
     * Does nothing when card review is turned off in configuration or nothing is selected;
     * postValue delivers the action later on the main thread.
     */
    fun handleReviewCardInfo() {
        if (configurationRepository.isCardReviewEnabled()) {
            selectedPayment.value?.let { selectedPayment ->
                action.postValue(Action.OpenVerifyCreditCardScreen(selectedPayment.creditCard))
            }
        }
    }

    /**
     * Matches the observeForever calls in init.
     */
    override fun onCleared() {
        walletContent.removeObserver(walletContentObserver)
        amountPayment.removeObserver(amountPaymentObserver)
    }

    /**
     * Restaurant name and id come from the current wallet content, not from the given resource.
     */
    fun callbackQRCode(resource: Resource<WalletContent>) {
        val restaurant = walletContent.value?.data?.walletMoney?.identificationName
        val restaurantUuid = walletContent.value?.data?.walletMoney?.id
        // The error code picks the callback error type, and any unlisted code is reported as a
        // server error; a non-error resource reports None.
        val errorType = if (resource.isError) {
            when (resource.errorCode) {
                "-1".toInt() -> CallbackErrorType.Generic(resource.message)
                "999".toInt() -> CallbackErrorType.Network(resource.message)
                "1000".toInt() -> CallbackErrorType.Server(resource.message)
                else -> CallbackErrorType.Server(resource.message)
            }
        } else {
            CallbackErrorType.None()
        }

        val callbackQRCode = WalletEventsUseCases.CallbackQrCode(
            success = resource.isSuccess,
            httpCode = resource.httpCode,
            errorCode = resource.errorCode,
            errorType = errorType,
            restaurant = restaurant,
            restaurantUuid = restaurantUuid
        )

        walletEventsUseCases.callbackQrCode(callbackQRCode)
    }

    /**
     * A null resource reports success false with error type None.
     */
    fun callbackPayment(resource: Resource<WalletTransactionEntity>?) {
        val amount = resource?.data?.amount
        val transactionUuid = resource?.data?.id
        val restaurant = walletContent.value?.data?.walletMoney?.identificationName
        val restaurantUuid = walletContent.value?.data?.walletMoney?.id
        val errorType = if (resource?.isError == true) {
            when (resource.errorCode) {
                "-1".toInt() -> CallbackErrorType.Generic(resource.message)
                "999".toInt() -> CallbackErrorType.Network(resource.message)
                "1000".toInt() -> CallbackErrorType.Server(resource.message)
                else -> CallbackErrorType.Server(resource.message)
            }
        } else {
            CallbackErrorType.None()
        }

        // restaurantUuid is filled with the wallet money id and transactionUuid with the
        // transaction id.
        val callbackPayment = WalletEventsUseCases.CallbackPayment(
            success = resource?.isSuccess == true,
            httpCode = resource?.httpCode,
            errorCode = resource?.errorCode,
            errorType = errorType,
            restaurant = restaurant,
            restaurantUuid = restaurantUuid,
            paymentType = PaymentType.ONLINE,
            paymentOption = PaymentOption.QR_CODE,
            paymentDescriptor = getPaymentDescription(),
            cardType = selectedPayment.value?.creditCard?.type,
            transactionUuid = transactionUuid,
            transactionValue = amount
        )

        walletEventsUseCases.callbackPayment(callbackPayment)
    }

    /**
     * Reads the description of the first option of the selected method, or null when nothing is
     * selected.
     */
    private fun getPaymentDescription(): String? =
        selectedPayment.value
            ?.payment?.options?.get(0)?.po_description

    /**
     * Skips a value equal to the current one so the same code does not restart the content
     * request.
     */
    fun setQRCodeContent(qrcode: String?) {
        if (qrcodeContent.value != qrcode) {
            qrcodeContent.postValue(qrcode)
        }
    }

    /**
     * Sends the options-viewed event, then passes the wallet money's receiverId to the options
     * screen.
     */
    fun onChoosePaymentClick() {
        checkoutEventsUseCases.viewPaymentOptions(
            accessPoint = CheckoutPaymentFragment.AccessPoint.PAYMENT_SHEET,
            paymentMethod = ""
        )
        val restaurantUuid = walletContent.value?.data?.walletMoney?.receiverId
        action.value = Action.OpenPaymentOptions(restaurantUuid)
    }

    /**
     * With no selection the value stays null.
     */
    fun selectOnlineCardDebitOption() {
        selectedPayment.value = selectedPayment.value?.copy(debit = true)
    }

    fun selectOnlineCardCreditOption() {
        selectedPayment.value = selectedPayment.value?.copy(debit = false)
    }

    /**
     * Replaces any default set in init; the next card emission in init keeps it if the numbers
     * match.
     */
    fun onPaymentSelected(newSelectedPayment: SelectedPayment) {
        selectedPayment.value = newSelectedPayment
    }

    /**
     * Clears only when the selection is an online card with the same number.
     */
    fun clearCreditCard(creditCard: CreditCard) {
        selectedPayment.value?.let {
            if (it.payment?.isCreditCardOnline() == true && it.creditCard?.number == creditCard.number) {
                selectedPayment.value = null
            }
        }
    }

    /**
     * Clears only a Visa Checkout selection that holds a wallet.
     */
    fun clearVisaCheckout() {
        selectedPayment.value?.let {
            if (it.payment?.isVisaCheckout() == true && it.visaCheckoutWallet != null) {
                selectedPayment.value = null
            }
        }
    }

    fun clearMasterpass() {
        selectedPayment.value?.let {
            if (it.payment?.isMasterpass() == true && it.masterpassWallet != null) {
                selectedPayment.value = null
            }
        }
    }

    fun clearGooglePayment() {
        selectedPayment.value?.let {
            if (it.payment?.isGooglePaymentAvailable() == true && it.googlePaymentWallet != null) {
                selectedPayment.value = null
            }
        }
    }

    /**
     * Also feeds shouldEnablePayButton and the payment chain.
     */
    fun onValueChange(value: Long) { amountToPay.value = value }

    fun onPayClick() { shouldExecuteRequest.value = true }

    /**
     * Does nothing when no payment is selected.
     */
    fun onCreditCardSecureCodeInserted(secureCode: String) {
        selectedPayment.value?.let {
            selectedPayment.value = selectedPayment.value?.copy(
                creditCard = it.creditCard?.copy(secureCode = secureCode)
            )
            // Set after the code so the chain's next pass sees a card with a secure code.
            shouldExecuteRequest.value = true
        }
    }

    /**
     * A null code switches walletContent to an empty source.
     */
    fun clearQRCode() {
        qrcodeContent.value = null
        amountToPay.value = null
    }

    /**
     * Resets the selection and the execute flag together with the code.
     */
    fun clearPaymentInfo() {
        selectedPayment.value = null
        shouldExecuteRequest.value = null
        qrcodeContent.value = ""
    }

    /**
     * A null counter counts as 0, so the next value is 1.
     */
    fun tryAgain() {
        tryAgainInfo.value = tryAgainInfo.value.let { it ?: 0 } + 1
    }

    /**
     * Commands for the view: payment options for a receiver, card review, or the CVV prompt for a
     * card.
     */
    sealed class Action {
        class OpenPaymentOptions(val restaurantUuid: String?) : Action()
        class OpenVerifyCreditCardScreen(val creditCard: CreditCard?) : Action()
        class OpenRequireCvvDialog(val creditCard: CreditCard, val message: String? = null) : Action()
    }

    fun action() = action
    fun selectedPayment() = selectedPayment
    fun walletContent() = walletContent
    /**
     * Exposes the observed status copy, not the request chain itself.
     */
    fun amountPayment() = paymentStatus
    fun availablePayments() = availablePayments
    fun shouldEnablePayButton(): LiveData<Boolean> = shouldEnablePayButton
}
