/*
 * Builds the user details shown before a chat and passes chat commands to the screen as one-shot
 * events. userInfo follows the session account: each new account value re-runs the order lookup,
 * and each order result rebuilds the details. The three chat methods only set action, which the
 * observer reads.
 */
package br.com.miretec.chat.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.model.ChatEventsUseCases
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.help.data.UserInfo
import br.com.miretec.help.data.toHelpAccount
import br.com.miretec.help.data.toHelpOrder
import br.com.miretec.order.business.OrderCriteria
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.toLiveData

import javax.inject.Inject

class PreChatViewModel @Inject constructor(
    sessionRepository: SessionRepository,
    private val orderRepository: OrderRepository,
    private val chatEventsUseCases: ChatEventsUseCases
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    val userInfo: LiveData<UserInfo> = Transformations.switchMap(sessionRepository.getAccount()) { account ->
        if (account.email.isNotEmpty()) {
            // An account with a non-empty email counts as logged in, and its previous orders are
            // fetched. A new account value replaces this order source.
            Transformations.switchMap(orderRepository.getOrders(OrderCriteria.PREVIOUS_ORDER)) { result ->
                if (result.isSuccess) {
                    val user = account.toHelpAccount()
                    // A successful result with null data still gives a logged-in user, with an
                    // empty order list.
                    val orders = result.data?.map { it.toHelpOrder() } ?: emptyList()

                    val userInfo = UserInfo(
                        isLogged = true,
                        account = user,
                        orderList = orders
                    )

                    userInfo.toLiveData()
                } else {
                    // A failed lookup gives a LiveData that never holds a value, so observers get
                    // nothing new for that account.
                    MutableLiveData<UserInfo>()
                }
            }
        } else {
            UserInfo(isLogged = false, account = null, orderList = emptyList()).toLiveData()
        }
    }

    fun initChat() {
        action.value = Action.OpenChat
    }

    fun resumeChat() {
        action.value = Action.ResumeChat
    }

    fun endChat() {
        action.value = Action.EndChat
    }

    fun action(): SingleLiveEvent<Action> = action

    sealed class Action {
        object OpenChat : Action()
        object ResumeChat : Action()
        object EndChat : Action()
    }
}
