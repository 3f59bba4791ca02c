/*
 * List row that shows a title and subtitle and tells an optional listener when its action view is
 * tapped.
 */
package ui.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.holders.BaseViewHolder
import app.restaurant.menu.asExhaustive
import merchant.menu.databinding.ActionItemBinding
import summary.ui.ItemActionListener
import summary.ui.SummaryItem

class ActionViewHolder(
    private val binding: ActionItemBinding,
    private val listener: ItemActionListener?
) : BaseViewHolder(binding.root) {

    override fun bind(item: SummaryItem) {
        // Only OtherInfoView is bound. Any other item leaves the texts and click handler from the
        // previous bind in place.
        when (item) {
            is SummaryItem.OtherInfoView -> {
                binding.titleText.text = item.title
                binding.subtitleText.text = item.subtitle
                // Set again on every bind, and the tap passes no item data, so the listener only
                // learns that some click happened. A null listener makes taps do nothing.
                binding.actionView.setOnClickListener(this::onItemClick)
            }
            else -> Unit
        }.asExhaustive()
    }

    private fun onItemClick(view: View) {
        listener?.onItemClicked()
    }

    companion object Factory {

        fun create(parent: ViewGroup, listener: ItemActionListener?): ActionViewHolder {

            val baseLayoutInflater = LayoutInflater.from(parent.context)
            // Uses the parent for layout parameters but does not attach the view, so the parent
            // can add the row itself.
            val binding = ActionItemBinding.inflate(baseLayoutInflater, parent, false)
            return ActionViewHolder(binding, listener)
        }
    }
}
