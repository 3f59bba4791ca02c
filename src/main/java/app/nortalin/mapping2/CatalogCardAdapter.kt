/*
 * Shows catalog items as cards with an image, name and unit price, and reports each card click to
 * the caller through dispatchAction together with the item's position. submitList picks a width
 * fraction from the list size before handing the list on. onCreateViewHolder passes that fraction
 * into each new holder, so a holder's width is fixed when it is created. For diffing, items count
 * as the same when their ids match, and their contents as unchanged only when the whole items are
 * equal.
 */
package app.nortalin.mapping2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.PercentageCardBinding
import app.nortalin.R
import app.ui.bindingRootContext
import catalog.carousel2.CatalogSimpleItem
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

class CatalogCardAdapter(private val dispatchAction: (CardAction, Int, CatalogSimpleItem) -> Unit) :
    ListAdapter<CatalogSimpleItem, CatalogCardAdapter.CardViewHolder>(CardDiffCallback()) {

    /**
     * Width fraction handed to newly created holders; it stays 1f until the first submitList call
     * recomputes it.
     */
    private var widthPercentage = 1f

    class CardViewHolder(
        private val widthPercentage: Float,
        private val binding: PercentageCardBinding,
        private val dispatchAction: (CardAction, Int, CatalogSimpleItem) -> Unit

    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind so it captures the current card; the name
         * goes to subtitleText and the unit price to titleText.
         */
        fun bind(card: CatalogSimpleItem) {
            binding.root.setOnClickListener { handleClick(card, it) }
            applyWidthPercentage(widthPercentage)
            bindImage(binding, card)
            binding.subtitleText.text = card.name
            binding.titleText.text = card.unitPrice
        }

        private fun handleClick(card: CatalogSimpleItem, view: View) {
            // adapterPosition is read when the click happens, so it gives the holder's position at
            // that moment rather than at bind time.
            dispatchAction(card.action, adapterPosition, card)
        }

        private fun bindImage(binding: PercentageCardBinding, card: CatalogSimpleItem) {
            val imageResource = R.drawable.image_placeholder
            val imageData = card.imageUrl
            // Only the right-side corners get the card radius, and the same placeholder drawable
            // is used while loading and on error.
            val radii = binding.bindingRootContext.resources.getDimension(
                R.dimen.card_corner_radius
            )
            binding.image.loadUrlOfType(
                imageData.imageUrlType,
                imageData.baseUrl,
                imageData.provider
            ) {
                transformation = ImageTransformation.CornerRadiiTransformation(
                    topRight = radii, bottomRight = radii
                )
                placeholderResId = imageResource
                errorResId = imageResource
            }
        }

        private fun applyWidthPercentage(widthPercentage: Float) {
            binding.frame.widthPercentage = widthPercentage
        }
    }

    override fun submitList(list: List<CatalogSimpleItem>?) {
        // A null list counts as size 0, so one item gives 1f and 0, 2 or more items give 0.85f;
        // this runs before super.submitList so holders created for the new list get the new
        // fraction.
        widthPercentage = calculateWidthPercentage(list?.size ?: 0)
        super.submitList(list)
    }

    private fun calculateWidthPercentage(listSize: Int) =
        if (listSize == 1) ONE_ITEM_WIDTH_PERCENTAGE else TWO_ITEM_WIDTH_PERCENTAGE

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself; the return inside also ends the function with the new holder.
        PercentageCardBinding.inflate(layoutInflater, parent, false).also {
            return CardViewHolder(widthPercentage, it, dispatchAction)
        }
    }

    /**
     * A matching id marks the same item, so its position can move; full equality decides whether
     * the item must be rebound.
     */
    private class CardDiffCallback : DiffUtil.ItemCallback<CatalogSimpleItem>() {

        override fun areItemsTheSame(
            oldItem: CatalogSimpleItem, newItem: CatalogSimpleItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogSimpleItem, newItem: CatalogSimpleItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val ONE_ITEM_WIDTH_PERCENTAGE = 1f
        private const val TWO_ITEM_WIDTH_PERCENTAGE = .85f
    }
}
