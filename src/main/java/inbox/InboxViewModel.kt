/*
 * Holds the inbox screen's observable state: current and pending inbox data, chat loading state,
 * connectivity, unread count and one-shot navigation events. Loading and success flags are mapped
 * from the chat state, so only state needs updating. Getters expose the mutable backing objects
 * themselves.
 */
package inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent
import chat.ui.model.ChatState
import chat.ui.model.isLoading
import chat.ui.model.isSuccess
import validation.ViewModelBase

class InboxViewModel : ViewModelBase() {

    private val _inboxData = MutableLiveData<InboxData>()
    val inboxData: MutableLiveData<InboxData>
        get() = _inboxData

    private val _pendingInboxData = MutableLiveData<InboxData>()

    val pendingInboxData: MutableLiveData<InboxData>
        get() = _pendingInboxData

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: SingleLiveEvent<NavigationEvent>
        get() = _navigationEvents

    /**
     * Starts in LoadingState, so isLoading reads true before any result arrives.
     */
    private val _state = MutableLiveData<ChatState>().apply { value = ChatState.LoadingState }
    val state: MutableLiveData<ChatState>
        get() = _state

    /**
     * Recomputed from each new state value, only while the mapped LiveData is observed.
     */
    private val isLoadingSource: LiveData<Boolean> = Transformations.map(_state) { it.isLoading() }
    val isLoading: LiveData<Boolean>
        get() = isLoadingSource

    private val isSuccessSource: LiveData<Boolean> = Transformations.map(_state) { it.isSuccess() }
    val isSuccess: LiveData<Boolean>
        get() = isSuccessSource

    private val _isConnected = MutableLiveData(false)
    val isConnected: MutableLiveData<Boolean>
        get() = _isConnected

    private val _unreadCount = MutableLiveData<Int>()
    val unreadCount: MutableLiveData<Int>
        get() = _unreadCount

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
        class OpenChat(val chatId: String?) : NavigationEvent()
    }

    data class InboxData(
        val inboxItems: List<ChatInboxItem> = emptyList()
    ) {
        /**
         * Both flags equal inboxItems.isEmpty() and are fixed when the instance is built.
         */
        val isEmpty = inboxItems.isEmpty()

        val isEmptyInbox = inboxItems.isEmpty()

        /**
         * Counts only InboxChat entries: one chat with unreadCount 2 among read chats gives true.
         */
        val hasUnreadItems = inboxItems
            .filterIsInstance<ChatInboxItem.InboxChat>().any { it.chat.unreadCount > 0 }
    }
}
