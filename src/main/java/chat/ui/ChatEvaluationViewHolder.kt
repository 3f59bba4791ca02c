/*
 * Shows the chat evaluation actions as Compose content inside a lazily created ComposeView. bind
 * passes the message's isChatEvaluated and isChatClosed flags, together with the retry listener,
 * to ChatActions.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.chat.ui2.ChatView
import app.chat.ui2.RetryListener
import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatViewItem.EvaluationViewItem
import chat.ui2.ChatActions

class ChatEvaluationViewHolder(
    private val parent: ViewGroup,
    private val clickListener: RetryListener
) : ChatView<EvaluationViewItem> {

    private val composeView by lazy {
        ComposeView(parent.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, and also
            // explicitly in recycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override val view: View
        get() = composeView

    override fun bind(chatData: EvaluationViewItem) {
        chatData.message.bindEvaluation()
    }

    /**
     * Each bind calls setContent again, replacing the previous content.
     */
    private fun ChatMessage.ChatEvaluationMessage.bindEvaluation() {
        composeView.setContent {
            ChatActions(
                showSubtitle = isChatEvaluated,
                showDivider = isChatClosed,
                clickListener = clickListener
            )
        }
    }

    override fun recycle() {
        super.recycle()
        // Disposing here lets a reused holder start a fresh composition on its next bind.
        composeView.disposeComposition()
    }

}
