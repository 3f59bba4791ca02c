/*
 * Holds chat button state for a screen: mutable order UUID and first message, observable
 * visibility, loading and unread count, and a one-shot stream of actions that open a chat or the
 * first-message dialog.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import chat.params.CreateChatParams
import validation.ViewModelBase

class ChatViewModel : ViewModelBase() {

    var orderUuid: String = ""
    var firstMessage: String = ""
    var enabled: Boolean = true

    val visible = MutableLiveData<Boolean>().apply { value = true }

    val loading = MutableLiveData<Boolean>().apply { value = false }

    val unreadCount = MutableLiveData<Int>().apply { value = 0 }

    val events = SingleLiveEvent2<ChatAction>()

    sealed class ChatAction {

        data class OpenChat(
            val chatId: String,
            val chatParams: CreateChatParams?
        ) : ChatAction()

        data class OpenFirstMessageDialog(
            val orderUuid: String
        ) : ChatAction()
    }
}
