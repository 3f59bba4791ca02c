/*
 * Shows a list of merchant rows, each with a logo, a name and one or two image tiles. Every click
 * goes to the injected dispatchAction together with a copy of its analytics event, tagged with a
 * feature label: "feed - merchant" for the logo and name, "feed - image" for tiles. DiffUtil
 * treats rows with equal ids as the same row and compares their contents with equals, so changed
 * fields redraw in place.
 */
package app.evdador

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding4
import app.ui.bindingRootContext
import app.action2.CardContentClickAction
import app.action.CardAction
import image.transform.ImageTransformation.BlurTransformation
import image.transform.ImageTransformation.NoTransformation
import merchant.carousel.CarouselTile
import merchant.carousel.MerchantGroupedItem
import merchant.carousel.MerchantGroupedItemHeader
import merchant.carousel.MerchantGroupedItemTile
import ui.image.loader.loadUrlOfType

class EvdaDorAdapter(private val dispatchAction: (CardAction, CardContentClickAction) -> Unit) :
    ListAdapter<MerchantGroupedItem, EvdaDorAdapter.TileViewHolder>(MerchantDiffCallback()) {

    /**
     * Every row uses one layout. Inflating with attachToRoot false leaves adding the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val binding = ImageTextBinding4.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TileViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TileViewHolder(
        private val binding: ImageTextBinding4,
        private val dispatchAction: (CardAction, CardContentClickAction) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: MerchantGroupedItem) {
            bindMerchant(card)

            bindTiles(card)
        }

        /**
         * The logo and the title send the same merchant action and analytics.
         */
        private fun bindClickListeners(item: MerchantGroupedItem) {
            binding.merchantLogo.setOnClickListener { dispatchMerchantClick(item) }

            binding.titleView.setOnClickListener { dispatchMerchantClick(item) }
        }

        private fun bindMerchant(item: MerchantGroupedItem) {
            binding.titleView.text = item.header.name

            binding.root.contentDescription = item.contentDescription

            bindClickListeners(item)

            val merchantLogo = binding.merchantLogo

            merchantLogo.loadMerchantLogo(item.header)
        }

        /**
         * Loads the logo with no transformation. Without a URL it shows the placeholder drawable
         * directly, or clears the image when there is no placeholder either.
         */
        private fun ImageView.loadMerchantLogo(header: MerchantGroupedItemHeader) {
            val placeholderResId = header.imageUrl.placeholderDrawable
            val errorResId = header.imageUrl.errorDrawable

            val url = header.imageUrl.url
            if (url != null) {
                loadUrlOfType(url.imageUrlType, url.baseUrl, url.provider) {
                    transformation = NoTransformation
                    this.placeholderResId = placeholderResId
                    this.errorResId = errorResId
                }
            } else {
                val drawable = placeholderResId?.let { ContextCompat.getDrawable(binding.bindingRootContext(), it) }
                setImageDrawable(drawable)
            }
        }

        /**
         * Works like loadMerchantLogo, except that tile images are loaded with
         * BlurTransformation(4).
         */
        private fun ImageView.loadTileImage(tile: MerchantGroupedItemTile) {
            val placeholderResId = tile.imageUrl.placeholderDrawable
            val errorResId = tile.imageUrl.errorDrawable

            val url = tile.imageUrl.url
            if (url != null) {
                loadUrlOfType(url.imageUrlType, url.baseUrl, url.provider) {
                    this.placeholderResId = placeholderResId
                    this.errorResId = errorResId
                    transformation = BlurTransformation(4)
                }
            } else {
                // ContextCompat.getDrawable is given the binding root's context, and the
                // placeholder id is resolved only when it is not null.
                val drawable = placeholderResId?.let { ContextCompat.getDrawable(binding.bindingRootContext(), it) }
                setImageDrawable(drawable)
            }
        }

        /**
         * The left tile is always bound. The right tile's visibility comes from showRightTile, but
         * its image and listener are set only for a DoubleTile.
         */
        private fun bindTiles(item: MerchantGroupedItem) {
            val tile = item.tileType
            binding.leftTile.bindTile(tile.leftTile)
            binding.rightTile.isVisible = tile.showRightTile

            if (tile is CarouselTile.DoubleTile) {
                binding.rightTile.bindTile(tile.rightTile)
            }
        }

        private fun ImageView.bindTile(tile: MerchantGroupedItemTile) {
            // The analytics copy is made on each click, so the stored tile event keeps its own
            // feature value.
            setOnClickListener {
                dispatchAction(
                    tile.action,
                    tile.cardActionAnalytics.copy(feature = "feed - image")
                )
            }

            loadTileImage(tile)
        }

        private fun dispatchMerchantClick(item: MerchantGroupedItem) {
            dispatchAction(
                item.header.action,
                item.header.cardActionAnalytics.copy(feature = "feed - merchant")
            )
        }
    }

    /**
     * areItemsTheSame matches rows by id alone. areContentsTheSame then uses equals to decide
     * whether a matched row must be rebound.
     */
    private class MerchantDiffCallback : DiffUtil.ItemCallback<MerchantGroupedItem>() {

        override fun areItemsTheSame(oldItem: MerchantGroupedItem, newItem: MerchantGroupedItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MerchantGroupedItem, newItem: MerchantGroupedItem): Boolean {
            return oldItem == newItem
        }
    }
}
