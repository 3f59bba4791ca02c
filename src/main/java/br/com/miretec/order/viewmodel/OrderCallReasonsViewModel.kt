/*
 * Loads an order by number and, when the call-reason dialog is enabled in configuration, a call
 * form. The button handler builds an answered form to send and emits an action to open the call
 * screen. Derived LiveData chains stay active through permanent observers from construction until
 * onCleared, and the order only loads after setOrderNumber is called.
 */
package br.com.miretec.order.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.OrderEventsUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.order.data.CallForm
import br.com.miretec.order.data.Option
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

open class OrderCallReasonsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val configurationRepository: ConfigurationRepository,
    private val orderEventsUseCases: OrderEventsUseCases
) : ViewModel() {

    /**
     * Seeded with Unit so the outer switchMap runs; without a value the order chain would never
     * emit.
     */
    private val tryAgain = SingleLiveEvent<Unit>().apply { value = Unit }
    internal val action = SingleLiveEvent<Action>()

    private val orderNumber = MutableLiveData<Long>()

    internal val order: LiveData<Resource<OrderModel>> by lazy {
        Transformations.switchMap(tryAgain) {
            Transformations.switchMap(orderNumber) {
                orderRepository.getOrderByOrderNumber(it)
            }
        }
    }

    /**
     * Does nothing itself but keeps the order chain active, so order.value is filled when it is
     * read directly below.
     */
    private val orderObserver = Observer<Resource<OrderModel>> { }

    private val pendingCallReasonRequest = SingleLiveEvent<Boolean>()

    /**
     * A null trigger, or a repository returning null, yields a LiveData without a value, so
     * callForm.value stays null.
     */
    internal val callForm: LiveData<Resource<CallForm>> = Transformations.switchMap(pendingCallReasonRequest) {
        if (it != null) {
            orderRepository.getCallForm() ?: MutableLiveData()
        } else {
            MutableLiveData()
        }
    }

    private val callFormToSend = MutableLiveData<CallForm>()

    /**
     * The answer is sent only if the order has already loaded when the form is posted.
     */
    private val callFormToSendObserver = Observer<CallForm> {
        val order = order.value?.data
        if (it != null && order != null) {
            orderRepository.sendCallFormAnswer(order, it)
        }
    }

    init {
        if (configurationRepository.isCallReasonDialogEnabled) {
            pendingCallReasonRequest.value = true
        }

        order.observeForever(orderObserver)
        callFormToSend.observeForever(callFormToSendObserver)
    }

    override fun onCleared() {
        super.onCleared()
        order.removeObserver(orderObserver)
        callFormToSend.removeObserver(callFormToSendObserver)
    }

    fun onConfirmReasonAndCallButtonClick(selectedOption: Option, comment: String) {
        // With no loaded call form, nothing is sent, but a loaded order still triggers the call
        // event and action.
        callForm.value?.data?.let {
            callFormToSend.value = orderRepository.createCallFormToSend(it, selectedOption, comment)
        }

        order.value?.data?.let {
            orderEventsUseCases.clickCallIntention(it, selectedOption)
            action.value = Action.ShowCallIntentActivity(it)
        }
    }

    fun setOrderNumber(orderNumber: Long) {
        this.orderNumber.value = orderNumber
    }

    sealed class Action {
        class ShowCallIntentActivity(val orderModel: OrderModel) : Action()
    }
}
