/*
 * Holds the state of the store chat contact screen: the loaded contact reasons, the chosen reason
 * and a request to start a chat, each exposed as read-only LiveData over a private mutable one.
 * Opening, sending and closing are reported through ChatActionTracker with the order id. Values
 * are set with setValue, so callers must be on the main thread.
 */
package app.chat.screening

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics6.ChatActionTracker
import factory.GetStoreChatContactReasonsUseCase
import chat.params.CreateChatParams
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.StoreChatContactReason

class StoreChatContactViewModel(
    private val getStoreChatContactReasons: GetStoreChatContactReasonsUseCase,
    private val eventsRouter: ChatActionTracker
) : ViewModel() {

    private val contactReasonsLiveData = MutableLiveData<List<StoreChatContactReason>>()
    val contactReasons: LiveData<List<StoreChatContactReason>>
        get() = contactReasonsLiveData

    private val selectedReasonLiveData = MutableLiveData<StoreChatContactReason>()
    val selectedReason: LiveData<StoreChatContactReason>
        get() = selectedReasonLiveData

    private val startChatLiveData = MutableLiveData<CreateChatParams>()
    val startChatEvent: LiveData<CreateChatParams>
        get() = startChatLiveData


    private fun emitStartChat(orderId: String, chatType: ChatType, firstMessage: String) {
        val args = buildStartChatArgs(orderId, chatType, firstMessage)
        startChatLiveData.value = args
    }

    /**
     * Tracks the send first, even when reason is null (the id is then sent as null), but only a
     * non-null reason updates selectedReason.
     */
    fun selectContactReason(orderId: String, reason: StoreChatContactReason?) {
        eventsRouter.trackSend(orderId, reason?.id)
        postSelectedReason(reason)
    }

    fun trackContactReason(orderId: String, reason: StoreChatContactReason?) {
        eventsRouter.trackOpen(orderId, reason?.id)
    }

    private fun postSelectedReason(reason: StoreChatContactReason?) {
        if (reason != null) {
            selectedReasonLiveData.value = reason
        }
    }

    private fun buildStartChatArgs(orderId: String, chatType: ChatType, firstMessage: String) =
            CreateChatParams(firstMessage, orderId, chatType)

    /**
     * Publishes CreateChatParams with firstMessage first; new observers receive the last value
     * again, because LiveData replays it.
     */
    fun startChat(orderId: String, chatType: ChatType, firstMessage: String) {
        emitStartChat(orderId, chatType, firstMessage)
    }

    fun loadContactReasons() {
        contactReasonsLiveData.value = getStoreChatContactReasons.invoke()
    }

    fun endChat(orderId: String) {
        eventsRouter.trackClose(orderId)
    }
}
