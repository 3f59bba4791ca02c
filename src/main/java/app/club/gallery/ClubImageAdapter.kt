/*
 * Shows full-screen dish image URLs in a RecyclerView, one photo view per row. ListAdapter diffs
 * each submitted list with ClubImageDiffCallback, onCreateViewHolder inflates PhotoLayoutBinding,
 * and onBindViewHolder passes the item to ImageViewHolder.bind. Both optional constructor
 * callbacks go to every holder, so taps and scale changes on any image reach the same listeners.
 */
package app.club.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding3.PhotoLayoutBinding
import app.payment2.ImageUrlType
import dish.ui.RandomResourcePicker
import ui.image.loader.load

 class ClubImageAdapter (
    private val onSingleClick: (() -> Unit)?,
    private val onScaleChange: ((Float) -> Unit)?
) : ListAdapter<ImageUrlType.DishFullScreenUrl, ClubImageAdapter.ImageViewHolder>(ClubImageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToParent is false because RecyclerView attaches the holder view itself.
        val binding = PhotoLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding, onSingleClick, onScaleChange)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = getItem(position)
        holder.bind(image)
    }

    class ImageViewHolder(
        private val binding: PhotoLayoutBinding,
        private val onSingleClick: (() -> Unit)?,
        private val onScaleChange: ((Float) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.container) {

        fun bind(image: ImageUrlType) {
            // One resource is fetched on every bind and serves as both the placeholder and the
            // error image.
            val placeRes = RandomResourcePicker.pickFromListThree()

            binding.photoView.load(image) {
                setPlaceholderResId(placeRes)
                setErrorResId(placeRes)
            }
            // Listeners are set again on each bind, replacing those left by the previous item in
            // this recycled holder.
            binding.photoView.setOnClickListener { view -> dispatchSingleClick(view) }
            binding.photoView.setOnScaleChangeListener { f1: Float, f2: Float, f3: Float -> dispatchScaleChange(f1, f2, f3) }

        }

        private fun dispatchSingleClick(view: View) {
            onSingleClick?.invoke()
        }

        private fun dispatchScaleChange(f1: Float, f2: Float, f3: Float) {
            onScaleChange?.invoke(f1)
        }
    }

    private class ClubImageDiffCallback : DiffUtil.ItemCallback<ImageUrlType.DishFullScreenUrl>() {
        override fun areItemsTheSame(
            oldItem: ImageUrlType.DishFullScreenUrl,
            newItem: ImageUrlType.DishFullScreenUrl
        ): Boolean {
            // Identity rests on content alone, so items with equal content count as the same row;
            // areContentsTheSame then decides whether it rebinds.
            return oldItem.content == newItem.content
        }

        override fun areContentsTheSame(
            oldItem: ImageUrlType.DishFullScreenUrl,
            newItem: ImageUrlType.DishFullScreenUrl
        ): Boolean {
            return oldItem == newItem
        }
    }
}
