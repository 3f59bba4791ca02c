/*
 * Runs the add-or-edit credit card screen: it checks the typed card, matches its number against
 * the regexes of the online payment options, saves it through the repository and turns each
 * outcome into a one-shot Action and a tracking event. Setting a scenario loads the payment
 * models, which are cached in availablePaymentModels. Focus changes feed validation and the
 * save-button state. A save click either emits an error action or pushes a SelectedPayment into
 * creditCardToSave, whose repository result comes back through savedCreditCardObserver. Call
 * setAccessPoint before onResume or any save, because every tracking call reads the lateinit
 * accessPoint.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.AddCreditCardFragment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.events.CardConfirmationEventsUseCases
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.CreditCardBrand
import br.com.miretec.payment.data.ValidationError
import br.com.miretec.payment.repository.PaymentRepository
import br.com.miretec.payment.repository.SaveCreditCardResult
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.removeAndAddSource

import javax.inject.Inject

/**
 * The first three constructor parameters are not stored as properties; they are captured only by
 * the property initializers and switchMap lambdas below.
 */
class AddCreditCardViewModel @Inject constructor(
    paymentRepository: PaymentRepository,
    configurationRepository: ConfigurationRepository,
    paymentBusiness: PaymentBusiness,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val cardConfirmationEventsUseCases: CardConfirmationEventsUseCases
) : ViewModel() {

    /**
     * One-shot commands for the fragment, delivered through the action SingleLiveEvent so that
     * each one is handled once.
     */
    sealed class Action {
        class ShowCreditCardUniqueError(val listOfValidationError: List<ValidationError>) : Action()
        object ShowCreditCardCommonError : Action()
        object ShowCreditCardNotAccepted : Action()
        object ShowCantSaveCreditCard : Action()
        object ShowSecureCodeHelp : Action()
        class FinishWithCreditCard(val selectedPayment: SelectedPayment?) : Action()
        class FinishWithReviewedCard(val selectedPayment: SelectedPayment) : Action()
        object FinishWithPurchase : Action()
    }

    /**
     * Read by every tracking call, so calling onResume with a scenario set, or saving, before
     * setAccessPoint throws UninitializedPropertyAccessException.
     */
    private lateinit var accessPoint: CheckoutPaymentFragment.AccessPoint

    /**
     * Stays null until a SUCCESS resource arrives. While it is null, saving emits
     * ShowCantSaveCreditCard and the brand lookups fall back to CreditCardBrand.
     */
    private var availablePaymentModels: List<OrderPaymentModel>? = null
    /**
     * A non-null value marks edit mode. It is read when the attempt event, view event and save
     * request are built, so set it before those happen.
     */
    private var creditCardToEdit: CreditCard? = null

    private val scenarioLiveData = MutableLiveData<AddCreditCardFragment.Scenario>()
    /**
     * Switches the source whenever a new scenario is set. The wallet scenario uses
     * getAllAvailablePayments; any other scenario uses getAvailablePayments. Its only consumer is
     * the forever observer registered in init, so the load runs even while no view is observing.
     */
    internal val availablePayments: LiveData<Resource<List<OrderPaymentModel>>> =
        Transformations.switchMap(scenarioLiveData) {
            if (it.isWalletScenario()) {
                paymentBusiness.getAllAvailablePayments(noFilter = false)
            } else {
                paymentBusiness.getAvailablePayments(noFilter = false)
            }
        }

    private val creditCardFromInputs = MutableLiveData<CreditCard>()
    internal val creditCardToSave = MutableLiveData<SelectedPayment>()

    internal val action = SingleLiveEvent<Action>()
    internal val enableButton = SingleLiveEvent<Boolean>()
    internal val brandCode = SingleLiveEvent<String?>()

    internal val messageDisclaimer: String = configurationRepository.getOnlineCardDebitMessage()

    private val pendingEventView = MutableLiveData<Int>()
    private val eventViewObserver = Observer<Unit> { }

    /**
     * Maps to null when the emitted card is null; otherwise true only when name, document, number
     * and secure code are all non-blank.
     */
    internal val saveButtonEnableState: LiveData<Boolean> = Transformations.map(creditCardFromInputs) { creditCard ->
        creditCard?.let {
            !it.name.isNullOrBlank() && !it.document.isNullOrBlank() && !it.number.isBlank() && !it.secureCode.isNullOrBlank()
        }
    }

    internal val invalidInputs: LiveData<List<ValidationError>> = Transformations.map(creditCardFromInputs) { creditCard ->
        validateCreditCard(creditCard)
    }

    /**
     * Each new SelectedPayment starts a repository save. wasSavedCard is evaluated when the value
     * is pushed, so setCreditCardToEdit must come first.
     */
    internal val savedCreditCard: LiveData<SaveCreditCardResult> = Transformations.switchMap(creditCardToSave) { creditCard ->
        paymentRepository.saveCreditCard(creditCard, wasSavedCard = creditCardToEdit != null)
    }
    /**
     * Handles save results. A SUCCESS carrying a card sends a success event and then a finish
     * action. An ERROR sends only a failure event. Any other status does nothing.
     */
    private val savedCreditCardObserver = Observer<SaveCreditCardResult> { result ->
        val creditCard = result?.creditCard
        if (result != null && result.status == SaveCreditCardResult.Status.SUCCESS && creditCard != null) {
            val serverCode = result.serverCode
            val httpCode = result.httpCode
            callbackCreditCardEvent(
                succeed = true,
                creditCard = creditCard,
                httpCode = httpCode,
                serverCode = serverCode,
                cardDetailsSucceeded = result.cardDetailsSucceeded
            )
            val selectedPayment = chooseSelectedPaymentModelForCreditCard(creditCard)

            // No action is emitted when no online option regex matches the saved card number, or
            // when no scenario is set. The success event above has still been sent.
            val selectedPaymentNotNull = selectedPayment ?: return@Observer
            val scenario = scenarioLiveData.value ?: return@Observer

            if (scenario.isReviewScenario()) {
                action.value = Action.FinishWithReviewedCard(selectedPaymentNotNull)
            } else {
                action.value = Action.FinishWithCreditCard(selectedPaymentNotNull)
            }

        } else if (result != null && result.status == SaveCreditCardResult.Status.ERROR) {
            val creditCard = result.creditCard
            val httpCode = result.httpCode
            val serverCode = result.serverCode
            // The failure type is picked from serverCode: -1 gives Generic, 999 gives Network and
            // any other value, including null, gives Server.
            val callbackErrorType = when (serverCode) {
                Integer.parseInt("-1") -> CallbackErrorType.Generic(result.message)
                Integer.parseInt("999") -> CallbackErrorType.Network(result.message)
                else -> CallbackErrorType.Server(result.message)
            }
            callbackCreditCardEvent(
                succeed = false,
                creditCard = creditCard,
                httpCode = httpCode,
                serverCode = serverCode,
                errorType = callbackErrorType
            )
        }
    }

    /**
     * Keeps only SUCCESS resources. Todito options are removed from each model before the list is
     * cached, so no later validation or brand lookup sees them.
     */
    private val availablePaymentsObserver =
        Observer<Resource<List<OrderPaymentModel>>> { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                val copiedResource = resource.copy()
                copiedResource.data?.forEach {
                    it.options.removeAll { paymentOption -> paymentOption.isTodito() }
                }
                availablePaymentModels = copiedResource.data
            }
        }

    private val eventView: MediatorLiveData<Unit>

    init {
        savedCreditCard.observeForever(savedCreditCardObserver)
        availablePayments.observeForever(availablePaymentsObserver)

        // Each onResume changes pendingEventView, which re-registers scenarioLiveData as a source.
        // A non-null scenario then sends the view-credit-card event, plus the card-review event in
        // the review scenario.
        eventView = MediatorLiveData<Unit>().apply {
            removeAndAddSource(pendingEventView) {
                removeAndAddSource(scenarioLiveData) {
                    if (it != null) {
                        checkoutEventsUseCases.viewCreditCard(creditCardToEdit != null, accessPoint)
                        if (it.isReviewScenario()) cardConfirmationEventsUseCases.viewCardReview()
                    }
                }
            }
        }
        // A MediatorLiveData only listens to its sources while it has an active observer, so this
        // empty observer keeps the view events flowing.
        eventView.observeForever(eventViewObserver)
    }

    /**
     * Defaults describe a neutral call: httpCode 0, no server code, error type None and card
     * details succeeded.
     */
    private fun callbackCreditCardEvent(
        succeed: Boolean,
        creditCard: CreditCard?,
        httpCode: Int? = 0,
        serverCode: Int? = null,
        errorType: CallbackErrorType = CallbackErrorType.None(),
        cardDetailsSucceeded: Boolean = true
    ) {
        val callbackCreditCard = CheckoutEventsUseCases.CallbackCreditCard(
            succeed,
            cardDetailsSucceeded,
            creditCard,
            httpCode,
            serverCode,
            errorType
        )
        checkoutEventsUseCases.callbackCreditCard(callbackCreditCard, accessPoint)
    }

    /**
     * Removes the three forever observers registered in init, since nothing else detaches them
     * once the ViewModel is gone.
     */
    override fun onCleared() {
        savedCreditCard.removeObserver(savedCreditCardObserver)
        availablePayments.removeObserver(availablePaymentsObserver)
        eventView.removeObserver(eventViewObserver)
        brandCode.value = null
    }

    fun onAnyInputLostFocus(creditCard: CreditCard) {
        creditCardFromInputs.value = creditCard
    }

    fun onInputsTextChange(creditCard: CreditCard) {
        // The brand code is pushed on every text change, unlike validation, which runs only when
        // focus is lost.
        brandCode.value = creditCard.brandCode
        // Mexico and Colombia builds only require the name; this build's country code is "CO"
        enableButton.value = (!creditCard.name.isNullOrBlank()
                && ("CO" == "MX" || "CO" == "CO"
                || !creditCard.document.isNullOrBlank() && !creditCard.number.isBlank() && !creditCard.secureCode.isNullOrBlank()
                && creditCard.expireYear != 0 && creditCard.expireMonth?.toInt() != 0))
    }

    /**
     * Only the first payment model's options are tested. For example, with option regexes ["^4.*",
     * "^5.*"] and number "4111", the flag is true. With no cached models the flag is null; the
     * result is handed to getValidationErrors.
     */
    private fun validateCreditCard(creditCard: CreditCard): List<ValidationError> {
        val validateNumberAgainstAcceptedRegex = availablePaymentModels?.firstOrNull()?.options?.let {
            val possibleRegex = it.map { creditCardInput ->
                creditCardInput.creditCardRegex
            }
            possibleRegex.any { regex ->
                regex.toRegex().matches(creditCard.number)
            }
        }

        return creditCard.getValidationErrors(validateNumberAgainstAcceptedRegex)
    }

    /**
     * The attempt event is sent before validation, so it fires even when the card is rejected.
     */
    fun onSaveButtonClick(creditCard: CreditCard) {

        checkoutEventsUseCases.attemptCreditCard(
            willEditCard = creditCardToEdit != null
        )

        val validationError = validateCreditCard(creditCard)
        when {
            // With one error, the error action is emitted first and its enum name is tracked. With
            // several, the whole list is tracked and a generic error is shown.
            validationError.size == 1 -> {
                action.value = Action.ShowCreditCardUniqueError(validationError)
                callbackCreditCardEvent(
                    succeed = false,
                    creditCard = creditCard,
                    errorType = CallbackErrorType.Business(validationError[0].name)
                )
            }

            validationError.size > 1 -> {
                callbackCreditCardEvent(
                    succeed = false,
                    creditCard = creditCard,
                    errorType = CallbackErrorType.Business(validationError.toString())
                )

                action.value = Action.ShowCreditCardCommonError
            }

            else -> {

                // Without cached payment models the card cannot be matched to an option, so the
                // method returns early and sends no failure event.
                val offlineAvailablePaymentsModels = availablePaymentModels ?: run {
                    action.value = Action.ShowCantSaveCreditCard
                    return
                }

                // Accepted means some online-credit-card entity has an option whose regex matches
                // the full number.
                val isCreditCardAccepted = offlineAvailablePaymentsModels.any { orderPaymentModel ->
                    orderPaymentModel.entity.isCreditCardOnline() && orderPaymentModel.options.any { paymentOption ->
                        paymentOption.creditCardRegex.toRegex().matches(creditCard.number)
                    }
                }

                if (isCreditCardAccepted) {

                    val selectedPaymentModel: OrderPaymentModel

                    // Each online model is split into models with a single option, keeping the
                    // entity. first() cannot throw here, because the acceptance check above tested
                    // the same condition.
                    offlineAvailablePaymentsModels.filter {
                        it.entity.isCreditCardOnline()
                    }.flatMap {
                        val entity = it.entity
                        it.options.map { creditCardBrandOnline ->
                            OrderPaymentModel().apply {
                                this.entity = entity
                                this.options = listOf(creditCardBrandOnline)
                            }
                        }
                    }.first { onlineModel ->
                        onlineModel.options.first().creditCardRegex.toRegex().matches(creditCard.number)
                    }.let {
                        selectedPaymentModel = it
                    }

                    // Pushing this value triggers savedCreditCard; the result arrives
                    // asynchronously in savedCreditCardObserver.
                    creditCardToSave.value =
                            SelectedPayment(orderPaymentModel = selectedPaymentModel, creditCard = creditCard)
                } else {
                    callbackCreditCardEvent(
                        succeed = false,
                        creditCard = creditCard,
                        errorType = CallbackErrorType.Business("Credit card not accept")
                    )
                    action.value = Action.ShowCreditCardNotAccepted
                }
            }
        }
    }

    fun setCreditCardToEdit(creditCard: CreditCard) {
        creditCardToEdit = creditCard
    }

    fun onResume() {
        // Increments a counter so that each resume is a new value (null → 1 → 2), which
        // re-triggers eventView every time.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    fun onSecureCodeHelpClick() {
        action.value = Action.ShowSecureCodeHelp
    }

    fun setScenario(scenario: AddCreditCardFragment.Scenario) {
        // Compares by reference. Setting the same instance again does not reload payments or
        // resend view events, but an equal new instance does.
        if (scenarioLiveData.value !== scenario) {
            scenarioLiveData.value = scenario
        }
    }

    fun setAccessPoint(accessPoint: CheckoutPaymentFragment.AccessPoint) {
        this.accessPoint = accessPoint
    }

    /**
     * Uses the same single-option splitting as the save click, but with firstOrNull, so a number
     * that no cached option matches returns null instead of throwing.
     */
    private fun chooseSelectedPaymentModelForCreditCard(creditCard: CreditCard): SelectedPayment? {
        return availablePaymentModels?.filter {
            it.entity.isCreditCardOnline()
        }?.let { orderPaymentModels ->
            orderPaymentModels.flatMap {
                val entity = it.entity
                it.options.map { creditCardBrandOnline ->
                    OrderPaymentModel().apply {
                        this.entity = entity
                        this.options = listOf(creditCardBrandOnline)
                    }
                }
            }.firstOrNull { onlineModel ->
                onlineModel.options.first().creditCardRegex.toRegex().matches(creditCard.number)
            }
        }?.let { selectedPaymentModel ->
            SelectedPayment(orderPaymentModel = selectedPaymentModel, creditCard = creditCard)
        }
    }

    fun getCreditCardBrandCode(number: String): String? {
        // Tries the first model's non-Todito option regexes first. If none matches, or nothing is
        // cached, the brand derived locally from the number is used.
        return availablePaymentModels?.firstOrNull()?.options?.filterNot { it.isTodito() }?.firstOrNull {
            it.creditCardRegex.toRegex().matches(number)
        }?.po_code ?: CreditCardBrand.fromNumber(number)?.code
    }

    fun getCreditCardBrandName(code: String): String? {
        // Does the reverse lookup by po_code, with the same fallback, this time to
        // CreditCardBrand's simple name.
        return availablePaymentModels?.firstOrNull()?.options?.filterNot { it.isTodito() }?.firstOrNull {
            code == it.po_code
        }?.po_description ?: CreditCardBrand.fromCode(code)?.simpleName
    }

}
