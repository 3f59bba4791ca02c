/*
 * Chat list holder that renders a button-group message through a lazily created ComposeView. It
 * sets the Compose content again on every bind and disposes it on recycle.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ButtonMessageListener
import app.chat.ui2.ChatView
import chat.ui.model.ChatViewItem
import chat.ui2.ButtonGroupMessageLayout

class ActionItemViewHolder(
    private val parent: ViewGroup,
    private val clickListener: ButtonMessageListener
) : ChatView<ChatViewItem.ButtonGroupMessageViewItem> {

    private val composeView by lazy {
        ComposeView(parent.context).apply {
            // Disposes the composition when the view tree lifecycle is destroyed rather than on
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override val view: View
        get() {
            return composeView
        }

    override fun recycle() {
        super.recycle()
        // Releases the old composition so that the next bind composes anew.
        composeView.disposeComposition()
    }

    override fun bind(chatData: ChatViewItem.ButtonGroupMessageViewItem) {
        composeView.setContent {
            ButtonGroupMessageLayout(message = chatData.message, clickListener = clickListener)
        }
    }
}
