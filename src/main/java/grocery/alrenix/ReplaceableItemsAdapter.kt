/*
 * Shows each replaceable item as one row with its name, price, quantity, image and low-stock tag,
 * plus a nested horizontal carousel of its suggestions. On every bind, a row builds a new
 * ReplacementCarouselAdapter from the row's item, its chosen replacements and its position. It
 * fills that adapter with relatedItems and attaches it to the row's inner RecyclerView. Taps on
 * the item, on the search button and inside the carousel all go to the single CarouselListener
 * passed in, together with the row position.
 */
package grocery.alrenix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.analytics.trackers.ItemOrigin
import app.common.orFalse
import app.groceries.databinding2.GroceriesReplacementsListBaseBinding
import app.replacement2.ReplaceableItemsUiModel
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import dish.ui.DishImageLoader

/**
 * isSearchEnabled is fixed at construction, so the search button is shown or hidden the same way
 * on every row.
 */
internal class ReplaceableItemsAdapter(
    private val listener: ReplacementCarouselAdapter.CarouselListener,
    private val isSearchEnabled: Boolean
) : ListAdapter<ReplaceableItemsUiModel, ReplaceableItemsAdapter.ReplaceableBaseViewHolder>(ReplaceableItemDiff) {

    internal abstract class ReplaceableBaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(replaceableItemsUiModel: ReplaceableItemsUiModel, position: Int)
    }

    internal inner class ReplaceableItemsViewHolder(
        private val binding: GroceriesReplacementsListBaseBinding
    ) : ReplaceableBaseViewHolder(binding.root) {

        override fun bind(replaceableItemsUiModel: ReplaceableItemsUiModel, position: Int) {
            // The lazy value is forced straight away below, so a fresh carousel adapter is still
            // made on each bind. It captures this bind's position, so a row rebound at a new index
            // reports the new index.
            val detailAdapter =
                lazy {
                    ReplacementCarouselAdapter(
                        listener,
                        originalItem = replaceableItemsUiModel.item,
                        replaceList = replaceableItemsUiModel.replaceList.orEmpty(),
                        itemListPosition = position
                    )
                }
            binding.run {
                with(item) {
                    nameText.text = replaceableItemsUiModel.item?.name
                    itemPrice.text = Prices.format(
                        replaceableItemsUiModel.item?.price,
                        replaceableItemsUiModel.item?.merchantLocale,
                        FlavorConfig.isCountryRestricted
                    )
                    quantityText.text = replaceableItemsUiModel.item?.quantity.toString()
                    DishImageLoader(imageThumbnail).loadImage(replaceableItemsUiModel.item?.imageUrl, isMarket = true)
                    lowStockTag.root.setVisibleOrGone(replaceableItemsUiModel.item?.isLowStock.orFalse())
                }
                // The list is submitted before the adapter is attached, so the inner RecyclerView
                // gets an adapter that already holds its suggestions.
                getDetailAdapter(detailAdapter).submitList(replaceableItemsUiModel.relatedItems)
                recyclerView.adapter = getDetailAdapter(detailAdapter)
                buttonSearch.isVisible = isSearchEnabled
                // The item's itemId is sent both as the item and as the replaceable item, becoming
                // an empty string when the item or its id is null. The REPLACEABLE origin
                // separates these taps from taps on carousel cards.
                item.root.setOnClickListener {
                    listener.onItemDetail(
                        itemId = replaceableItemsUiModel.item?.itemId.orEmpty(),
                        replaceableItemId = replaceableItemsUiModel.item?.itemId.orEmpty(),
                        replaceableItemName = replaceableItemsUiModel.item?.name.orEmpty(),
                        replaceableItemPosition = position,
                        origin = ItemOrigin.REPLACEABLE
                    )
                }
                // When the row has no item, the button can still be shown, but tapping it does
                // nothing.
                buttonSearch.setOnClickListener {
                    replaceableItemsUiModel.item?.let {
                        listener.onRequestSearchAnotherItem(it, itemListPosition = position)
                    }
                }
            }
        }

        /**
         * Only reads the lazy value, so both calls in bind return the same adapter instance.
         */
        private fun getDetailAdapter(detailAdapter: Lazy<ReplacementCarouselAdapter>) =
            detailAdapter.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReplaceableItemsViewHolder(
            GroceriesReplacementsListBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * getItem reads the list last passed to submitList, and this position becomes the row index
     * that every listener call from the row reports.
     */
    override fun onBindViewHolder(holder: ReplaceableBaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
