package app.chat.lanlelio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog6.DialogEvent
import br.com.miretec.chat.data.repository.ChatRepository
import kotlinx.coroutines.launch

/**
 * View model of the driver safety tips bottom sheet. The chat keeps showing the tips until the
 * sheet is dismissed: the dismissal stores the chat's tips visibility as false.
 */
class LanleLioTipsViewModel(
    private val chatRepository: ChatRepository
) : ViewModel() {

    fun dispatchViewAction(viewAction: DialogEvent) {
        when (viewAction) {
            is DialogEvent.OnDialogCreated -> Unit
            is DialogEvent.OnDialogDismissed -> hideTips(viewAction.chatId)
        }
    }

    private fun hideTips(chatId: String) {
        viewModelScope.launch {
            chatRepository.setLanleLioTipsDialogVisibility(isVisible = false, chatId = chatId)
        }
    }
}
