/*
 * DiffUtil callback for chat items where both the identity and content checks use equals, so any
 * changed field counts as a different item.
 */
package app.ui.diff

import androidx.recyclerview.widget.DiffUtil
import chat.ui.model.ChatViewItem

class ItemDiffCallback : DiffUtil.ItemCallback<ChatViewItem>() {
	override fun areItemsTheSame(
		oldItem: ChatViewItem,
		item: ChatViewItem
	): Boolean {
		return oldItem == item
	}

	override fun areContentsTheSame(
		oldItem: ChatViewItem,
		item: ChatViewItem
	): Boolean {
		return oldItem == item
	}
}
