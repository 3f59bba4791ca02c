/*
 * Turns an Offset-taking gesture callback into a listener call with the bound message, ignoring
 * the pointer position.
 */
package chat.ui2

import app.chat.ui2.ItemSummaryListener
import br.com.miretec.chat.domain.model.ChatMessage.ItemSummaryMessage

internal class SummaryTapHandler(
    private val clickListener: ItemSummaryListener,
    private val message: ItemSummaryMessage
) {
    fun onPointerTap(offset: androidx.compose.ui.geometry.Offset) {
        clickListener.onItemSummaryClick(message)
    }
}
