/*
 * RecyclerView adapter base whose rows are ComplementViewHolders, fed through updateItems.
 */
package dish.ui

import androidx.recyclerview.widget.RecyclerView

abstract class DishAdapter : RecyclerView.Adapter<ComplementViewHolder>() {
    abstract fun updateItems(complements: List<RoundIconUiModel>)
}
