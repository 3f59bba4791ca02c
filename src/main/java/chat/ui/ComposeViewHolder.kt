/*
 * Renders a system message with Compose inside a lazily created ComposeView. Each bind replaces
 * the content, and recycle disposes the composition.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import chat.ui.model.ChatViewItem.SystemMessageViewItem
import chat.ui2.renderSystemMessage

class ComposeViewHolder(
    private val parent: ViewGroup
) : ChatView<SystemMessageViewItem> {

    /**
     * Unlike the other holders' views, this one is public.
     */
    val composeView by lazy {
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override val view: View
        get() = composeView

    override fun bind(chatData: SystemMessageViewItem) {
        composeView.setContent {
            renderSystemMessage(chatData.message)
        }
    }

    override fun recycle() {
        super.recycle()
        composeView.disposeComposition()
    }

}
