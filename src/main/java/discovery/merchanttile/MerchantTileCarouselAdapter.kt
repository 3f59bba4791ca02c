/*
 * Shows merchant tiles in a horizontal carousel as a RecyclerView ListAdapter. Each tile binds its
 * name, delivery text, logo and accessibility text from MerchantTileCardData. A tap hands the
 * tile's action, its adapter position and the data back through dispatchAction. Tile width is
 * fixed when a view holder is created, as a fraction of recyclerWidthPx picked by the view type,
 * and that type depends only on the current item count. DiffCallback matches tiles by id and
 * compares their contents by equality.
 */
package discovery.merchanttile

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.LayoutImageBinding2
import app.resources.ids9.Dimens
import app.ui.attrs.setWidth
import app.ui.context
import image.transform.ImageTransformation
import merchant.tile.carousel.MerchantTileCardData
import ui.image.loader.loadUrlOfType as load

class MerchantTileCarouselAdapter(
    private val dispatchAction: (CardAction, Int, MerchantTileCardData) -> Unit,
    private val recyclerWidthPx: Int,
) : ListAdapter<MerchantTileCardData, MerchantTileCarouselAdapter.MerchantTileViewHolder>(
    MerchantTileCarouselAdapter.DiffCallback()
) {

    class MerchantTileViewHolder(
        private val binding: LayoutImageBinding2,
        private val dispatchAction: (CardAction, Int, MerchantTileCardData) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: MerchantTileCardData) {
            // The listener is replaced on every bind, so it captures the current card;
            // adapterPosition is read when the tap happens, not at bind time.
            binding.root.setOnClickListener {
                dispatchAction.invoke(card.cardClickAction, adapterPosition, card)
            }
            // The merchant name goes into the binding's subtitle view, and the delivery text goes
            // into title in bindSubtitle.
            binding.subtitle.text = card.name
            bindLogo(card, binding)
            bindSubtitle(card, binding)
            binding.rootLayout.contentDescription = card.contentDescription
        }

        private fun bindLogo(card: MerchantTileCardData, binding: LayoutImageBinding2) {
            // Clearing first keeps a recycled view from showing the previous merchant's logo while
            // loading, or when this card has no logo at all.
            binding.icon.setImageDrawable(null)
            card.logoUrl?.let { logoUrl ->
                binding.icon.load(logoUrl.imageUrlType, logoUrl.baseUrl, logoUrl.provider) {
                    setTransformation(ImageTransformation.NoTransformation)
                }
            }
        }

        private fun bindSubtitle(card: MerchantTileCardData, binding: LayoutImageBinding2) {
            binding.title.text = card.deliveryMethodText
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<MerchantTileCardData>() {
        /**
         * Tiles count as the same item by id alone, so a changed merchant with the same id is
         * updated in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MerchantTileCardData, newItem: MerchantTileCardData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MerchantTileCardData, newItem: MerchantTileCardData): Boolean =
            oldItem == newItem
    }

    // Card width as a fraction of the list width, minus the spacing on both sides
    private fun calculateCardWidth(resources: Resources, widthMultiplier: Double): Int {
        val horizontalPadding = resources.getDimensionPixelSize(Dimens.cardSpacing)
        // Example: a width of 1080 px with 16 px spacing gives 1080 × 0.52 − 32 = 529.6, truncated
        // to 529 for large tiles, and 1080 × 0.48 − 32 = 486.4, truncated to 486 for default
        // tiles.
        return (recyclerWidthPx * widthMultiplier - 2 * horizontalPadding).toInt()
    }

    // Lists of two or four items use the wider cards
    override fun getItemViewType(position: Int): Int = when (itemCount) {
        // Every position gets the same type, so a count change such as from 3 to 4 switches all
        // positions to the other type. Tiles then use holders created with the matching width.
        2, 4 -> CARD_SIZE_LARGE
        else -> CARD_SIZE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantTileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutImageBinding2.inflate(inflater, parent, false)
        // Width is set only here, at creation, and never in bind, so a holder keeps the width of
        // its type for its whole life.
        when (viewType) {
            CARD_SIZE_LARGE -> binding.rootLayout.setWidth(
                calculateCardWidth(binding.context().resources, CARD_SIZE_LARGE_WIDTH_PERCENTAGE)
            )
            CARD_SIZE_DEFAULT -> binding.rootLayout.setWidth(
                calculateCardWidth(binding.context().resources, CARD_SIZE_DEFAULT_WIDTH_PERCENTAGE)
            )
            else -> { /* Do nothing */ }
        }
        return MerchantTileViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: MerchantTileViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        const val CARD_SIZE_LARGE = 1
        const val CARD_SIZE_DEFAULT = 2
        /**
         * Fractions of recyclerWidthPx applied before the spacing is subtracted.
         */
        const val CARD_SIZE_LARGE_WIDTH_PERCENTAGE = 0.52
        const val CARD_SIZE_DEFAULT_WIDTH_PERCENTAGE = 0.48
    }
}
