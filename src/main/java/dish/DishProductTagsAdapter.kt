/*
 * Shows dish product tags as RecyclerView rows with a label, a description and an icon. The
 * adapter holds the current list, inflates a tag item binding for each new holder, and passes each
 * row's model to the holder's bind. updateItems swaps in a new list and redraws every row.
 */
package dish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding8.ItemDishProductTagBinding
import dish.ui.DishItemUiModel

class DishProductTagsAdapter(dishProductTags: List<DishItemUiModel>) :
    RecyclerView.Adapter<DishProductTagsAdapter.DishProductTagViewHolder>() {

    /**
     * Replaced wholesale by updateItems; the adapter keeps the list reference it is given.
     */
    private var items: List<DishItemUiModel> = dishProductTags

    override fun onBindViewHolder(holder: DishProductTagViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishProductTagViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return DishProductTagViewHolder(ItemDishProductTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateItems(newDishProductTags: List<DishItemUiModel>) {
        items = newDishProductTags
        // Rebinds every row with no per-item change animations, since no diff is computed between
        // the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Binds one tag row; the image is cleared when neither icon is present.
     */
    class DishProductTagViewHolder(private val binding: ItemDishProductTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dishProductTags: DishItemUiModel) {
            binding.label.text = dishProductTags.label
            binding.description.text = dishProductTags.description

            // Prefer the large icon; otherwise fall back to the tag's icon, if any
            dishProductTags.largeIconRes?.let {
                binding.icon.setImageResource(it)
            } ?: run {
                // Clearing the drawable stops a recycled holder from still showing the previous
                // row's icon.
                dishProductTags.icon?.let { binding.icon.setImageResource(it.iconRes) } ?: binding.icon.setImageDrawable(null)
            }
        }
    }
}
