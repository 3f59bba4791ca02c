/*
 * Renders a user item-summary chat item with ChatUserSummaryLayout in a lazily created ComposeView
 * that serves as the holder's view. Each bind replaces the content with the item's message and the
 * shared summary listener. Recycle disposes the composition so that a reused holder composes anew.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.chat.ui2.ItemSummaryListener
import chat.ui.model.ChatViewItem
import chat.ui2.ChatUserSummaryLayout

class TypingIndicatorView(
    private val parent: ViewGroup,
    private val clickListener: ItemSummaryListener
) : ChatView<ChatViewItem.UserItemSummaryViewItem> {

    private val composeViewLazy = lazy {
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
    private val composeView by composeViewLazy

    override val view: View
        get() = composeView

    override fun bind(chatData: ChatViewItem.UserItemSummaryViewItem) {
        composeView.setContent {
            ChatUserSummaryLayout(chatData.message, clickListener)
        }
    }

    override fun recycle() {
        super.recycle()
        composeView.disposeComposition()
    }
}
