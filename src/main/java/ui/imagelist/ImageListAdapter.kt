/*
 * Shows a list of images in a RecyclerView. ListAdapter diffs each submitted list of ImageUrlType
 * on a background thread. Each row inflates ImageLayoutBinding and loads its image with
 * loadUrlOfType, using one drawable for both the placeholder and the error image. Taps are
 * reported to the optional listener as the row's adapter position.
 */
package ui.imagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding12.ImageLayoutBinding
import ui.image.loader.loadUrlOfType
import app.payment2.ImageUrlType

internal class ImageListAdapter(
    @DrawableRes private val placeholder: Int,
    private val onImageClickListener: ((Int) -> Unit)?
) : ListAdapter<ImageUrlType, ImageListAdapter.ImageViewHolder>(ImageDiffCallback()) {

    /**
     * Rows are matched by content alone. An item whose other fields change keeps its row and is
     * rebound in place rather than removed and re-inserted.
     */
    private class ImageDiffCallback : DiffUtil.ItemCallback<ImageUrlType>() {

        override fun areItemsTheSame(oldItem: ImageUrlType, newItem: ImageUrlType): Boolean {
            return oldItem.content == newItem.content
        }

        override fun areContentsTheSame(oldItem: ImageUrlType, newItem: ImageUrlType): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ImageLayoutBinding.inflate(layoutInflater, parent, false)
        return ImageViewHolder(binding, placeholder, onImageClickListener)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = getItem(position)
        holder.bind(image)
    }

    class ImageViewHolder(
        private val binding: ImageLayoutBinding,
        @DrawableRes private val placeholder: Int,
        private val onImageClickListener: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: ImageUrlType) {
            // A failed load shows the same drawable as the loading placeholder.
            binding.image.loadUrlOfType(image) {
                placeholderResId = placeholder
                errorResId = placeholder
            }

            // The listener is set again on every bind. The position is read at tap time, so it
            // follows moves, but it is RecyclerView.NO_POSITION (-1) while the holder is unbound.
            // A null listener makes taps do nothing.
            binding.root.setOnClickListener {
                onImageClickListener?.invoke(bindingAdapterPosition)
            }
        }
    }
}
