/*
 * Shows a list of RoundIconUiModel items as inflated item rows, handing each model and the
 * parent's context to DishRoundIconViewHolder for binding.
 */
package app.dish

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.item.ItemBinding
import dish.ui.ComplementViewHolder
import dish.ui.DishAdapter
import dish.ui.RoundIconUiModel

class DishRoundIconAdapter : DishAdapter() {

    private val items = mutableListOf<RoundIconUiModel>()
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before any
     * onBindViewHolder, so binding can use it.
     */
    private lateinit var context: Context

    /**
     * Copies the given items into the adapter's own list and redraws every row.
     */
    override fun updateItems(items: List<RoundIconUiModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishRoundIconViewHolder {
        context = parent.context
        return ItemBinding.inflate(LayoutInflater.from(context), parent, false).let {
            DishRoundIconViewHolder(it, context)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ComplementViewHolder, position: Int) {
        items[position].let {
            holder.bind(it, context)
        }
    }
}
