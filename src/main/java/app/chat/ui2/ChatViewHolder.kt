/*
 * Base holder that uses the chat view's root View as its itemView and keeps the ChatView itself,
 * so the adapter can call recycle on it.
 */
package app.chat.ui2

import androidx.recyclerview.widget.RecyclerView
import chat.ui.model.ChatViewItem

abstract class ChatViewHolder<in T : ChatViewItem> constructor(
    val chatView: ChatView<*>
) : RecyclerView.ViewHolder(chatView.view), ChatItemBinder<T>
