/*
 * Lists dish tags in a RecyclerView, each row showing a label with an optional color and an
 * optional icon on a drawable background. updateTags swaps the whole list and redraws it, and the
 * context stored at view creation is passed to each bind to resolve color and drawable resources.
 */
package app.dish

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding8.DishTagsBinding
import dish.ui.DishItemUiModel

class DishTagsAdapter(
    private var tags: List<DishItemUiModel>,
) : RecyclerView.Adapter<DishTagsAdapter.DishTagsViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishTagsViewHolder {
        context = parent.context
        return DishTagsBinding.inflate(LayoutInflater.from(context), parent, false).let {
            DishTagsViewHolder(it, context)
        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows.
     */
    fun updateTags(newList: List<DishItemUiModel>){
        tags = newList
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: DishTagsViewHolder, position: Int) {
        holder.bind(tags[position], context)
    }

    class DishTagsViewHolder(
        private val binding: DishTagsBinding,
        context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dishProductTags: DishItemUiModel, context: Context) {
            dishProductTags.let {
                val icon = it.icon
                val background = it.icon?.background
                // The icon image and its background are set together, only when the icon exists
                // and has a background; otherwise neither is touched.
                if (icon != null && background != null) {
                    binding.icon.setImageResource(icon.iconRes)
                    binding.iconBackground.background =
                        ContextCompat.getDrawable(context, background)
                }
                // The label color is applied only when given, while the label text is always set.
                it.labelColor?.let { labelColor ->
                    binding.label.setTextColor(ContextCompat.getColor(context, labelColor))
                }
                binding.label.text = it.label
            }
        }
    }
}
