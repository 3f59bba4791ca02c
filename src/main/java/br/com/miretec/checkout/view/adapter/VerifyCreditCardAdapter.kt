/*
 * Lists informative messages as rows that expand one at a time to show their content and an
 * optional call-to-action button. The adapter keeps a single expanded position. A row click goes
 * through updateRows, which changes that position and asks the previous and new rows to rebind. On
 * rebind, bind compares the row's position with it to choose the expanded or collapsed look. A
 * null message list shows no rows.
 */
package br.com.miretec.checkout.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.databinding.VerifyCardListItemBinding
import br.com.miretec.splash.data.jsonconfigattributes.InformativeMessage
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class VerifyCreditCardAdapter(
    private val informativeMessages: List<InformativeMessage>?,
    private val listener: () -> Unit
) : RecyclerView.Adapter<VerifyCreditCardAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: VerifyCardListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(informativeMessage: InformativeMessage) {
            binding.title.text = informativeMessage.title
            // The container starts hidden on every bind, since recycled views may still show a
            // previous row's expanded state.
            binding.container.hide()

            // Only the first row shows its top divider; every later row hides it.
            if (layoutPosition > 0) {
                binding.topDivider.hide()
            } else {
                binding.topDivider.show()
            }

            if (expandedPosition == adapterPosition) {
                showRowContent(binding, informativeMessage)
            } else {
                hideRowContent(binding)
            }

            // adapterPosition is read when the click happens rather than at bind time, so the
            // row's current position is used.
            binding.rootContainer.setOnClickListener { updateRows(adapterPosition) }
        }
    }

    /**
     * -1 means no row is expanded.
     */
    private var expandedPosition = -1

    /**
     * Moves the expanded position to item currentPosition (collapsing it if it was already expanded)
     * and refreshes the previously and newly affected rows.
     */
    internal fun updateRows(currentPosition: Int) {
        // Example: with row 2 expanded, clicking row 5 sets expandedPosition to 5 and refreshes
        // rows 2 and 5. Clicking row 5 again sets it to -1 and refreshes row 5 twice.
        val prev = expandedPosition
        expandedPosition = currentPosition
        if (prev == currentPosition) {
            // Clicked on an expanded item, so needs to collapse it
            expandedPosition = -1
        }
        notifyItemChanged(prev)
        notifyItemChanged(currentPosition)
    }

    private fun showRowContent(binding: VerifyCardListItemBinding, item: InformativeMessage) {
        binding.arrowUp.show()
        binding.container.show()
        binding.arrowDown.hide()
        binding.reasonDescription.text = item.content
        // While expanded, the accessibility action is labelled as collapse, matching what a click
        // will do.
        binding.rootContainer.addActionClickAccessibilityDelegate(R.string.content_description_collapse_action)

        // showCallToAction is nullable; null counts as false and hides the button.
        if (item.showCallToAction == true) {
            binding.reasonAction.show()
            // The click handler is set again on every expanded bind, so the button always calls
            // the adapter's listener.
            binding.reasonAction.setOnClickListener {
                listener()
            }
        } else {
            binding.reasonAction.hide()
        }
    }

    private fun hideRowContent(binding: VerifyCardListItemBinding) {
        binding.arrowUp.setInvisible()
        binding.container.hide()
        binding.arrowDown.show()
        binding.rootContainer.addActionClickAccessibilityDelegate(R.string.content_description_expand_action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerifyCreditCardAdapter.ViewHolder {
        val binding = VerifyCardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null list gives zero rows, so onBindViewHolder is not reached for it.
     */
    override fun getItemCount() = informativeMessages?.size ?: 0

    override fun onBindViewHolder(holder: VerifyCreditCardAdapter.ViewHolder, position: Int) {
        informativeMessages?.get(position)?.let { holder.bind(it) }
    }
}
