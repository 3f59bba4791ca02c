/*
 * Binds a voucher-list card: its title, an accessibility description, an optional empty radio item
 * and a nested list of vouchers shown through VoucherCardAdapter. bind acts only when the model is
 * in Content2 state and holds a VoucherListCard; otherwise the views keep what they last showed.
 * Clicks from the nested list and from the empty item go up through dispatch, and nested clicks
 * also send the item's click analytics.
 */
package app.discovery.voucherlist

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.action.CardAction
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.CardRadioBinding
import app.databinding2.VoucherCardListBinding
import app.resources.AppResources
import app.ui.bindingRootContext
import ui.image.loader.loadImageUrl
import voucher4.VoucherStyle
import voucherlist.VoucherListCard
import voucherlist.VoucherListCardData
import voucherlist.VoucherListCardItem

class VoucherListViewHolder(
    private val binding: VoucherCardListBinding
) : CardViewHolder(binding.root) {

    /**
     * Built on first access, which is the first content bind. Only then is it set on recyclerView,
     * so the RecyclerView has no adapter before that.
     */
    private val adapter by lazy {
        VoucherCardAdapter(::handleContentAction).also {
            binding.recyclerView.adapter = it
        }
    }

    override fun bind(cardModel: CardModel) {
        withVoucherCard(cardModel) { _, card ->
            val data = card.content

            binding.bindTitle(data)
            binding.bindDescription(data)
            binding.bindVoucher(data)

            adapter.submitVoucherList(data)
        }
    }

    private fun withVoucherCard(cardModel: CardModel, function: (CardModel, VoucherListCard) -> Unit) {
        val card = cardModel.card

        if (cardModel.state is CardState.Content2 && card is VoucherListCard) {
            function.invoke(cardModel, card)
        }
    }

    /**
     * The action is dispatched before the item's analytics event.
     */
    private fun handleContentAction(action: CardAction, item: VoucherListCardItem) {
        dispatch(action)
        dispatch(item.cardClickAnalytics)
    }

    private fun VoucherCardListBinding.bindDescription(data: VoucherListCardData) {
        root.contentDescription = data.contentDescription
    }

    private fun VoucherCardListBinding.bindVoucher(data: VoucherListCardData) {

        // The item is hidden only when it is absent, and made visible again below when it is
        // present, so a recycled holder ends up in the right state either way.
        if (data.emptyItem == null) {
            emptyItem.root.visibility = View.GONE
        }

        data.emptyItem?.let {
            emptyItem.root.contentDescription = it.contentDescription
            emptyItem.root.setOnClickListener { _ ->
                dispatch(it.action)
            }

            emptyItem.root.isVisible = true

            // The radio button gets the same listener as the row, so tapping either dispatches the
            // same action.
            emptyItem.radioButton.setOnClickListener { _ ->
                dispatch(it.action)
            }

            emptyItem.icon.loadImageUrl(it.iconUrl)
            emptyItem.label.text = it.title

            emptyItem.bindSelection(it.style)
        }
    }

    private fun VoucherCardListBinding.bindTitle(data: VoucherListCardData) {
        titleView.text = data.header.title
    }

    private fun VoucherCardAdapter.submitVoucherList(data: VoucherListCardData) {
        submitList(data.items)
    }

    /**
     * Only SELECTED gives the selected stroke color and a checked radio button; any other style
     * falls back to unselected and unchecked.
     */
    private fun CardRadioBinding.bindSelection(style: VoucherStyle) {
        @ColorRes
        var volorId = AppResources.ColorRes.unselected
        var selected = false

        if (style == VoucherStyle.SELECTED) {
            volorId = AppResources.ColorRes.selected
            selected = true
        }

        card.setStrokeColor(ContextCompat.getColor(bindingRootContext, volorId))
        radioButton.isChecked = selected
    }
}
