/*
 * Renders a finish-chat item's message in a lazily created ComposeView and forwards its action to
 * the primary action listener. Each bind replaces the content, and recycle disposes the
 * composition so that a reused holder composes anew.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.chat.ui2.PrimaryActionListener
import chat.ui.model.ChatViewItem
import chat.ui2.renderFinishChatMessage

class FinishChatView(
    private val parent: ViewGroup,
    private val listener: PrimaryActionListener
) : ChatView<ChatViewItem.FinishChatViewItem> {

    private val composeViewLazy = lazy {
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
    private val composeView by composeViewLazy

    override val view: View
        get() = composeView

    override fun bind(chatData: ChatViewItem.FinishChatViewItem) {
        composeView.setContent {
            // The trailing lambda is the callback handed to renderFinishChatMessage. It only calls
            // onPrimaryAction, with no arguments.
            renderFinishChatMessage(message = chatData.message) {
                listener.onPrimaryAction()
            }
        }
    }

    override fun recycle() {
        super.recycle()
        composeView.disposeComposition()
    }
}
