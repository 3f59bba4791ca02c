package app.chat.ui2

import android.view.View
import chat.ui.model.ChatViewItem

/**
 * bind shows one item of type T; recycle defaults to doing nothing.
 */
interface ChatView<in T : ChatViewItem> {
    val view: View
    fun bind(chatData: T)
    fun recycle() {}
}
