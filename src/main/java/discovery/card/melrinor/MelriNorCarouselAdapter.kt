/*
 * Shows carousel banner items as icon-with-label rows in a RecyclerView, each loading its image
 * with a blur transformation. The adapter inflates a holder per row and binds items through
 * ListAdapter, whose diff callback matches items by id and compares them with equals. Clicks are
 * forwarded to the dispatchAction callback supplied by the owner.
 */
package discovery.card.melrinor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.banner.BannerCarouselItem
import app.databinding2.IconTextBinding
import app.nortalin.R
import app.ui.bindingRootContext
import app.ui.pxToDp
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

internal class MelriNorCarouselAdapter(
    private val dispatchAction: (CardAction, Int, BannerCarouselItem) -> Unit
) : ListAdapter<BannerCarouselItem, MelriNorCarouselAdapter.MelriNorViewHolder>(MelriNorDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MelriNorViewHolder {
        val binding: IconTextBinding = IconTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MelriNorViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: MelriNorViewHolder, position: Int) {
        val card: BannerCarouselItem = getItem(position)
        holder.bind(card)
    }

    class MelriNorViewHolder(
        private val binding: IconTextBinding,
        private val dispatchAction: (CardAction, Int, BannerCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: BannerCarouselItem) {
            // The listener is replaced on every bind so a recycled holder reports its current
            // card, and adapterPosition is read when the click happens, not when the row is bound.
            binding.root.setOnClickListener {
                dispatchAction(
                    card.action,
                    adapterPosition,
                    card
                )
            }

            binding.labelText.text = card.title
            binding.root.contentDescription = card.contentDescription

            with(binding.iconImage) {
                // The blur value is the bannerImageSize dimension in pixels converted by pxToDp,
                // and the card's own fields supply the placeholder and error drawables.
                loadUrlOfType(card.imgUrl.imageUrlType, card.imgUrl.baseUrl, card.imgUrl.provider) {
                    transformation = ImageTransformation.BlurTransformation(
                        binding.bindingRootContext().resources.getDimensionPixelSize(R.dimen.bannerImageSize).pxToDp()
                    )
                    placeholderResId = card.imgPlaceHolder
                    errorResId = card.imgError
                }
            }
        }
    }

    private class MelriNorDiffCallback : DiffUtil.ItemCallback<BannerCarouselItem>() {

        /**
         * Matching by id lets DiffUtil treat a changed item as an in-place update or a move rather
         * than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BannerCarouselItem, newItem: BannerCarouselItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BannerCarouselItem, newItem: BannerCarouselItem): Boolean {
            return oldItem == newItem
        }
    }
}
