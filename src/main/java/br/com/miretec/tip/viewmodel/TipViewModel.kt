/*
 * Collects the inputs of a tip payment in separate LiveData fields and chains them into a single
 * request through nested switchMap, so the tip is sent once every field holds a value. The result
 * is turned into one-shot Action events and tip tracking callbacks by an observer registered
 * forever in init, which onCleared removes. The card comes from the last selected card.
 * setOrderUuid, tip and insertSecureCode feed the chain. onStart separately reports a tip view
 * event each time it is called.
 */
package br.com.miretec.tip.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.wallet.TransactionStatusType
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import br.com.miretec.tip.business.AccessPoint
import br.com.miretec.tip.business.CallbackTipResult
import br.com.miretec.tip.business.TipBusiness
import br.com.miretec.tip.business.TipEventsUseCases
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.webservice.response.payment.ExpectedAction
import br.com.miretec.webservice.response.tip.TipTransactionResponse
import javax.inject.Inject

class TipViewModel @Inject constructor(
    private val tipBusiness: TipBusiness,
    paymentBusiness: PaymentBusiness,
    internal val tipEventsUseCases: TipEventsUseCases
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    private val orderUuidLiveData = MutableLiveData<String>()
    internal val restaurantNameLiveData = MutableLiveData<String>()
    internal val amountCentsLiveData = MutableLiveData<Long>()
    internal val accountUuidLiveData = MutableLiveData<String>()
    internal val paymentOptionLiveData = MutableLiveData<String>()
    internal val customerNameLiveData = MutableLiveData<String>()
    internal val creditCardLiveData = MutableLiveData<CreditCard>()

    /**
     * No request is made until all seven sources hold a value. After that, setting the card again
     * (as insertSecureCode does) reruns the innermost step and calls validateTransaction with the
     * latest values.
     */
    private val pay = Transformations.switchMap(orderUuidLiveData) { orderUuid ->
        Transformations.switchMap(restaurantNameLiveData) { restaurantName ->
            Transformations.switchMap(amountCentsLiveData) { amountCents ->
                Transformations.switchMap(accountUuidLiveData) { accountUuid ->
                    Transformations.switchMap(paymentOptionLiveData) { paymentOption ->
                        Transformations.switchMap(customerNameLiveData) { customerName ->
                            Transformations.switchMap(creditCardLiveData) { creditCard ->
                                validateTransaction(
                                    orderUuid,
                                    restaurantName,
                                    amountCents,
                                    accountUuid,
                                    creditCard,
                                    paymentOption,
                                    customerName
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Resources that are neither success nor error are ignored. A null resource posts Error and
     * reports amount 0 with an empty message.
     */
    private val paymentObserver = Observer<Resource<TipTransactionResponse>> {
        it?.run {
            if (isSuccessOrError()) {
                mapData { response ->
                    when {
                        response?.status == TransactionStatusType.SUCCESSFUL.value -> {
                            action.postValue(Action.Success)
                            tipEventsUseCases.callbackTips(response.amountCents, CallbackTipResult.Success)
                        }
                        // The CVV branch reports no callbackTips. If no card is held it only posts
                        // Error. Otherwise the dialog leads to insertSecureCode, which resends the
                        // tip.
                        response?.expectedAction == ExpectedAction.REVIEW_CVV -> {
                            creditCardLiveData.value?.let {
                                action.postValue(Action.OpenRequireCvvDialog(it))
                            } ?: action.postValue(Action.Error)
                        }
                        else -> {
                            // When there is no response, the reported amount falls back to 0 and
                            // the message comes from the Resource.
                            action.postValue(Action.Error)
                            tipEventsUseCases.callbackTips(
                                response?.amountCents ?: 0L,
                                CallbackTipResult.Error(message)
                            )
                        }
                    }
                }
            }
        } ?: run {
            action.postValue(Action.Error)
            tipEventsUseCases.callbackTips(0, CallbackTipResult.Error(""))
        }
    }

    /**
     * Copies each last selected card, including null, into creditCardLiveData. A null card still
     * counts as a value for the chain.
     */
    private val creditCardObserver = Observer<CreditCard?> {
        creditCardLiveData.value = it
    }

    private val lastSelectedCard = paymentBusiness.getLastSelectedCard()

    init {
        lastSelectedCard.observeForever(creditCardObserver)
        pay.observeForever(paymentObserver)
    }

    /**
     * Each new order uuid fetches driver info again and exposes only the Resource's data, which
     * may be null.
     */
    val driverInfo = Transformations.switchMap(orderUuidLiveData) {
        Transformations.map(tipBusiness.getDriverInfo(it)) { input ->
            input.data
        }
    }

    private val eventViewObserver = Observer<Unit> {}

    /**
     * Each onStart stores a higher number here, so every call gives the mediator a new value and
     * one viewTips(WAITING) event.
     */
    private val pendingEventView = MutableLiveData<Int>()

    private val eventView: MediatorLiveData<Unit> = MediatorLiveData<Unit>().also {
        it.addSource(pendingEventView) { tipEventsUseCases.viewTips(AccessPoint.WAITING) }

        // The empty observer only keeps the mediator active, so its source callback runs even with
        // no UI observer.
        it.observeForever(eventViewObserver)
    }

    fun onStart() {
        // Starts from 0 when unset: the first call stores 1, the next 2.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    /**
     * All forever observers are removed here, including the observer on lastSelectedCard.
     */
    override fun onCleared() {
        super.onCleared()
        lastSelectedCard.removeObserver(creditCardObserver)
        pay.removeObserver(paymentObserver)
        eventView.removeObserver(eventViewObserver)
    }

    fun setOrderUuid(orderUuid: String) {
        orderUuidLiveData.value = orderUuid
    }

    fun tip(
        restaurantName: String,
        amountCents: Long,
        accountUuid: String,
        paymentOption: String,
        customerName: String
    ) {
        // On a first call with the order uuid and card already set, the request starts only when
        // customerName, the last of these, is set.
        restaurantNameLiveData.value = restaurantName
        amountCentsLiveData.value = amountCents
        accountUuidLiveData.value = accountUuid
        paymentOptionLiveData.value = paymentOption
        customerNameLiveData.value = customerName
    }

    /**
     * Returns tipBusiness's LiveData for the request. A card of type DEBIT sets debit to true. A
     * null card gives false and is passed on as null.
     */
    internal fun validateTransaction(
        orderUuid: String,
        restaurantName: String,
        amountCents: Long,
        accountUuid: String,
        creditCard: CreditCard?,
        paymentOption: String,
        customerName: String
    ) = tipBusiness.tip(
        orderUuid = orderUuid,
        restaurantName = restaurantName,
        amountCents = amountCents,
        accountUuid = accountUuid,
        debit = creditCard?.type == Type.DEBIT,
        card = creditCard,
        paymentOption =  paymentOption,
        customerName = customerName
    )

    fun insertSecureCode(cvv: String) {
        // Keeps the held card and adds the CVV. If no card is held, the value is set to null
        // again.
        this.creditCardLiveData.value = this.creditCardLiveData.value?.copy(secureCode = cvv)
    }

    /**
     * Delivered through the SingleLiveEvent action, which the payment observer posts to.
     */
    sealed class Action {
        class OpenRequireCvvDialog(val creditCard: CreditCard) : Action()
        object Success : Action()
        object Error : Action()
    }
}
