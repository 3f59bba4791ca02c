/*
 * Shows a list of PelsaLixItem as tag-label rows inside a RecyclerView, using ListAdapter so new
 * lists are diffed rather than fully redrawn. Each row gets a TagLabelBinding that shows the
 * item's description and the text and colours of its highlight message. A click on a row passes
 * the item's action, its adapter position and the item itself to the dispatchAction callback given
 * by the owner.
 */
package app.factory.misc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.TagLabelBinding
import app.pelsalix.PelsaLixItem

private class InfoTagDiffCallback : DiffUtil.ItemCallback<PelsaLixItem>() {
    override fun areContentsTheSame(oldItem: PelsaLixItem, newItem: PelsaLixItem): Boolean =
            oldItem == newItem

    /**
     * Rows match by id, and contents are compared with equals, so an item that keeps its id but
     * changes a field is rebound in place rather than removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: PelsaLixItem, newItem: PelsaLixItem): Boolean =
            oldItem.id == newItem.id
}

class PelsaLixAdapter(
    private val dispatchAction: (CardAction, Int, PelsaLixItem) -> Unit
) : ListAdapter<PelsaLixItem, PelsaLixAdapter.InfoTagViewHolder>(InfoTagDiffCallback()) {

    class InfoTagViewHolder(
        private val binding: TagLabelBinding,
        private val dispatchAction: (CardAction, Int, PelsaLixItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindTagLabel(card: PelsaLixItem) {
            // The tag is made visible on every bind, so a recycled row always shows it, even if
            // something else hid it.
            binding.tagView.visibility = View.VISIBLE
            binding.tagView.tagLabel = card.highlightMessage.text
            binding.tagView.tagLabelColor = card.highlightMessage.textColor
            binding.tagView.tagBackgroundColor = card.highlightMessage.backgroundColor
        }

        fun bind(card: PelsaLixItem) {
            binding.root.setOnClickListener { handleClick(card, it) }
            binding.root.contentDescription = card.contentDescription
            binding.label.text = card.description

            bindTagLabel(card)
        }

        private fun handleClick(card: PelsaLixItem, view: View) {
            // adapterPosition is read when the click happens, not when the row was bound, so it
            // follows later list changes; it is RecyclerView.NO_POSITION (-1) if the holder is no
            // longer in the adapter.
            dispatchAction(card.action, adapterPosition, card)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached here because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val binding = TagLabelBinding.inflate(inflater, parent, false)
        return InfoTagViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: InfoTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
