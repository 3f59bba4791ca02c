/*
 * Displays a list of banner items, each as a text label over an image loaded from a URL, and
 * reports taps through a callback. The adapter inflates one binding per holder, binds each item by
 * position, and diffs submitted lists first by id and then by full equality. The callback is
 * handed to every holder and receives the item's action, its adapter position at tap time and the
 * item itself.
 */
package discovery.smallbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.banner.BannerCarouselItem
import app.databinding2.IconTextBinding4
import app.resources.AppResources
import app.ui.bindingRootContext
import app.ui.pxToDp
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

class SmallBannerCarouselAdapter(
    private val dispatchAction: (CardAction, Int, BannerCarouselItem) -> Unit
) : ListAdapter<BannerCarouselItem, SmallBannerCarouselAdapter.CardViewHolder>(CardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = IconTextBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CardViewHolder(
        private val binding: IconTextBinding4,
        private val dispatchAction: (CardAction, Int, BannerCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is replaced on every bind, so a recycled view dispatches for the card
         * it currently shows. adapterPosition is read when the tap happens, not at bind time, so
         * it can be RecyclerView.NO_POSITION (-1) if the item has been removed.
         */
        fun bind(card: BannerCarouselItem) = with(binding) {
            root.setOnClickListener {
                dispatchAction.invoke(card.action, adapterPosition, card)
            }
            labelView.text = card.title
            iconView.contentDescription = card.contentDescription

            iconView.loadUrlOfType(card.imgUrl.imageUrlType, card.imgUrl.baseUrl, card.imgUrl.provider) {
                // The radius dimension is read in pixels and converted to dp before it reaches the
                // blur transformation, and it is recomputed on each bind.
                val imageDimen = binding.bindingRootContext.resources
                    .getDimensionPixelSize(AppResources.Dimens.smallBannerImageRadius).pxToDp()
                transformation = ImageTransformation.BlurTransformation(imageDimen)
                placeholderResId = card.imgPlaceHolder
                errorResId = card.imgError
            }
        }
    }

    private class CardDiffCallback : DiffUtil.ItemCallback<BannerCarouselItem>() {
        override fun areItemsTheSame(oldItem: BannerCarouselItem, newItem: BannerCarouselItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Compares with BannerCarouselItem's equals, so any changed field causes a rebind of the
         * same item.
         */
        override fun areContentsTheSame(oldItem: BannerCarouselItem, newItem: BannerCarouselItem): Boolean {
            return oldItem == newItem
        }
    }
}
