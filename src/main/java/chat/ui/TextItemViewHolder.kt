/*
 * Chat list holder for agent text messages that composes AgentMessageLayout in a lazily created
 * ComposeView. It replaces the content on each bind and disposes it on recycle.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.chat.ui2.TextMessageListener
import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatViewItem
import chat.ui2.AgentMessageLayout

class TextItemViewHolder(
    private val parent: ViewGroup,
    private val clickListener: TextMessageListener,
) : ChatView<ChatViewItem.AgentMessageViewItem> {

    private val composeView: ComposeView by lazy {
        ComposeView(parent.context).apply {
            // Disposes the composition only when the view tree lifecycle is destroyed, so
            // detaching a row from the window does not tear it down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
    
    override fun bind(chatData: ChatViewItem.AgentMessageViewItem) {
        setTextContent(chatData.message)
    }
    
    private fun setTextContent(message: ChatMessage.TextMessage) {
        composeView.setContent {
            AgentMessageLayout(message = message, clickListener = clickListener)
        }
    }
    
    override fun recycle() {
        super.recycle()
        // Explicit release, since the strategy alone keeps the composition until the lifecycle is
        // destroyed.
        composeView.disposeComposition()
    }

    override val view: View
        get() {
            return composeView
        }
}
