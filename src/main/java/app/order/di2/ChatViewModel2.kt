/*
 * Holds the chat screen's observable state and working fields in one class. It emits one-off
 * ChatAction2 values through events and screen models through navigation. Several streams are
 * derived: canSubmit, isStateSuccess and isMessageNotBlank are computed from state, isLoading and
 * messageContent. The remaining vars are plain, unobserved fields.
 */
package app.order.di2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.common.orFalse
import app.core.livedata.SingleLiveEvent2
import app.livedata.addSource2
import app.livedata.toSource
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import chat.params.CreateChatParams
import chat.ui.model.ChatState
import chat.ui.model.ChatUiModel
import chat.ui.model.ScaleType
import chat.ui.model.isEmptyState
import chat.ui.model.isContentState

/**
 * Declares no supertype, so nothing here ties the instance to a lifecycle.
 */
class ChatViewModel2 {

    // Streams
    val events = SingleLiveEvent2<ChatAction2>()
    val navigation = MutableLiveData<ChatUiModel>()

    // State
    val state = MutableLiveData<ChatState>(ChatState.LoadingState)
    val isLoading = MutableLiveData(false)
    /**
     * True when the state is empty or loading is on, with a null isLoading treated as false; for
     * example, LoadingState with isLoading true gives true.
     */
    val canSubmit = state.toSource().addSource2(isLoading).map { state, isLoading -> state.isEmptyState() || isLoading.orFalse() }

    val isStateSuccess = state.map { it.isContentState() }

    val isErrorVisible = MutableLiveData(false)
    val isRetryVisible = MutableLiveData(false)

    val messageContent = MutableLiveData("")
    /**
     * Trims before testing, so input of only spaces gives false; the initial empty text also gives
     * false.
     */
    val isMessageNotBlank = messageContent.map { it.trim().isNotBlank() }
    val isAttachmentVisible = MutableLiveData(false)

    // Others
    var isChatOpen = false
    var isInputEnabled = true
    var isReadOnly = false
    var selectedReason: ScaleType? = null
    var reviewDraft: CreateChatParams? = null
    /**
     * A plain string kept apart from messageContent, so changing it notifies no observer.
     */
    var messageText: String = ""

    /**
     * These stay null until assigned, so every reader must handle null.
     */
    var chatId: String? = null
    var chatModel: ChatModel? = null
    var orderDetail: OrderDetail? = null

}
