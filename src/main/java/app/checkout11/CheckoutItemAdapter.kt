/*
 * Displays checkout offer variants as cards in a RecyclerView, each card bound to the shared
 * MultiOfferCheckoutViewModel, which acts as its presenter and decides its height. New lists go
 * through submitList, which diffs them with ItemDiffCallback and then reports the selected index
 * back to the caller. Card width depends on how many offers are shown.
 */
package app.checkout11

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding4.OfferCardBinding2
import app.loadstate.GarroRexOfferVariantUiModel
import app.loadstate.ScreenEvent
import app.ui.attrs.setHeight
import app.ui.viewext.setSelectedState
import br.com.miretec.designsystem.toPx
import club.garvatro.viewmodel.MultiOfferCheckoutViewModel

internal class CheckoutItemAdapter(
    val viewModel: MultiOfferCheckoutViewModel,
    private val onDataChanged: (Int?) -> Unit
) : ListAdapter<GarroRexOfferVariantUiModel, RecyclerView.ViewHolder>(ItemDiffCallback) {

    override fun submitList(list: List<GarroRexOfferVariantUiModel>?) {
        super.submitList(list) {
            // Runs after the new list is committed and reports the index of the first selected
            // item. That is -1 when nothing is selected and null when the list itself is null.
            onDataChanged.invoke(list?.indexOfFirst { it.isSelected })
            // Rebinds every row because card width depends on itemCount, which the diff alone
            // would not refresh on rows it finds unchanged.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: OfferCardBinding2 = OfferCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(getItem(position), itemCount > 1)
        }
    }

    inner class ItemViewHolder(private val binding: OfferCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GarroRexOfferVariantUiModel, hasMultipleItems: Boolean) {
            binding.apply {
                presenter = viewModel
                // With two or more offers each card takes 45% of the width, while a single offer
                // fills it.
                percentageLayout.widthPercentage = if (hasMultipleItems) 0.45F else 1F
                cardView.setSelectedState(item.isSelected)
                // Height is left as it is while the enabled flag has no value. Otherwise true
                // gives 92 and false gives 68, converted with toPx.
                viewModel.viewState.enabled.value?.let {
                    contentLayout.setHeight(getCardHeight(it).toPx())
                }
                cardContent = item.highlight
                clickAction = ScreenEvent.OnItemSelected(item)
                secondaryAction = ScreenEvent.OnItemTooltipClick(item.highlight.description)
            }
        }

        private fun getCardHeight(hasAtLeastOneOfferWithExclusivePayment: Boolean) =
            if (hasAtLeastOneOfferWithExclusivePayment) 92 else 68
    }

    companion object
}
