/*
 * Feeds chat items into a RecyclerView. Each item picks its own view type by accepting the type
 * factory. ChatViewHolderFactory then builds the matching holder for that type, and binding hands
 * the item to it. ItemDiffCallback lets the ListAdapter update only the rows that changed.
 */
package app.chat.ui2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.diff.ItemDiffCallback
import chat.ui.ChatElementTypeFactory
import chat.ui.model.ChatViewItem

class ChatAdapter(
    private val listener: ChatItemListener,
    private val typeFactory: ChatElementTypeFactory
) : ListAdapter<ChatViewItem, ChatViewHolder<ChatViewItem>>(ItemDiffCallback()) {

    /**
     * Built once per adapter, so every holder is created with the same listener.
     */
    private val holderFactory = ChatViewHolderFactory()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatViewHolder<ChatViewItem> {
        return holderFactory.createHolder(parent, viewType, listener)
    }

    override fun onViewRecycled(holder: ChatViewHolder<ChatViewItem>) {
        super.onViewRecycled(holder)
        // Lets the view free per-item state; ChatView.recycle does nothing unless a view overrides
        // it.
        holder.chatView.recycle()
    }

    override fun getItemViewType(position: Int): Int {
        // The returned Int must match a key in ChatViewHolderFactory, or the row falls through to
        // the spacer holder.
        return getItem(position).accept(typeFactory)
    }

    override fun onBindViewHolder(
        holder: ChatViewHolder<ChatViewItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindItem(item)
    }
}
