/*
 * Base row holder for the complement list; each subclass fills the ItemBinding's views from one
 * RoundIconUiModel.
 */
package dish.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.ItemBinding

abstract class ComplementViewHolder(
    private val binding: ItemBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A Context is passed on every call, separately from the one given to the constructor.
     */
    abstract fun bind(option: RoundIconUiModel, context: Context)
}
