/*
 * Runs the card confirmation step of checkout. The screen sets a State, and button clicks turn
 * that state into one-shot Action events. Two request chains, challenge and trust, call
 * PaymentBusiness whenever their trigger LiveData receives a new value. Observers registered in
 * init turn each result into navigation actions and analytics calls, and onCleared removes them.
 * Screen-view analytics fire on onResume and read the current state. A card must be saved before
 * challenge or trust clicks do anything, and an origin must be set before trust analytics are
 * sent.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.data.CardConfirmationState
import br.com.miretec.core.events.CallbackCardTrust
import br.com.miretec.core.events.CardConfirmationEventsUseCases
import br.com.miretec.core.events.CardValidation
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

/**
 * The bag is used only once, at construction, to obtain the order LiveData. The configuration
 * repository is read at construction for the two informative message lists.
 */
class VerifyCreditCardViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    bag: Bag,
    private val paymentBusiness: PaymentBusiness,
    private val cardConfirmationEventsUseCases: CardConfirmationEventsUseCases
) : ViewModel() {

    /**
     * Stays null until setCardValidationOrigin is called. While it is null, the trust view and
     * trust result events are skipped, but navigation still happens.
     */
    private var cardValidationOrigin: CardValidation.Origin? = null
    /**
     * Only a non-null card ever replaces this. While it is null, Challenge clicks do nothing and
     * trustCard receives a null card.
     */
    private var savedCreditCard: CreditCard? = null

    internal val order: LiveData<OrderModel> = bag.getOrderLiveData()

    internal val action = SingleLiveEvent<Action>()
    /**
     * onPrimaryButtonClick and the view tracker read this synchronously, so the latest value
     * decides both the button behaviour and which view event fires.
     */
    internal val state = SingleLiveEvent<State>()

    private val creditCard = MutableLiveData<CreditCard>()
    /**
     * The challenge switchMap reads this by value and does not observe it. A change here alone
     * starts no challenge.
     */
    private val orderPaymentModel = MutableLiveData<OrderPaymentModel>()
    /**
     * No challenge runs until the card has a value. Each new card calls challengeCard once with
     * the latest order payment.
     */
    internal val challengeRequest: LiveData<Resource<CreditCard?>> = Transformations.switchMap(creditCard) { credit ->
        paymentBusiness.challengeCard(credit, orderPaymentModel.value)
    }
    /**
     * Only SUCCESS moves to the trust screen, and any error shows the error screen. Other
     * statuses, such as loading, and null results emit nothing.
     */
    private val challengeObserver = Observer<Resource<CreditCard?>> {
        when {
            it?.status == Status.SUCCESS -> action.value = Action.ShowTrustCreditCardScreen
            it?.isError == true -> action.value = Action.ShowErrorOnValidationScreen
        }
    }

    /**
     * Returns null when the configuration has no invalid-card reasons.
     */
    fun getInformativeMessages() = invalidCardReasons?.informativeMessages

    private val trustValue = MutableLiveData<Int>()
    /**
     * The saved card is read when a new value arrives. If the card changes later, that card is
     * used only by the next trust value.
     */
    internal val trustRequest: LiveData<Resource<CreditCard?>> = Transformations.switchMap(trustValue) { value ->
        paymentBusiness.trustCard(savedCreditCard, value)
    }
    /**
     * The result is tracked first, when an origin exists, and then the matching action is emitted.
     */
    private val trustObserver = Observer<Resource<CreditCard?>> {
        when {
            it?.isSuccess == true -> {
                cardValidationOrigin?.let { origin ->
                    trackEvent(
                        AnalyticsEventAction.CallbackCardTrustAction(
                            CallbackCardTrust.DidSucceed.SUCCESS,
                            origin
                        )
                    )
                }
                action.value = Action.FinishCreditCardValidationSuccess
            }
            it?.isError == true -> {
                cardValidationOrigin?.let { origin ->
                    trackEvent(
                        AnalyticsEventAction.CallbackCardTrustAction(
                            CallbackCardTrust.DidSucceed.FAIL,
                            origin
                        )
                    )
                }
                action.value = Action.ShowErrorOnValidationScreen
            }
        }
    }

    /**
     * The number itself is never read. Each assignment, even of the same value, triggers the
     * mediator below, so every onResume produces one view event.
     */
    private val pendingEventView = MutableLiveData<Int>()
    /**
     * A MediatorLiveData forwards source changes only while it has an active observer, which is
     * why init attaches an empty forever observer. The Expire, Fail and null states send no view
     * event.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            val value = state.value
            when {
                value is State.Reasons -> trackEvent(AnalyticsEventAction.ViewRefusedCardReasonsAction)
                value is State.Explain -> trackEvent(AnalyticsEventAction.ViewCardValidationIntroAction)
                value is State.Challenge -> trackEvent(AnalyticsEventAction.ViewCardValidationStepsAction)
                // The trust view is tracked only once an origin has been set.
                value is State.Trust -> cardValidationOrigin?.let {
                    trackEvent(
                        AnalyticsEventAction.ViewCardTrustAction(
                            it
                        )
                    )
                }
            }
        }
    }
    private val eventViewObserver = Observer<Unit> { }

    /**
     * Both configuration values are read once, when the ViewModel is created. Later configuration
     * changes are not picked up.
     */
    private val invalidCardReasons = configurationRepository.invalidCardReasons
    private val checkCardOwnerStepsConfig = configurationRepository.checkCardOwnerSteps

    /**
     * A ViewModel has no lifecycle owner, so the observers are attached forever here and must be
     * detached in onCleared.
     */
    init {
        challengeRequest.observeForever(challengeObserver)
        trustRequest.observeForever(trustObserver)
        eventView.observeForever(eventViewObserver)
    }

    fun getCheckCardOwnerSteps() = checkCardOwnerStepsConfig?.informativeMessages

    /**
     * Detaches the three forever observers so the request LiveData stop delivering results to this
     * cleared ViewModel.
     */
    override fun onCleared() {
        challengeRequest.removeObserver(challengeObserver)
        trustRequest.removeObserver(trustObserver)
        eventView.removeObserver(eventViewObserver)
    }

    /**
     * CardConfirmationState values without a case leave the current state unchanged.
     */
    fun setScreenState(state: CardConfirmationState) {
        when (state) {
            CardConfirmationState.REASONS -> this.state.value = State.Reasons
            CardConfirmationState.EXPLAIN -> this.state.value = State.Explain
            CardConfirmationState.CHALLENGE -> this.state.value = State.Challenge
            CardConfirmationState.TRUST -> this.state.value = State.Trust
            CardConfirmationState.EXPIRE -> this.state.value = State.Expire
            CardConfirmationState.FAIL -> this.state.value = State.Fail
            else -> { /** ignore every other state received **/
            }
        }
    }

    /**
     * Actions here use postValue, so they arrive on a later main-thread pass. With no state set, a
     * click does nothing. For example, in Challenge, a saved card whose status is CHALLENGED goes
     * straight to the trust screen, and any other status opens the challenge dialog for that card.
     */
    fun onPrimaryButtonClick(trustValue: String?) {
        when (state.value) {
            is State.Explain -> action.postValue(Action.ShowChallengeCreditCardScreen)
            is State.Challenge -> {
                // If no card has been saved, a Challenge click emits no action.
                savedCreditCard?.let { creditCard ->
                    when (creditCard.validationStatus) {
                        ValidationStatus.CHALLENGED -> {
                            action.postValue(Action.ShowTrustCreditCardScreen)
                        }
                        else -> {
                            action.postValue(Action.ShowChallengeCreditCardDialog(creditCard))
                        }
                    }
                }
            }
            is State.Trust -> {
                // Null or blank text is ignored, and no trust request starts.
                trustValue?.let {
                    if (it.isNotBlank()) {
                        trustCreditCardWithValue(it)
                    }
                }
            }
            is State.Expire -> action.postValue(Action.FinishCreditCardValidation)
            is State.Fail -> action.postValue(Action.FinishCreditCardValidation)
            else -> Unit
        }
    }

    fun onSecondaryButtonClick() {
        // setValue is used here, so this must be called on the main thread.
        action.value = Action.ShowPaymentOptionsScreen
    }

    /**
     * A null argument keeps the previously saved card.
     */
    fun setSavedCreditCard(creditCard: CreditCard?) {
        creditCard?.let {
            savedCreditCard = creditCard
        }
    }

    fun challengeCreditCard(secureCode: String, orderPaymentModel: OrderPaymentModel?) {
        trackEvent(AnalyticsEventAction.ClickCardChallengeAction)
        // Both values are posted to the main thread, order payment first, so the challenge starts
        // when the card arrives. If no card is saved, null is posted and the challenge receives a
        // null card.
        this.orderPaymentModel.postValue(orderPaymentModel)
        creditCard.postValue(savedCreditCard?.copy(secureCode = secureCode))
    }

    private fun trustCreditCardWithValue(value: String) {
        // Callers pass only non-blank text, which is parsed as a base-10 Int, so "1234" posts
        // 1234. Text that is not a valid Int is ignored. A new value starts a new trustCard call
        // for the saved card.
        val parsed = value.toIntOrNull() ?: return
        trustValue.postValue(parsed)
    }

    /**
     * Set this before the trust screen is shown so the view and result events are sent.
     */
    fun setCardValidationOrigin(cardValidationOrigin: CardValidation.Origin) {
        this.cardValidationOrigin = cardValidationOrigin
    }

    /**
     * Call on every screen resume to log a view event for the current state.
     */
    fun onResume() {
        pendingEventView.value = 0
    }

    // region Analytics

    sealed class AnalyticsEventAction {
        /**
         * Ao ver a tela com os motivos do cartão ser recusado
         */
        object ViewRefusedCardReasonsAction : AnalyticsEventAction()

        /**
         * Ao ver a tela que explica como será realizada o processo de autenticação de cartão
         */
        object ViewCardValidationIntroAction : AnalyticsEventAction()

        /**
         * Ao ver a tela com os passos da validação do cartão
         */
        object ViewCardValidationStepsAction : AnalyticsEventAction()

        /**
         * Ao clicar no botão para validar o cartão no checkout
         */
        object ClickCardChallengeAction : AnalyticsEventAction()

        /**
         * Ao ver a tela de confirmação de cartão (Challenge -> Trust)
         */
        class ViewCardTrustAction(val origin: CardValidation.Origin) : AnalyticsEventAction()

        /**
         * Ao receber o resultado da confirmação do cartão (sucesso ou falha)
         */
        class CallbackCardTrustAction(
            val didSucceed: CallbackCardTrust.DidSucceed,
            val origin: CardValidation.Origin
        ) : AnalyticsEventAction()
    }

    /**
     * Each AnalyticsEventAction maps to exactly one CardConfirmationEventsUseCases call. The
     * origin and result are passed through where the action carries them.
     */
    private fun trackEvent(eventAction: AnalyticsEventAction) {
        with(cardConfirmationEventsUseCases) {
            when (eventAction) {
                is AnalyticsEventAction.ViewRefusedCardReasonsAction -> viewRefusedCardReasons()
                is AnalyticsEventAction.ViewCardValidationIntroAction -> viewCardValidationIntro()
                is AnalyticsEventAction.ViewCardValidationStepsAction -> viewCardValidationSteps()
                is AnalyticsEventAction.ClickCardChallengeAction -> clickCardChallenge()
                is AnalyticsEventAction.ViewCardTrustAction -> viewCardTrust(eventAction.origin)
                is AnalyticsEventAction.CallbackCardTrustAction -> callbackCardTrust(
                    eventAction.didSucceed,
                    eventAction.origin
                )
            }
        }
    }

    // endregion

    sealed class Action {
        /**
         * Emitted directly, not posted, by the secondary button.
         */
        object ShowPaymentOptionsScreen : Action()
        object ShowChallengeCreditCardScreen : Action()
        object ShowTrustCreditCardScreen : Action()
        object ShowErrorOnValidationScreen : Action()
        /**
         * Emitted only after trustCard succeeds. FinishCreditCardValidation is the plain exit from
         * the Expire and Fail states.
         */
        object FinishCreditCardValidationSuccess : Action()
        object FinishCreditCardValidation : Action()
        /**
         * Carries the saved card, including its current validation status, to the dialog.
         */
        class ShowChallengeCreditCardDialog(
            val creditCard: CreditCard
        ) : Action()
    }

    /**
     * Each object maps one-to-one from a handled CardConfirmationState value in setScreenState.
     */
    sealed class State {
        object Reasons : State()
        object Explain : State()
        object Challenge : State()
        object Trust : State()
        /**
         * In Fail and Expire, the primary button finishes validation, and no view event is
         * tracked.
         */
        object Fail : State()
        object Expire : State()
    }
}
