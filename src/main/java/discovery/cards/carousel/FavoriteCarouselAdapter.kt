/*
 * Shows carousel items through a ListAdapter, which diffs submitted lists by item id and then by
 * item equality. Each item holder loads a merchant logo and a catalog image, greys both out when
 * the merchant is unavailable, and then either hides the favorite animation or hands it to
 * FavoriteAnimationBinder. Clicks go back to the owner through two callbacks supplied at
 * construction. dispatchAction reports the item itself along with its position at click time, and
 * dispatchFavoriteAction reports the favorite toggle.
 */
package discovery.cards.carousel

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LottieBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.favorite.lottie.FavoriteTheme
import app.resources.AppResources.CardResources
import app.resources.ids9.Dimens
import app.ui.bindingRootContext
import app.ui.pxToDp
import favorites2.FavoriteContent
import app.action.CardAction
import merchant.catalog.carousel.MerchantCatalogItemCard as MerchantWithCatalogItemsCarouselCardDataItems
import image.transform.ImageTransformation
import ui.image.loader.load

class FavoriteCarouselAdapter(
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
    private val dispatchFavoriteAction: (FavoriteContent) -> Unit,
    private val dispatchAction: (CardAction, Int, MerchantWithCatalogItemsCarouselCardDataItems) -> Unit,
) : ListAdapter<MerchantWithCatalogItemsCarouselCardDataItems, FavoriteCarouselAdapter.CarouselItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val binding = LottieBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Every holder receives the same binder and callbacks, so click handling lives with the
        // adapter's owner rather than in individual holders.
        return CarouselItemViewHolder(binding, favoriteCardAnimationBinder, dispatchFavoriteAction, dispatchAction)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CarouselItemViewHolder(
        private val binding: LottieBinding,
        private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
        private val dispatchFavoriteAction: (FavoriteContent) -> Unit,
        private val dispatchAction: (CardAction, Int, MerchantWithCatalogItemsCarouselCardDataItems) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var card: MerchantWithCatalogItemsCarouselCardDataItems? = null

        fun bind(card: MerchantWithCatalogItemsCarouselCardDataItems) {
            this.card = card
            binding.root.contentDescription = card.contentDescription
            // The listener is replaced on each bind and captures this bind's item, so a recycled
            // holder always reports the item it currently shows.
            binding.root.setOnClickListener { view -> dispatchCardClick(card, view) }

            binding.secondaryImage.load(card.merchantImageUrl) {
                // The dimension resource is read in pixels and converted with pxToDp before it
                // becomes the radius passed to BlurTransformation.
                val blurRadius =
                    binding.bindingRootContext().resources.getDimensionPixelSize(Dimens.merchantImageRadius).pxToDp()
                setTransformation(ImageTransformation.BlurTransformation(blurRadius))
                // A failed logo load falls back to the merchant logo placeholder, while the
                // catalog image below uses the generic image placeholder.
                setErrorResId(CardResources.merchantLogoPlaceholder)
            }
            binding.primaryImage.load(card.catalogItemImageUrl) {
                val blurRadius =
                    binding.bindingRootContext().resources.getDimensionPixelSize(Dimens.catalogItemImageRadius).pxToDp()
                setTransformation(ImageTransformation.BlurTransformation(blurRadius))
                setErrorResId(CardResources.imagePlaceholder)
            }

            // Unavailable merchants are shown in greyscale
            val saturation = if (card.isMerchantAvailable) 1f else 0f

            // A saturation of 1 leaves colours unchanged and 0 removes them completely. Two
            // separate filter objects are then built from this one matrix.
            val matrix = ColorMatrix().apply {
                setSaturation(saturation)
            }

            binding.primaryImage.colorFilter = ColorMatrixColorFilter(matrix)
            binding.secondaryImage.colorFilter = ColorMatrixColorFilter(matrix)
            binding.labelText.text = card.merchantName

            bindFavoriteAnimation(card)
        }

        private fun bindFavoriteAnimation(card: MerchantWithCatalogItemsCarouselCardDataItems) {
            // Items without a merchant id or name get no favorite control. This branch is the only
            // place here that sets the animation view's visibility.
            if (card.favoriteData.id.isBlank() || card.favoriteData.name.isBlank()) {
                binding.animationView.visibility = View.GONE
            } else {
                favoriteCardAnimationBinder.bind(
                    binding.animationView,
                    binding.root,
                    card,
                    dispatchFavoriteAction,
                    FavoriteTheme.DARK
                )
            }
        }

        private fun dispatchCardClick(card: MerchantWithCatalogItemsCarouselCardDataItems, view: View?) {
            // bindingAdapterPosition is read at click time, so it reflects the item's current
            // position, and it is RecyclerView.NO_POSITION (-1) while the holder is being removed.
            dispatchAction(card.action, bindingAdapterPosition, card)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<MerchantWithCatalogItemsCarouselCardDataItems>() {
        override fun areItemsTheSame(
                oldItem: MerchantWithCatalogItemsCarouselCardDataItems, newItem: MerchantWithCatalogItemsCarouselCardDataItems
        ): Boolean {
            // Items with the same id are treated as the same row, so changed content updates that
            // row in place instead of replacing it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
                oldItem: MerchantWithCatalogItemsCarouselCardDataItems, newItem: MerchantWithCatalogItemsCarouselCardDataItems
        ): Boolean {
            // The item class's equals decides whether a row with an unchanged id needs to be
            // rebound.
            return oldItem == newItem
        }
    }
}
