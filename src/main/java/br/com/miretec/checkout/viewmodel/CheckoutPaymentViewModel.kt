/*
 * Backs the checkout payment-selection screen: it turns adapter clicks and screen callbacks into
 * one-shot Action events that the fragment consumes, and ends each successful path by emitting
 * Action.Finish with a SelectedPayment. Trigger LiveData fields (credit card to remove, select or
 * validate, order to purchase, retry) feed Transformations.switchMap chains into the repositories,
 * and forever-observers registered in init react to those results by emitting further actions. The
 * observers must stay registered for the screen's lifetime and are detached in onCleared. Wallet
 * flows for Visa Checkout, Masterpass, Google Pay and Todito split the loaded available payments
 * into one model per option before picking the matching one.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.CompleteAvailablePayments
import br.com.miretec.checkout.view.adapter.CheckoutPaymentAdapter
import br.com.miretec.core.events.CardConfirmationEventsUseCases
import br.com.miretec.core.events.CardValidation
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.CheckoutKebabOption
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.order.hasTodito
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import br.com.miretec.payment.data.ValidationStatus
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.MasterpassWallet
import br.com.miretec.payment.repository.PayPalWallet
import br.com.miretec.payment.repository.PaymentRepository
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.map

import java.math.BigDecimal

import javax.inject.Inject

class CheckoutPaymentViewModel @Inject constructor(
    bag: Bag,
    sessionRepository: SessionRepository,
    private val paymentRepository: PaymentRepository,
    val configurationRepository: ConfigurationRepository,
    internal val paymentBusiness: PaymentBusiness,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val cardConfirmationEventsUseCases: CardConfirmationEventsUseCases,
    private val commonErrorLogger: CommonErrorLogger
) : ViewModel(),
    CheckoutPaymentAdapter.Listener {

    /**
     * Read through .value rather than observed; when it holds no order, the money and PayPal click
     * handlers do nothing.
     */
    private var order = bag.getSensibleOrderLiveData()
    private var selectedPaymentType: SelectedPayment? = null
    /**
     * Also observed forever by isLoggedInObserver, which asks for login whenever the value is not
     * true.
     */
    internal val isLogged = sessionRepository.isLoggedLiveData()

    /**
     * Address, account and scheduling date are taken once, at construction; the PayPal preparation
     * chain needs all three and silently skips when any is missing.
     */
    private val address = sessionRepository.getAddressSync()
    private val account = sessionRepository.getAccountSync()
    private val orderSchedulingDate = sessionRepository.getOrderSchedulingDate()

    /**
     * Starts with a value so the availablePayments switchMap fires as soon as init observes it,
     * giving the first load without any call; each retry re-runs the switchMap and replaces the
     * source.
     */
    private val tryAgain = SingleLiveEvent<Unit>().apply {
        value = Unit
    }

    /**
     * Not observed; availablePaymentsObserver reads its current value each time new payments
     * arrive.
     */
    private val paymentOptionCodeLivedata: MutableLiveData<String> = MutableLiveData()

    /**
     * The lighter list without credit cards, used only to fill allOrderPayments.
     */
    private var partialAvailablePayments = paymentBusiness.getAvailablePayments(addCreditCard = false)

    /**
     * A null message is logged as an empty string.
     */
    internal fun logError(errorMessage: String?) {
        commonErrorLogger.logError(
            AppCommonErrorLogger.CheckoutPaymentLogger.AvailablePayments(
                errorMessage.orEmpty()
            )
        )
    }

    /**
     * Case-insensitive match on any option's po_code across all payment models; for example code
     * "visa" matches an option coded "VISA".
     */
    private fun paymentWithPaymentOption(payments: List<OrderPaymentModel>, paymentOptionCode: String): Boolean =
        payments.any { orderPaymentModel ->
            orderPaymentModel.options.any { option -> option.po_code.equals(paymentOptionCode, true) }
        }

    fun onCreateView() {
        // Only an explicit false triggers the login prompt here; a null (not yet known) value is
        // left to isLoggedInObserver.
        if (isLogged.value == false) {
            action.value = Action.ShowLogin
        }
    }

    /**
     * Holds a single entry, keyed "MasterPassDescription", read from configuration on each call.
     */
    fun getPaymentRemoteMessages(): Map<String, String> {
        return mapOf(
            "MasterPassDescription" to configurationRepository.getMasterPassDescription()
        )
    }

    /**
     * Every observer attached with observeForever in init is removed here, as none of them is
     * bound to a lifecycle and they would otherwise keep this ViewModel referenced.
     */
    override fun onCleared() {
        partialAvailablePayments.removeObserver(partialAvailablePaymentsObserver)
        availablePayments.removeObserver(availablePaymentsObserver)
        removedCreditCard.removeObserver(removedCreditCardObserver)
        selectCreditCard.removeObserver(selectedCreditCardObserver)
        selectPaypal.removeObserver(selectPaypalObserver)
        cardValidation.removeObserver(cardValidationObserver)
        isLogged.removeObserver(isLoggedInObserver)
    }

    override fun onAddCreditCardClick(supportDebit: Boolean) {
        action.value = Action.OpenAddCreditCard(supportDebit)
    }

    override fun onOnlineCreditCardOptionsClick() {
        checkoutEventsUseCases.clickCreditCardKebab()
    }

    override fun onOnlineCreditCardOptionSelected(creditCard: CreditCard, isNew: Boolean) {
        // Setting the trigger starts selectCreditCard, which refreshes the card details;
        // selectedCreditCardObserver then decides between Finish and a not-available message.
        creditCardToSelect.value = creditCard
    }

    override fun onOnlineCreditCardOptionEditClick(supportDebit: Boolean, creditCard: CreditCard) {
        checkoutEventsUseCases.clickCreditCardKebabOption(CheckoutKebabOption.EDIT)
        action.value = Action.OpenEditCreditCard(supportDebit, creditCard)
    }

    override fun onOnlineCreditCardOptionReviewClick(supportDebit: Boolean, creditCard: CreditCard) {
        action.value = Action.OpenReviewCreditCard(supportDebit, creditCard)
    }

    override fun onOnlineCreditCardOptionDeleteClick(creditCard: CreditCard) {
        checkoutEventsUseCases.clickCreditCardKebabOption(CheckoutKebabOption.REMOVE)
        action.value = Action.ShowDeleteCreditCardDialog(creditCard)
    }

    fun onDeleteCreditCardConfirm(creditCard: CreditCard) {
        // Removal only runs once the user confirms the dialog; the outcome arrives in
        // removedCreditCardObserver.
        creditCardToRemove.value = creditCard
    }

    override fun onCardValidationClick(creditCard: CreditCard) {
        // postValue, so the request can come from any thread; the result flows through
        // cardValidation and cardValidationObserver.
        creditCardToValidate.postValue(creditCard)
    }

    override fun onShowOfflineOptions() {
        action.value = Action.OpenOfflinePayments
    }

    override fun onVisaCheckoutEmptyOptionClick() {
        action.value = Action.OpenVisaCheckout
    }

    override fun onVisaCheckoutOptionSelected(visaCheckoutWallet: VisaCheckoutWallet) {
        // A wallet chosen from the saved list is finished as saved, while
        // onVisaCheckoutOptionAdded passes false for a newly added one.
        finishWithVisaCheckoutWallet(visaCheckoutWallet, isSavedDigitalWallet = true)
    }

    override fun onVisaCheckoutOptionEditClick(visaCheckoutWallet: VisaCheckoutWallet) {
        action.value = Action.OpenVisaCheckout
    }

    override fun onVisaCheckoutOptionDeleteClick(visaCheckoutWallet: VisaCheckoutWallet) {
        // The wallet is removed first and the screen is then told to clear the Visa Checkout
        // option.
        paymentRepository.removeVisaCheckoutWallet(visaCheckoutWallet)
        action.value = Action.ClearVisaCheckout
    }

    override fun onPayPalPaymentEmptyOptionClick(orderPaymentModel: OrderPaymentModel) {
        // Remembers which PayPal payment model was tapped and feeds the current order into the
        // selectPaypal chain; the flag makes the next successful preparation open the PayPal
        // authorization screen instead of finishing.
        order.value?.let { orderModel ->
            this.paypalPaymentModel = orderPaymentModel
            orderToPurchase.value = orderModel
            shouldLaunchPayPalAuthScreen = true
        }
    }

    override fun onPayPalPaymentFilledOptionClick(orderPaymentModel: OrderPaymentModel, paypalWallet: PayPalWallet) {
        onPayPalPaymentOptionAdded(orderPaymentModel, paypalWallet)
    }

    override fun onPayPalPaymentOptionDeleteClick(paypalWallet: PayPalWallet) {
        paymentRepository.removePayPalWallet(paypalWallet)
        // If the available payments are not loaded yet, the wallet is still removed but no clear
        // action is sent; otherwise the screen gets a copy of the list with the PayPal wallet
        // removed.
        availablePayments.value?.data?.let { completeAvailablePayments ->
            action.value = Action.ClearPaypal(completeAvailablePayments.copy(payPalWallet = null))
        }
    }

    override fun onPayPalPaymentEditOptionClick(orderPaymentModel: OrderPaymentModel) {
        // Same preparation path as the empty option, so editing re-runs the authorization.
        order.value?.let { orderModel ->
            this.paypalPaymentModel = orderPaymentModel
            orderToPurchase.value = orderModel
            shouldLaunchPayPalAuthScreen = true
        }
    }

    override fun onToditoPaymentEmptyOptionClick(orderPaymentModel: OrderPaymentModel) {
        action.value = Action.OpenAddToditoCard
    }

    override fun onToditoPaymentFilledOptionClick(orderPaymentModel: OrderPaymentModel, toditoWallet: ToditoWallet) {
        finishWithToditoPaymentWallet(toditoWallet, isSavedDigitalWallet = true)
    }

    override fun onToditoPaymentOptionDeleteClick(toditoWallet: ToditoWallet) {
        paymentRepository.removeToditoWallet(toditoWallet)
        // Mirrors the PayPal deletion: the screen refreshes from a copy with the Todito wallet
        // cleared, only when payments are loaded.
        availablePayments.value?.data?.let { completeAvailablePayments ->
            action.value = Action.ClearTodito(completeAvailablePayments.copy(toditoWallet = null))
        }
    }

    override fun onToditoPaymentEditOptionClick(cardNumber: String) {
        action.value = Action.EditTodito(cardNumber)
    }

    fun setSelectedPaymentType(selectedPayment: SelectedPayment?) {
        selectedPaymentType = selectedPayment
    }

    fun setPaymentOptionCode(paymentOptionCode: String?) {
        // Skips the set when the code is unchanged, so the LiveData is not re-emitted with an
        // equal value.
        if (paymentOptionCodeLivedata.value != paymentOptionCode) {
            paymentOptionCodeLivedata.value = paymentOptionCode
        }
    }

    fun onVisaCheckoutOptionAdded(visaCheckoutWallet: VisaCheckoutWallet) {
        finishWithVisaCheckoutWallet(visaCheckoutWallet, isSavedDigitalWallet = false)
    }

    /**
     * Splits every payment model into one model per option, keeping the entity, then takes the
     * first whose option is Visa Checkout; for example models A[o1, o2] and B[o3] become A[o1],
     * A[o2], B[o3]. If payments are not loaded or none matches, no action is emitted.
     */
    private fun finishWithVisaCheckoutWallet(visaCheckoutWallet: VisaCheckoutWallet, isSavedDigitalWallet: Boolean) {
        availablePayments.value?.data?.payments?.map { orderPaymentModel ->
            orderPaymentModel.options.map { paymentOption ->
                OrderPaymentModel().apply {
                    this.entity = orderPaymentModel.entity
                    this.options = listOf(paymentOption)
                }
            }
        }?.flatten()?.firstOrNull { orderPaymentModel ->
            orderPaymentModel.options.any {
                it.isVisaCheckout()
            }
        }?.let { orderPaymentModel ->
            action.value = Action.Finish(
                SelectedPayment(
                    paymentMethod = orderPaymentModel,
                    savedVisaCheckout = visaCheckoutWallet,
                    additionalParameters = mutableMapOf<String, String>().apply {
                        // The wallet's own parameters are copied into a fresh mutable map for the
                        // SelectedPayment.
                        putAll(visaCheckoutWallet.additionalParametersForSelectedPayment())
                    },
                    paymentMethodForAnalytics = visaCheckoutWallet.getType().code,
                    isSavedDigitalWallet = isSavedDigitalWallet
                )
            )
        }
    }

    override fun onMasterpassEmptyOptionClick() {
        action.value = Action.OpenMasterpass
    }

    fun onMasterpassOptionAdded(masterpassWallet: MasterpassWallet) {
        finishWithMasterpassWallet(masterpassWallet, isSavedDigitalWallet = false)
    }

    /**
     * Same per-option split as the Visa Checkout path, matched on the Masterpass flag of the
     * option.
     */
    private fun finishWithMasterpassWallet(masterpassWallet: MasterpassWallet, isSavedDigitalWallet: Boolean) {
        availablePayments.value?.data?.payments?.map { orderPaymentModel ->
            orderPaymentModel.options.map { paymentOption ->
                OrderPaymentModel().apply {
                    this.entity = orderPaymentModel.entity
                    this.options = listOf(paymentOption)
                }
            }
        }?.flatten()?.firstOrNull { orderPaymentModel ->
            orderPaymentModel.options.any { it.isMasterpass() }
        }?.let { orderPaymentModel ->
            action.value = Action.Finish(
                SelectedPayment(
                    paymentMethod = orderPaymentModel,
                    savedMasterpass = masterpassWallet,
                    additionalParameters = mutableMapOf<String, String>().apply {
                        putAll(masterpassWallet.additionalParametersForSelectedPayment())
                    },
                    paymentMethodForAnalytics = masterpassWallet.getType().code,
                    isSavedDigitalWallet = isSavedDigitalWallet
                )
            )
        }
    }

    override fun onGooglePaymentOptionSelected(googlePaymentWallet: GoogleWallet) {
        finishWithGooglePaymentWallet(googlePaymentWallet, isSavedDigitalWallet = true)
    }

    override fun onGooglePaymentOptionEditClick(googlePaymentWallet: GoogleWallet) {
        action.value = Action.OpenGooglePayment
    }

    override fun onGooglePaymentOptionDeleteClick(googlePaymentWallet: GoogleWallet) {
        paymentRepository.removeGooglePaymentWallet(googlePaymentWallet)
        action.value = Action.ClearGooglePayment
    }

    override fun onGooglePaymentEmptyOptionClick() {
        action.value = Action.OpenGooglePayment
    }

    fun onGooglePaymentOptionAdded(googlePaymentWallet: GoogleWallet) {
        finishWithGooglePaymentWallet(googlePaymentWallet, isSavedDigitalWallet = true)
    }

    fun onToditoPaymentOptionSelected(toditoWallet: ToditoWallet) {
        finishWithToditoPaymentWallet(toditoWallet, isSavedDigitalWallet = true)
    }

    /**
     * Same per-option split, matched on options where Google Pay is available.
     */
    private fun finishWithGooglePaymentWallet(googlePaymentWallet: GoogleWallet, isSavedDigitalWallet: Boolean) {
        availablePayments.value?.data?.payments?.map { orderPaymentModel ->
            orderPaymentModel.options.map { paymentOption ->
                OrderPaymentModel().apply {
                    this.entity = orderPaymentModel.entity
                    this.options = listOf(paymentOption)
                }
            }
        }?.flatten()?.firstOrNull { orderPaymentModel ->
            orderPaymentModel.options.any { it.isGooglePaymentAvailable() }
        }?.let { orderPaymentModel ->
            action.value = Action.Finish(
                SelectedPayment(
                    paymentMethod = orderPaymentModel,
                    savedGooglePayment = googlePaymentWallet,
                    additionalParameters = mutableMapOf<String, String>().apply {
                        putAll(googlePaymentWallet.additionalParametersForSelectedPayment())
                    },
                    paymentMethodForAnalytics = googlePaymentWallet.getType().code,
                    isSavedDigitalWallet = isSavedDigitalWallet
                )
            )
        }
    }

    /**
     * Same per-option split, matched by hasTodito on the single option; the wallet is saved only
     * when a matching option exists, and its number is passed as the card's encrypted number.
     */
    private fun finishWithToditoPaymentWallet(toditoWallet: ToditoWallet, isSavedDigitalWallet: Boolean) {
        availablePayments.value?.data?.payments?.map { orderPaymentModel ->
            orderPaymentModel.options.map { paymentOption ->
                OrderPaymentModel().apply {
                    this.entity = orderPaymentModel.entity
                    this.options = listOf(paymentOption)
                }
            }
        }?.flatten()?.firstOrNull { orderPaymentModel ->
            hasTodito(orderPaymentModel.options)
        }?.let { orderPaymentModel ->
            paymentRepository.saveToditoWallet(toditoWallet)
            // Unlike the other wallet paths, no additional parameters or analytics type are set
            // here.
            action.value = Action.Finish(
                SelectedPayment(
                    paymentMethod = orderPaymentModel,
                    selectedCreditCard = CreditCard(
                        encryptedCardNumber = toditoWallet.getNumber()
                    ),
                    isSavedDigitalWallet = isSavedDigitalWallet,
                    toditoWallet = toditoWallet
                )
            )
        }
    }

    /**
     * Assigned only by partialAvailablePaymentsObserver, so allOrderPayments() may be called only
     * after that observer has run at least once.
     */
    private lateinit var allOrderPayments: List<OrderPaymentModel>
    private var moneyPaymentModel: OrderPaymentModel? = null

    fun allOrderPayments(): List<OrderPaymentModel> = allOrderPayments

    /**
     * The chosen model is kept until the change dialog answers; without a loaded order the dialog
     * is not shown.
     */
    override fun onMoneyOptionSelected(orderPaymentModel: OrderPaymentModel) {
        order.value?.let { orderModel ->
            moneyPaymentModel = orderPaymentModel
            action.value = Action.ShowMoneyChangeDialog(orderModel)
        }
    }

    /**
     * A null change is passed through as is; nothing happens if no money option was selected
     * first.
     */
    fun onMoneyChangeDialogResult(change: BigDecimal?) {
        moneyPaymentModel?.let { orderPaymentModel ->
            action.value = Action.Finish(SelectedPayment(paymentMethod = orderPaymentModel, changedAmount = change))
        }
    }

    override fun onOtherPaymentOptionSelected(orderPaymentModel: OrderPaymentModel) {
        // Any other option finishes at once with no extra data.
        action.value = Action.Finish(SelectedPayment(paymentMethod = orderPaymentModel))
    }

    private val creditCardToRemove: MutableLiveData<CreditCard> = MutableLiveData()
    private val creditCardToSelect: MutableLiveData<CreditCard> = MutableLiveData()
    private val creditCardToValidate: MutableLiveData<CreditCard> = MutableLiveData()

    /**
     * Each new card to remove switches to a fresh repository call; only the latest request's
     * result reaches removedCreditCardObserver.
     */
    private val removedCreditCard: LiveData<Resource<CreditCard>> = Transformations.switchMap(creditCardToRemove) { creditCardToRemove ->
        paymentRepository.removeCreditCard(creditCardToRemove)
    }
    internal val selectCreditCard: LiveData<Resource<CreditCard>> = Transformations.switchMap(creditCardToSelect) { creditCardToSelect ->
        paymentRepository.fetchAndUpdateCreditCardDetails(creditCardToSelect)
    }

    /**
     * True as soon as any saved card appears in the validation list, false for an empty list.
     */
    internal var hasAnyCreditCardWithValidationIssues: LiveData<Boolean> =
        paymentBusiness.getSavedCardValidationList().map { savedCardValidationList -> savedCardValidationList.isNotEmpty() }

    internal val cardValidation: LiveData<Resource<CreditCard>> = Transformations.switchMap(creditCardToValidate) { creditCard ->
        Transformations.switchMap(paymentBusiness.getCardConfirmationStatus(creditCard)) { confirmationStatus ->
            // Publishes the card with its confirmed validation status
            MutableLiveData<Resource<CreditCard>>().apply {
                // Only a successful confirmation publishes; for loading or error the inner
                // LiveData stays empty, so no observer is notified.
                if (confirmationStatus?.isSuccess() == true) {
                    // The card is copied with the confirmed status, leaving the original object
                    // untouched.
                    value = Resource.success(creditCard.copy(validationStatus = confirmationStatus.data))
                }
            }
        }
    }

    fun tryAgainLoadPaymentMethods() {
        tryAgain.postCall()
    }

    fun openLogin() {
        action.value = Action.OpenLogin
    }

    /**
     * Reads partialAvailablePayments.value instead of the argument; with a loaded order and
     * SUCCESS it stores the data, but null data returns early and keeps the previous list, while
     * any other case stores an empty list.
     */
    private val partialAvailablePaymentsObserver = Observer<Resource<List<OrderPaymentModel>>> {
        allOrderPayments = if ((order.value != null) && (partialAvailablePayments.value?.status == Status.SUCCESS)) {
            partialAvailablePayments.value?.data ?: return@Observer
        } else {
            emptyList()
        }
    }

    /**
     * One-shot events consumed by the fragment; most paths set it on the main thread, and the card
     * validation path posts.
     */
    internal val action: SingleLiveEvent<Action> = SingleLiveEvent()

    fun setScenario(scenario: CheckoutPaymentFragment.Scenario) {
        // Setting only on change avoids re-emitting the same scenario.
        if (this.scenario.value != scenario) {
            this.scenario.value = scenario
        }
    }

    /**
     * Every navigation, dialog, clearing and finish request this ViewModel can send to the screen.
     */
    sealed class Action {
        class OpenAddCreditCard(val supportDebit: Boolean) : Action()
        class OpenEditCreditCard(val supportDebit: Boolean, val creditCard: CreditCard) : Action()
        class OpenReviewCreditCard(val supportDebit: Boolean, val creditCard: CreditCard) : Action()
        class OpenCardValidation(val creditCard: CreditCard) : Action()
        class ShowDeleteCreditCardDialog(val creditCard: CreditCard) : Action()
        object OpenOfflinePayments : Action()
        object OpenVisaCheckout : Action()
        object OpenMasterpass : Action()
        object OpenGooglePayment : Action()
        object ShowCreditCardNotAvailable : Action()
        object ShowDebitCardNotAvailable : Action()
        class ShowMoneyChangeDialog(val order: OrderModel) : Action()
        class ClearCreditCard(val creditCard: CreditCard) : Action()
        object ShowRemoveCreditCardError : Action()
        object ClearVisaCheckout : Action()
        object ClearMasterpass : Action()
        object ClearGooglePayment : Action()
        class OpenPayPalAuthorization(val paypalToken: String) : Action()
        class ClearPaypal(val availablePayments: CompleteAvailablePayments) : Action()
        class ShowAddPayPalError : Action()
        object ShowLogin : Action()
        object OpenLogin : Action()
        class Finish(val selectedPayment: SelectedPayment) : Action()
        object OpenAddToditoCard : Action()
        class EditTodito(val cardNumber: String) : Action()
        class ClearTodito(val availablePayments: CompleteAvailablePayments) : Action()
    }

    private var shouldLaunchPayPalAuthScreen: Boolean = false
    /**
     * A retry on tryAgain swaps in a new full load with credit cards, digital wallets and PayPal.
     */
    internal var availablePayments: LiveData<Resource<CompleteAvailablePayments>> = Transformations.switchMap(tryAgain) {
        paymentBusiness.getAvailablePayments(addCreditCard = true, addDigitalWallet = true, addPayPal = true)
    }
    private val availablePaymentsObserver = Observer<Resource<CompleteAvailablePayments>> {
        // When a payment option code was set and some loaded option carries it, the
        // add-credit-card screen opens with debit allowed.
        it?.data?.payments?.let { orderPaymentModels ->
            paymentOptionCodeLivedata.value?.let { paymentOptionCode ->
                if (paymentWithPaymentOption(orderPaymentModels, paymentOptionCode)) {
                    action.value = Action.OpenAddCreditCard(true)
                }
            }
        }
    }

    private val cardValidationObserver = Observer<Resource<CreditCard>?> {
        if (it?.isSuccess() == true) {
            it.data?.let { result ->
                trackEvent(AnalyticsEventAction.CallbackCardValidationStatus(result.validationStatus))
                // posted rather than set, matching the posted trigger that started the chain.
                action.postValue(Action.OpenCardValidation(result))
            }
        }
    }

    private val removedCreditCardObserver = Observer<Resource<CreditCard>?> {
        // A success without a card, like an error, shows the removal error; loading states are
        // ignored.
        if (it?.isSuccess() == true) {
            if (it.data != null) {
                action.value = Action.ClearCreditCard(it.data)
            } else {
                action.value = Action.ShowRemoveCreditCardError
            }
        } else if (it?.isError() == true) {
            action.value = Action.ShowRemoveCreditCardError
        }
    }

    private val selectedCreditCardObserver = Observer<Resource<CreditCard>?> {
        // Error results are handled too, using whatever card data they still carry.
        if (it?.isSuccessOrError() == true) {
            it.data?.let { selectedCreditCard ->
                availablePayments.value?.data?.payments?.let { payments ->
                    payments.filter { it.entity.isCreditCardOnline() }.mapNotNull { orderPaymentModel ->
                        orderPaymentModel.options.map {
                            // One model per option, so options[0] below is that option's own
                            // card-number regex.
                            OrderPaymentModel().apply {
                                this.entity = orderPaymentModel.entity
                                this.options = listOf(it)
                            }
                        }
                    }
                        .flatten()
                        .firstOrNull { it.options[0].creditCardRegex.toRegex().matches(selectedCreditCard.number) }
                        ?.let { orderPayment ->
                            if (selectedCreditCard.type == Type.DEBIT && !orderPayment.supportDebit()) {
                                // A debit card on a payment model without debit support is refused
                                // here rather than finished.
                                action.value = Action.ShowDebitCardNotAvailable
                            } else {
                                // isNewCreditCard is true only for a debit card on a payment model
                                // that supports debit.
                                action.value = Action.Finish(
                                    SelectedPayment(
                                        paymentMethod = orderPayment,
                                        selectedCreditCard = selectedCreditCard,
                                        isNewCreditCard = selectedCreditCard.type == Type.DEBIT && orderPayment.supportDebit()
                                    )
                                )
                            }
                        }
                        ?: run {
                            // Reached when the card number matches no online option's regex, or
                            // when none is online.
                            action.value = Action.ShowCreditCardNotAvailable
                        }
                }
            }
        }
    }

    private val scenario: MutableLiveData<CheckoutPaymentFragment.Scenario> = MutableLiveData()

    private var paypalToken: String? = null

    private val isLoggedInObserver = Observer<Boolean?> {
        // False and null both count as logged out.
        if (it != true) {
            action.value = Action.ShowLogin
        }
    }

    private val orderToPurchase = MutableLiveData<OrderModel>()
    /**
     * Prepares the order for PayPal only when the order, address, account, tapped PayPal model and
     * scheduling date are all present; returning null makes switchMap drop the source, so nothing
     * is emitted.
     */
    private val selectPaypal = Transformations.switchMap(orderToPurchase) { orderModelToSelectPayPal ->
        if (orderModelToSelectPayPal != null && address != null && account != null && paypalPaymentModel != null && orderSchedulingDate.value != null) {

            // Parameters already on the order's payment are carried over, so the second pass after
            // authorization sends back what the first pass stored.
            val additionalParametersFromOrder = orderModelToSelectPayPal.orderEntity.payment?.additionalParameters ?: emptyMap()

            paymentRepository.prepareOrderForPayment(
                orderModel = orderModelToSelectPayPal,
                address = address,
                account = account,
                selectedPayment = SelectedPayment(paymentMethod = paypalPaymentModel!!, additionalParameters = additionalParametersFromOrder),
                orderSchedulingDate = orderSchedulingDate.value!!
            )
        } else {
            null
        }
    }

    private val selectPaypalObserver = Observer<Resource<OrderModel>?> {
        when (it?.status) {
            Status.SUCCESS -> {

                // The payment token, PayPal token and customer email are read by exact key from
                // the prepared order's payment parameters; any missing key gives null.
                val ecResult = it.data?.orderEntity?.payment?.additionalParameters?.entries?.firstOrNull { entry ->
                    entry.key == "ifood.gateway.payment_token"
                }?.value

                val paypalTokenResult = it.data?.orderEntity?.payment?.additionalParameters?.entries?.firstOrNull { entry ->
                    entry.key == "ifood.gateway.paypal_token"
                }?.value

                val paypalCustomerEmail = it.data?.orderEntity?.payment?.additionalParameters?.entries?.firstOrNull { entry ->
                    entry.key == "ifood.gateway.paypal_customer_email"
                }?.value

                // Kept so onPaypalAuthSuccess can feed the same prepared order back into the
                // chain.
                paypalOrder = it.data

                // First pass: with the flag set and a PayPal token present, the authorization
                // screen opens, the token is remembered and the flag cleared so the next pass
                // takes the finishing branch.
                if (shouldLaunchPayPalAuthScreen && !paypalTokenResult.isNullOrEmpty()) {
                    action.value = Action.OpenPayPalAuthorization(paypalToken = paypalTokenResult!!)
                    paypalToken = paypalTokenResult
                    shouldLaunchPayPalAuthScreen = false
                } else if (!ecResult.isNullOrEmpty()) {
                    // Second pass: a payment token means authorization completed; the wallet pairs
                    // it with the token remembered from the first pass, is saved, then finishes
                    // the selection.
                    val paypalWallet = PayPalWallet(
                        paymentMethodId = ecResult!!,
                        token = paypalToken,
                        customerEmail = paypalCustomerEmail
                    )
                    paymentRepository.savePayPalWallet(paypalWallet)
                    paypalPaymentModel?.let { paypalPaymentModel ->
                        onPayPalPaymentOptionAdded(paypalPaymentModel, paypalWallet)
                    }
                } else {
                    // Neither a launchable token nor a payment token was returned.
                    action.value = Action.ShowAddPayPalError()
                }
            }
            // Loading and null statuses fall through without any action.
            Status.ERROR -> {
                action.value = Action.ShowAddPayPalError()
            }
        }
    }

    private var paypalOrder: OrderModel? = null
    private var paypalPaymentModel: OrderPaymentModel? = null

    /**
     * Runs after every field above is initialized, which these observers and the switchMap sources
     * need; each registration here has a matching removal in onCleared.
     */
    init {
        partialAvailablePayments.observeForever(partialAvailablePaymentsObserver)
        availablePayments.observeForever(availablePaymentsObserver)
        removedCreditCard.observeForever(removedCreditCardObserver)
        selectCreditCard.observeForever(selectedCreditCardObserver)
        selectPaypal.observeForever(selectPaypalObserver)
        cardValidation.observeForever(cardValidationObserver)
        isLogged.observeForever(isLoggedInObserver)
    }

    fun onPaypalAuthSuccess() {
        // Re-submits the order prepared before authorization, making selectPaypal run the second
        // pass.
        orderToPurchase.value = this.paypalOrder
    }

    fun selectPaypal(): LiveData<Resource<OrderModel>> = selectPaypal

    /**
     * Only the payment token and customer email are copied from the wallet's parameters; other
     * keys are dropped.
     */
    fun onPayPalPaymentOptionAdded(orderPaymentMode: OrderPaymentModel, paypalWallet: PayPalWallet) {
        action.value = Action.Finish(
            SelectedPayment(
                paymentMethod = orderPaymentMode,
                additionalParameters = mutableMapOf<String, String>().apply {
                    putAll(
                        (paypalWallet.additionalParametersForSelectedPayment())
                                .filterKeys { it == "ifood.gateway.payment_token" ||
                                        it == "ifood.gateway.paypal_customer_email" }
                    )
                },
                savedPayPal = paypalWallet
            )
        )
    }

    /**
     * Only the card validation callback is tracked; each known validation status is sent with the
     * payment-options origin, and a null status sends nothing.
     */
    private fun trackEvent(action: AnalyticsEventAction) {
        when (action) {
            is AnalyticsEventAction.CallbackCardValidationStatus -> {
                when (action.creditCardValidationStatus) {
                    ValidationStatus.CREATED -> cardConfirmationEventsUseCases.callbackCardValidationStatus(
                        status = br.com.miretec.core.events.CallbackCardValidationStatus.Status.CREATED,
                        origin = CardValidation.Origin.PAYMENT_OPTIONS
                    )
                    ValidationStatus.CHALLENGED -> cardConfirmationEventsUseCases.callbackCardValidationStatus(
                        status = br.com.miretec.core.events.CallbackCardValidationStatus.Status.CHALLENGE,
                        origin = CardValidation.Origin.PAYMENT_OPTIONS
                    )
                    ValidationStatus.FAILED -> cardConfirmationEventsUseCases.callbackCardValidationStatus(
                        status = br.com.miretec.core.events.CallbackCardValidationStatus.Status.FAIL,
                        origin = CardValidation.Origin.PAYMENT_OPTIONS
                    )
                    ValidationStatus.EXPIRED -> cardConfirmationEventsUseCases.callbackCardValidationStatus(
                        status = br.com.miretec.core.events.CallbackCardValidationStatus.Status.EXPIRED,
                        origin = CardValidation.Origin.PAYMENT_OPTIONS
                    )
                }
            }
        }
    }

    /**
     * Analytics events this ViewModel records; currently only the card validation callback.
     */
    sealed class AnalyticsEventAction {
        class CallbackCardValidationStatus(val creditCardValidationStatus: ValidationStatus?) : AnalyticsEventAction()
    }
}
