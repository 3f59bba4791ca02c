/*
 * Shows a chat inbox in a RecyclerView with two row kinds, headers and chats. bind replaces the
 * list, getItemViewType maps each item to a view type, onCreateViewHolder inflates the matching
 * holder and stores the parent's context, and onBindViewHolder hands the item to that holder. A
 * click on a chat row reaches onItemClick with the chat id and index.
 */
package chat.inbox4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChatInboxItemBinding
import app.binding2.IconTextBinding2
import app.di.orders3.ChatTitleResolver
import chat.inbox3.ChatHeaderViewHolder
import chat.inbox3.ChatInboxViewHolder
import inbox.ChatInboxItem
import ui.binding6.BindableAdapter

internal class InboxMessagesAdapter(
    private val onItemClick: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<ChatInboxItem>> {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which works because RecyclerView
     * creates a holder before binding it.
     */
    private lateinit var context: Context

    private val items: MutableList<ChatInboxItem> = mutableListOf()

    /**
     * 0 means header and 1 chat; onCreateViewHolder treats every value but 0 as a chat.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ChatInboxItem.InboxHeader -> 0
            is ChatInboxItem.InboxChat -> 1
        }
    }

    override fun bind(data: List<ChatInboxItem>) {
        items.clear()
        items.addAll(data)
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = context.resources
        val chatTitleResolver = ChatTitleResolver(resources)

        when (holder) {
            is ChatHeaderViewHolder -> {
                holder.bind(items[position], chatTitleResolver, context, position)
            }
            is ChatInboxViewHolder -> {
                holder.bind(items[position], chatTitleResolver)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        return when (viewType) {
            0 -> {
                val binding = IconTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatHeaderViewHolder(binding)
            }
            else -> {
                val binding = ChatInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatInboxViewHolder(binding) { chatId, index ->
                    onItemClick(chatId, index)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
