/*
 * Maps a solved-chat message to a state model and renders it in SolvedStateLayout through a lazily
 * created ComposeView. The chat status picks the state. SOLVED gives a description state holding
 * the help title. CLOSED gives an info state whose text depends on the chat type. Any other status
 * gives an empty state.
 */
package chat.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.res.R
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatStatus
import br.com.miretec.chat.domain.model.ChatType
import chat.ui.model.ChatViewItem.SolvedViewItem
import chat.ui.model.SolvedStateFactory
import chat.ui.model.StateModel
import chat.ui2.SolvedStateLayout

class SolvedChatViewHolder(
    private val parent: ViewGroup
) : ChatView<SolvedViewItem> {

    private val composeView by lazy {
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    private val context: Context by lazy { parent.context }

    override fun bind(chatData: SolvedViewItem) {
        chatData.message.bindSolved()
    }

    private fun ChatMessage.SolvedChatMessage.bindSolved() {
        // The help title is resolved on every bind, even when the status is not SOLVED and the
        // title goes unused.
        val solvedInfoText = context.getString(R.string.solved_message_need_help_title)
        val solvedInfo = solvedInfo(solvedInfoText)
        composeView.setContent {
            SolvedStateLayout(solvedInfo)
        }
    }

    private fun ChatMessage.SolvedChatMessage.solvedInfo(solvedInfoText: String): StateModel.SolvedStateModel =
        when (chatStatus) {
            ChatStatus.SOLVED -> SolvedStateFactory.createDescriptionState(solvedInfoText)
            ChatStatus.CLOSED -> SolvedStateFactory.createInfoState(chatType.endedMessage)
            else -> SolvedStateFactory.createEmptyState()
        }

    /**
     * SUPPORT chats get the general ended text, and every other chat type gets the driver variant.
     */
    private val ChatType.endedMessage
        get() = when (this) {
            ChatType.SUPPORT -> context.getString(R.string.chat_ended_message)
            else -> context.getString(R.string.chat_driver_ended_message)
        }

    override val view: View
        get() = composeView

    override fun recycle() {
        super.recycle()
        // Disposing on recycle clears the previous message's state before the holder is bound
        // again.
        composeView.disposeComposition()
    }

}
