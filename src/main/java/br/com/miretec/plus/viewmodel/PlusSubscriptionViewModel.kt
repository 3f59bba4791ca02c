/*
 * Drives a plan subscription checkout screen: it loads the chosen plan, preselects a payment, and
 * sends the subscription request once the user confirms. The screen calls setPlan first;
 * planDetails then follows that plan id. selectedPayment starts from the last used credit card
 * that matches an available online option, and the user can later replace it, clear it, or add a
 * CVV. executePayment feeds the plan id and an execute flag into the subscription pipeline, whose
 * observer in init turns results into loading flags, one-shot actions and analytics callbacks.
 * onResume drives a separate chain that sends one payment-view event per resume once plan data is
 * available.
 */
package br.com.miretec.plus.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.PlusEventsUseCases
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.PlusPlanModel
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import br.com.miretec.plus.business.PlusBusiness
import br.com.miretec.plus.repository.PlusRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.thenOn
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse

import javax.inject.Inject

class PlusSubscriptionViewModel @Inject constructor(
    private val paymentBusiness: PaymentBusiness,
    private val plusBusiness: PlusBusiness,
    private val plusRepository: PlusRepository,
    private val plusEventsUseCases: PlusEventsUseCases,
    private val sessionRepository: SessionRepository,
    private val checkoutEventsUseCases: CheckoutEventsUseCases
) : ViewModel() {

    /**
     * One-shot navigation and dialog commands for the view, delivered through a SingleLiveEvent.
     */
    sealed class Action {
        object OpenTerms : Action()

        object OpenCreditCardSelectionList : Action()

        object OpenAddCreditCard : Action()

        object OpenSuccessPage : Action()

        class OpenRequireCvvDialog(
            val creditCard: CreditCard,
            val message: String? = null
        ) : Action()

        object ShowTryAgain : Action()
    }

    private val action = SingleLiveEvent<Action>()
    private val currentPlanId = MutableLiveData<String>()
    /**
     * Each new plan id posted by setPlan replaces the repository query, so planDetails always
     * follows the latest id.
     */
    private val planDetails: LiveData<Resource<PlusPlanModel>> = Transformations.switchMap(currentPlanId) {
        plusRepository.getPlanById(it, false)
    }
    /**
     * The initial null is posted rather than set, so it reaches observers asynchronously.
     */
    private val selectedPayment = MediatorLiveData<SelectedPayment>().apply {
        postValue(null)
    }
    private val creditCards = paymentBusiness.getSavedCardValidationList()

    private val isLogged = sessionRepository.isLogged()
    private val pendingEventView = MutableLiveData<Int>()

    private val subscriptionToPay = SingleLiveEvent<String?>()
    private val shouldExecuteRequest = SingleLiveEvent<Boolean>().apply { postValue(false) }
    /**
     * The three sources are combined through toLoad, whose lambda gets the plan id, the payment
     * and the execute flag. Every branch that must not send a request returns an empty
     * MutableLiveData, which never emits.
     */
    private val subscription = dependsOn(subscriptionToPay)
        .thenOn(selectedPayment)
        .thenOn(shouldExecuteRequest)
        .toLoad { planId, payment, shouldExecute ->
            if (shouldExecute == true) {
                // With no credit card selected, nothing is sent. A card without a secure code
                // opens the CVV dialog instead, and onCreditCardSecureCodeInserted later posts a
                // payment that has the code.
                payment.creditCard?.let { card ->
                    if (card.secureCode.isNullOrBlank()) {
                        action.postValue(Action.OpenRequireCvvDialog(card))
                        MutableLiveData()
                    } else {
                        if (shouldExecute) {
                            plusBusiness.subscribeToPlan(planId, payment)
                        } else {
                            MutableLiveData()
                        }
                    }
                } ?: MutableLiveData()
            } else MutableLiveData()
        }

    private var loading = SingleLiveEvent<Boolean>().apply { postValue(false) }


    private val userTagsObserver = Observer<Resource<List<String>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS, Status.ERROR -> {
                loading.postValue(false)
                onSuccessfulSubscription()
            }
            else -> {}
        }
    }

    init {
        // Null resources are skipped, including the null that onSuccessfulSubscription posts to
        // clear the subscription.
        subscription.observeForever { resource ->
            resource?.let {
                when (resource.status) {
                    Status.SUCCESS -> {
                        callbackIfoodPlus(resource)
                        // The execute flag is reset before the success handling so the same
                        // selection does not send the request a second time.
                        clearShouldExecute()
                        onSuccessfulSubscription()
                    }
                    Status.ERROR -> {
                        callbackIfoodPlus(resource)
                        onSubscriptionFailed()
                        // This is set rather than posted, so it runs synchronously and needs the
                        // main thread.
                        action.value = Action.ShowTryAgain
                        loading.postValue(false)
                    }
                    Status.LOADING -> loading.postValue(true)
                    else -> {}
                }
            }
        }

        // The check passes when the payments resource is null or has finished, as success or
        // error. A null resource leaves the available list empty.
        selectedPayment.removeAndAddSource(paymentBusiness.getAllAvailablePayments(false)) { paymentsResource ->
            if (paymentsResource?.isSuccessOrError != false) {
                val availablePayments = ArrayList<OrderPaymentModel>()
                paymentsResource?.data?.let { availablePayments.addAll(it) }
                selectedPayment.removeAndAddSource(paymentBusiness.getLastUsedCreditCard()) { creditCardResource ->
                    val lastSelectedCreditCard = creditCardResource?.data
                    // The brand codes are compared first. With no last used card, each option code
                    // is compared against null.
                    val isSelectedCardPaymentAvailable = availablePayments.any { paymentModel ->
                        paymentModel.options.any { it.po_code == lastSelectedCreditCard?.brandCode }
                    }

                    // Preselects the online payment option whose card regex matches the last used card
                    if (isSelectedCardPaymentAvailable) {
                        availablePayments
                            .filter { it.entity.isCreditCardOnline() }
                            .flatMap { paymentModel ->
                                paymentModel.options.map {
                                    // Each online payment model is split into single-option copies
                                    // so that the first option whose regex matches can be selected
                                    // on its own.
                                    OrderPaymentModel().apply {
                                        entity = paymentModel.entity
                                        options = listOf(it)
                                    }
                                }
                            }
                            .firstOrNull {
                                // matches needs the whole card number to fit the option regex. A
                                // card without a number never matches.
                                lastSelectedCreditCard?.number?.matches(Regex(it.options[0].creditCardRegex)) ?: false
                            }
                            ?.let {
                                selectedPayment.postValue(
                                    SelectedPayment(
                                        payment = it,
                                        creditCard = lastSelectedCreditCard,
                                        isDebit = lastSelectedCreditCard?.type == Type.DEBIT && supportDebit(it)
                                    )
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * This flag is read and reset by the eventView chain, so it affects only the next payment-view
     * event.
     */
    private var preSelectedPayment = false

    fun setPlan(planId: String?) {
        currentPlanId.postValue(planId)
    }

    fun setPreSelectedCard(preSelected: Boolean) {
        this.preSelectedPayment = preSelected
    }

    fun openTermsClick() {
        action.postValue(Action.OpenTerms)
    }

    fun changeCardClick() {
        checkoutEventsUseCases.viewPaymentOptions(
            sessionRepository.address.value,
            null,
            null,
            CheckoutPaymentFragment.AccessPoint.PLUS,
            ""
        )
        action.postValue(Action.OpenCreditCardSelectionList)
    }

    fun onPaymentSelected(newSelectedPayment: SelectedPayment) {
        selectedPayment.value = newSelectedPayment
    }

    /**
     * Cards are compared by number. The selection is cleared only while it is an online credit
     * card payment.
     */
    fun clearCreditCard(creditCard: CreditCard) {
        selectedPayment.value?.let { selected ->
            if (selected.payment.isCreditCardOnline() && selected.creditCard?.number == creditCard.number) {
                selectedPayment.value = null // removing
            }
        }
    }

    /**
     * This posts a null selection and a null subscription so the next attempt starts clean, then
     * opens the success page.
     */
    fun onSuccessfulSubscription() {
        loading.postValue(false)
        selectedPayment.postValue(null)
        subscription.postValue(null)
        action.postValue(Action.OpenSuccessPage)
    }

    fun onSubscriptionFailed() {
        clearShouldExecute()
    }

    fun executePayment() {
        // Both values are posted. The plan id comes from currentPlanId, so a plan that was never
        // set sends null.
        subscriptionToPay.postValue(currentPlanId.value)
        shouldExecuteRequest.postValue(true)
    }

    private fun clearShouldExecute() {
        shouldExecuteRequest.postValue(false)
    }

    private val eventViewObserver = Observer<Unit> { }
    private val eventView = MediatorLiveData<Unit>()
        .apply {
            // Each change of pendingEventView registers the planDetails source again. The first
            // emission that carries a plan entity removes it, so each resume sends at most one
            // event.
            removeAndAddSource(pendingEventView) {
                removeAndAddSource(planDetails) { resource ->
                    resource?.data?.plusPlanEntity?.let { plan ->
                        removeSource(planDetails)
                        // A card counts as present if a payment is selected now or the screen was
                        // opened with a preselected card. Resetting the flag keeps the second case
                        // from repeating on later resumes.
                        val card = selectedPayment.value != null || preSelectedPayment
                        preSelectedPayment = false
                        plusEventsUseCases.viewPlusPayment(
                            isLogged,
                            card,
                            plan.id,
                            plan.sku
                        )
                    }
                }
            }
        }.also {
            // This empty permanent observer keeps the mediator active so its sources are observed.
            // onCleared removes it.
            it.observeForever(eventViewObserver)
        }

    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventViewObserver)
    }

    fun onResume() {
        // A null value counts as 0, so the first resume stores 1. Each call changes the value,
        // which makes the chain run again.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    /**
     * If nothing is selected, this posts null. Otherwise it posts a copy whose card has the new
     * secure code, and that triggers the subscription lambda again.
     */
    fun onCreditCardSecureCodeInserted(cvv: String) {
        selectedPayment.postValue(
            selectedPayment.value?.copy(
                creditCard = selectedPayment.value?.creditCard?.copy(secureCode = cvv)
            )
        )
    }

    fun clearViewModel() {
        // Resetting the plan id and the flag keeps a later selection change from sending a
        // request.
        clearShouldExecute()
        subscriptionToPay.postValue(null)
    }

    fun tryAgainClick() {
        // This is set synchronously, unlike executePayment. It reuses the plan id and payment that
        // the pipeline already holds.
        shouldExecuteRequest.value = true
    }

    fun action(): SingleLiveEvent<Action> = action

    fun selectedPayment(): MediatorLiveData<SelectedPayment> = selectedPayment

    fun planDetails(): LiveData<Resource<PlusPlanModel>> = planDetails

    fun redirectToAddCard(): Boolean {
        // This is true only when the saved cards have loaded as an empty list. A missing resource
        // or missing data gives false.
        return creditCards.value.let { resource ->
            resource?.data?.isEmpty() == true
        }
    }

    fun loading(): SingleLiveEvent<Boolean> = loading

    private fun callbackIfoodPlus(resource: Resource<PlusSubscriptionResponse>) {

        // A successful resource maps to None. For errors, -1 maps to Generic, 999 to Network, and
        // both 1000 and any other code map to Server.
        val callbackErrorType = resource.isError.takeIf { isError -> isError }?.let {
            when (resource.errorCode) {
                -1 -> {
                    CallbackErrorType.Generic(resource.message)
                }
                999 -> {
                    CallbackErrorType.Network(resource.message)
                }
                1000 -> {
                    CallbackErrorType.Server(resource.message)
                }
                else -> {
                    CallbackErrorType.Server(resource.message)
                }
            }
        } ?: CallbackErrorType.None()

        plusEventsUseCases.callbackIFoodPlus(
            PlusEventsUseCases.CallbackIFoodPlus(
                status = resource.isSuccess,
                httpCode = resource.httpCode,
                errorCode = resource.errorCode,
                errorMessage = callbackErrorType,
                sku = planDetails.value?.data?.plusPlanEntity?.sku,
                plusSubscriptionId = resource.data?.id,
                idPlan = currentPlanId.value
            )
        )
    }
}
