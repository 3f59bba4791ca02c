/*
 * Chat list holder that renders an item-summary message with ChatAgentSummaryLayout inside a
 * lazily created ComposeView. Each bind replaces the Compose content, and recycle disposes the
 * current composition.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.chat.ui2.ItemSummaryListener
import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatViewItem
import chat.ui2.ChatAgentSummaryLayout

class SummaryItemViewHolder(
    private val parent: ViewGroup,
    private val clickListener: ItemSummaryListener
) : ChatView<ChatViewItem.AgentItemSummaryViewItem> {

    private val composeView by lazy {
        ComposeView(parent.context).apply {
            // Created on first use of view or bind, and the composition is disposed when the view
            // tree lifecycle is destroyed, not on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override val view: View
        get() {
            return composeView
        }

    override fun recycle() {
        super.recycle()
        // Frees the previous summary's composition, and the next bind's setContent composes anew.
        composeView.disposeComposition()
    }

    override fun bind(chatData: ChatViewItem.AgentItemSummaryViewItem) {
        setSummaryContent(message = chatData.message)
    }

    private fun setSummaryContent(message: ChatMessage.ItemSummaryMessage) {
        composeView.setContent {
            ChatAgentSummaryLayout(summary = message, clickListener = clickListener)
        }
    }

}
