/*
 * Shows informative messages as rows in a RecyclerView that expand and collapse. Only the row
 * whose position equals selectedPosition is expanded. bind replaces the list and redraws every
 * row. Each holder's bind compares its position with selectedPosition and then expands or
 * collapses the row. A row click goes through toggleSelection, which notifies the previous and new
 * rows so they bind again.
 */
package app.informative

import accessibility.addAccessibilityActionRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ui.binding6.BindableAdapter
import app.ui.binding5.ListItemBinding
import app.wallet.config.InformativeMessage
import payment.LayoutIds
import payment.R

class InformativeMessageAdapter(
    private val showCallToAction: Boolean,
    private val onReviewCardClick: () -> Unit
) : RecyclerView.Adapter<InformativeMessageAdapter.MessageViewHolder>(),
    BindableAdapter<List<InformativeMessage>?> {

    private var messages: List<InformativeMessage>? = emptyList()
    /**
     * NO_POSITION means no row is expanded; bind does not reset this value.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Set informative messages list
     * @param messages The list of informative messages to set.
     */
    override fun bind(messages: List<InformativeMessage>?) {
        this.messages = messages
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = this.messages?.size ?: 0

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        messages?.get(position)?.let { message -> holder.bind(message) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = DataBindingUtil.inflate<ListItemBinding>(
            LayoutInflater.from(parent.context), LayoutIds.list_item, parent, false
        )
        return MessageViewHolder(binding)
    }

    private fun expandDetails(binding: ListItemBinding, informativeMessage: InformativeMessage) {
        binding.arrowUp.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        binding.arrowDown.visibility = View.GONE
        binding.subtitleText.setText(informativeMessage.content)
        binding.rootContainer.addAccessibilityActionRes(R.string.close)

        // The review action shows only when isCardTokenized is true and showCallToAction is set;
        // otherwise it is hidden so a recycled view does not keep it.
        if (informativeMessage.isCardTokenized == true && showCallToAction) {
            binding.reasonAction.visibility = View.VISIBLE
            binding.reasonAction.setOnClickListener { onReviewCardClick.invoke() }
        } else {
            binding.reasonAction.visibility = View.GONE
        }
    }

    private fun collapseDetails(binding: ListItemBinding) {
        // INVISIBLE keeps the arrow's space in the layout, unlike the GONE used for the details
        // container.
        binding.arrowUp.visibility = View.INVISIBLE
        binding.container.visibility = View.GONE
        binding.arrowDown.visibility = View.VISIBLE
        binding.rootContainer.addAccessibilityActionRes(R.string.open)
    }

    // Selecting the already selected item clears the selection
    private fun toggleSelection(position: Int) {
        // With 2 selected, clicking 2 sets NO_POSITION and collapses row 2; clicking 4 instead
        // selects 4 and rebinds rows 2 and 4.
        val prev = selectedPosition
        selectedPosition = position
        if (prev == position) {
            selectedPosition = RecyclerView.NO_POSITION
        }

        notifyItemChanged(prev)
        notifyItemChanged(position)
    }

    inner class MessageViewHolder(private val binding: ListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(informativeMessage: InformativeMessage) {
            binding.actionText.setText(informativeMessage.title)
            // Details start hidden and are shown again only through expandDetails.
            binding.container.visibility = View.GONE

            // Only the first row shows the top divider.
            binding.topDivider.visibility = if (layoutPosition > 0) View.GONE else View.VISIBLE

            if (selectedPosition == adapterPosition) {
                expandDetails(binding, informativeMessage)
            } else {
                collapseDetails(binding)
            }
            binding.rootContainer.setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                toggleSelection(adapterPosition)
            }

        }
    }
    
}
