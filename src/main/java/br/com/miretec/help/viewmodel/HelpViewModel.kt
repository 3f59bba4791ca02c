/*
 * Builds the help screen's user state. Each session account is switched into that account's
 * previous orders and mapped into a logged-in UserInfo, or into a logged-out UserInfo when the
 * email is empty. A mediator, observed for the ViewModel's lifetime, reports a help view event
 * whenever the logged-in flag emits. Login and close requests are posted as Action values for the
 * screen to handle.
 */
package br.com.miretec.help.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.help.data.UserInfo
import br.com.miretec.help.data.toHelpAccount
import br.com.miretec.help.data.toHelpOrder
import br.com.miretec.order.business.OrderCriteria
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.toLiveData

import javax.inject.Inject

class HelpViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val orderRepository: OrderRepository,
    private val sessionRepository: SessionRepository,
    private val meEventsUseCases: MeEventsUseCases
) : ViewModel() {

    private val eventViewObserver = Observer<Unit> { }

    private val eventView: MediatorLiveData<Unit> = MediatorLiveData()

    private val action = SingleLiveEvent<Action>()

    /**
     * Each new account emission replaces the inner source, so order results for an earlier account
     * stop being delivered.
     */
    private val userInfo: LiveData<UserInfo> = Transformations.switchMap(sessionRepository.getAccount()) { account ->
        if (account.email.isNotEmpty()) {
            Transformations.switchMap(orderRepository.getOrders(OrderCriteria.PREVIOUS_ORDER)) { resource ->
                if (resource.isSuccess) {
                    val userAccount = account.toHelpAccount()
                    // If the request succeeds with null data, the order list is empty rather than
                    // failing.
                    val previousOrders = resource.data?.map {
                        it.toHelpOrder()
                    } ?: emptyList()
                    UserInfo(
                        isLogged = true,
                        account = userAccount,
                        orderList = previousOrders
                    ).toLiveData()
                } else {
                    // This source never gets a value, so while orders are not successful,
                    // observers get nothing new and keep the last UserInfo.
                    MutableLiveData<UserInfo>()
                }
            }
        } else {
            UserInfo(
                isLogged = false,
                account = null,
                orderList = emptyList()
            ).toLiveData()
        }
    }

    init {
        // A mediator only watches its sources while it is active; a null logged flag is reported
        // as false.
        eventView.addSource(sessionRepository.isLoggedLiveData()) {
            meEventsUseCases.viewHelp(it ?: false)
        }
        // Observing forever keeps the mediator active with no screen observer, so the view event
        // fires from construction.
        eventView.observeForever(eventViewObserver)
    }


    override fun onCleared() {
        super.onCleared()
        // Removing the observer ends the forever-observation, which would otherwise outlive the
        // ViewModel.
        eventView.removeObserver(eventViewObserver)
    }


    fun getHelpURL() = configurationRepository.helpUrl

    fun requestLoginUser() {
        action.postValue(Action.OpenLoginScreen())
    }

    fun requestToClosePage() {
        action.postValue(Action.CloseScreen())
    }

    fun userInfo() : LiveData<UserInfo> = userInfo

    fun action() : SingleLiveEvent<Action> = action

    sealed class Action {
        class OpenLoginScreen : Action()
        class CloseScreen : Action()
    }
}
