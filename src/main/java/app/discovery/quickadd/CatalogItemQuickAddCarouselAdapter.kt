/*
 * Shows a horizontal row of quick-add product cards and tells RecyclerView which rows changed when
 * a new list arrives. Each new card view gets carousel padding, margins and a two-line price limit
 * once, when it is created. Binding hands the view, the card data, the dispatch callback, the
 * outer listener and the coroutine scope to the SectionLoader. The view holder is an inner class,
 * so it reads listener and scope from the adapter instead of taking them as parameters.
 */
package app.discovery.quickadd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.catalog.CatalogItemQuickAddCardData
import app.databinding2.ProductCardBinding2
import app.resources.AppResources
import app.ui.attrs.padding
import app.ui.attrs.setMargins
import app.ui.bindingRootContext
import renmetro.SectionLoader
import kotlinx.coroutines.CoroutineScope

internal class CatalogItemQuickAddCarouselAdapter(
    private val dispatchAction: (CardAction) -> Unit,
    private val catalogItemQuickAddCardBinder: SectionLoader,
    private val listener: CarouselListener,
    private val scope: CoroutineScope,
    ) :
    ListAdapter<CatalogItemQuickAddCardData, CatalogItemQuickAddCarouselAdapter.QuickAddCardViewHolder>(CatalogItemDiffCallback()) {

    /**
     * Runs once per inflated view, so recycled views keep these values. Cards are spaced only by a
     * right margin taken from the CARD_MARGIN_BOTTOM dimension; the left, top and bottom margins
     * are zero.
     */
    private fun adjustViewForCarousel(binding: ProductCardBinding2) {
        val padding = binding.bindingRootContext.resources.getDimensionPixelSize(AppResources.Dimens.CARD_PADDING)
        val marginBottom = binding.bindingRootContext.resources.getDimensionPixelSize(AppResources.Dimens.CARD_MARGIN_BOTTOM)

        binding.root.padding(padding)
        binding.root.setMargins(left = 0, top = 0, right = marginBottom, bottom = 0)
        binding.priceText.maxLines = 2
    }


    /**
     * The view is inflated with attachToParent false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAddCardViewHolder {
        val binding = ProductCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        adjustViewForCarousel(binding)
        return QuickAddCardViewHolder(binding, dispatchAction, catalogItemQuickAddCardBinder)
    }

    override fun onBindViewHolder(holder: QuickAddCardViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Keeps no state of its own beyond the binding, so rebinding a recycled holder fully depends
     * on the loader resetting the views.
     */
    inner class QuickAddCardViewHolder(
        private val binding: ProductCardBinding2,
        private val dispatchAction: (CardAction) -> Unit,
        private val catalogItemQuickAddCardBinder: SectionLoader,
        ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(card: CatalogItemQuickAddCardData) {
            catalogItemQuickAddCardBinder.load(binding, card, dispatchAction, listener, scope)
        }
    }

    /**
     * DiffUtil uses this to turn submitList calls into row moves and updates instead of a full
     * redraw.
     */
    private class CatalogItemDiffCallback : DiffUtil.ItemCallback<CatalogItemQuickAddCardData>() {
        override fun areItemsTheSame(
            oldItem: CatalogItemQuickAddCardData,
            newItem: CatalogItemQuickAddCardData
        ): Boolean {
            // Cards with the same id count as the same row, so changes to other fields animate as
            // an update, not a remove plus insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogItemQuickAddCardData,
            newItem: CatalogItemQuickAddCardData
        ): Boolean {
            // A change in any field that equals compares makes the row rebind.
            return oldItem == newItem
        }
    }

    /**
     * Implemented by the carousel view holder, which turns each callback into a dispatched action.
     */
    interface CarouselListener {
        fun onCardSelected(uiModel: CatalogItemQuickAddCardData)

        fun onActionSelected(uiModel: CatalogItemQuickAddCardData)

        fun onItemSelected(uiModel: CatalogItemQuickAddCardData, quantity: Int)
    }
}
