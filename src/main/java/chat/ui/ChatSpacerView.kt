/*
 * Renders a user text message item through UserMessageLayout in a lazily created ComposeView,
 * which serves as the holder's view. Each bind replaces the content, and recycle disposes it so
 * that the next bind composes anew.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.chat.ui2.TextMessageListener
import chat.ui.model.ChatViewItem
import chat.ui2.UserMessageLayout

class ChatSpacerView(
    private val parent: ViewGroup,
    private val clickListener: TextMessageListener
) : ChatView<ChatViewItem.UserMessageViewItem> {

    private val composeViewLazy = lazy {
        ComposeView(parent.context).apply {
            // This strategy also disposes the composition when the view tree's lifecycle is
            // destroyed, even if recycle is never called.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
    private val composeView by composeViewLazy

    override val view: View
        get() = composeView

    override fun bind(chatData: ChatViewItem.UserMessageViewItem) {
        composeView.setContent {
            UserMessageLayout(chatData.message, clickListener)
        }
    }

    override fun recycle() {
        super.recycle()
        composeView.disposeComposition()
    }
}
