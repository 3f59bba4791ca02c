/*
 * Creates and binds an ImageTitle row: an image with its content description, a subtitle passed
 * through RichTextFormatter, and a background color on the container.
 */
package app.feed.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import merchant.menu.databinding.ImageTitleBinding
import summary.ui.SummaryItem
import ui.richtext.RichTextFormatter

class ImageTitleViewHolder(private val binding: ImageTitleBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ImageTitleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ImageTitleViewHolder(ImageTitleBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun bind(item: SummaryItem) {
        if (item is SummaryItem.ImageTitle) {
            // image is used as a drawable resource id, while backgroundColor is used as a color
            // int, not a resource id.
            binding.imageView.setImageResource(item.image)
            binding.imageView.contentDescription = item.contentDescription
            binding.subtitleView.text = RichTextFormatter.format(item.subtitle)
            binding.itemContainer.setBackgroundColor(item.backgroundColor)
        }
    }
}
