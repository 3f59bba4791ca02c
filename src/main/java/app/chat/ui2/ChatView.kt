package app.chat.ui2

import android.view.View
import chat.ui.model.ChatViewItem

/**
 * The item type is only a compile-time marker; recycle defaults to doing nothing.
 */
interface ChatView<in T : ChatViewItem> {
    val view: View
    fun recycle() {}
}
