/*
 * Shows groceries search results as rows, each either a product list or a recommendations header,
 * and fills each row with a nested adapter of its own. ListAdapter diffs submitted lists with
 * GroceriesDiffCallback. getItemViewType hands each model's itemViewType to onCreateViewHolder,
 * which picks the holder, and bind then casts the model back to the type that holder expects. The
 * listener, the replacement flag, isPinned and isSearchVisible are passed to the nested adapters
 * at bind time.
 */
package app.groceries.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.designsystem.binding.setVisible
import app.grocery.layout.ListItemBinding
import app.grocery.layout.RecyclerLabelBinding
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesRecommendationsUiModel
import groceries.search.GroceriesUiModel
import groceries.search.GroceriesItemsUiModel

open class GroceriesSearchAdapter constructor(
    private val listener: Listener,
    private val isReplacementEnabled: Boolean = false,
) : ListAdapter<GroceriesUiModel, GroceriesSearchAdapter.ItemViewHolder>(GroceriesDiffCallback) {

    /**
     * Both flags are read only when a products row is bound. Changing them affects rows bound
     * afterwards, not rows already on screen until they are rebound.
     */
    var isPinned: Boolean = false
    var isSearchVisible: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // View type 1 holds the product list, any other type a recommendations header
        return if (viewType == 1) {
            ProductsViewHolder(ListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        } else {
            HeaderViewHolder(RecyclerLabelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * onItemSelected has an empty default body, so implementers may omit it; the other four must
     * be implemented.
     */
    interface Listener {
        fun onItemSelected(item: GroceriesItemSearchUiModel) {}
        fun onItemRemoved(item: GroceriesItemSearchUiModel)
        fun onItemQuantityChanged(item: GroceriesItemSearchUiModel, quantity: Int)
        fun onFilterChanged(merchantUuid: String, itemCode: String?, itemId: String?, needChoices: Boolean, categoryName: String?, categoryUuid: String?)
        fun onCategoryClicked(name: String, searchMethod: String)
    }

    abstract class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(groceriesSearchUI: GroceriesUiModel)
    }

    inner class HeaderViewHolder(private val binding: RecyclerLabelBinding) :
        ItemViewHolder(binding.root) {

        override fun bind(groceriesSearchUI: GroceriesUiModel) {
            // Throws if view type and model disagree, for example a recommendations model whose
            // itemViewType is 1 lands in ProductsViewHolder, and a products model with another
            // view type lands here.
            groceriesSearchUI as GroceriesRecommendationsUiModel

            with(binding) {
                countView.text = groceriesSearchUI.title
                labelView.setVisible(groceriesSearchUI.showClearButton)
                // A new nested adapter is built on every bind, so a recycled holder never keeps
                // the previous row's terms or search method.
                val adapter = SearchAdapter(listener,
                    groceriesSearchUI.searchMethod)
                recyclerView.adapter = adapter
                adapter.submitList(groceriesSearchUI.terms)
            }
        }
    }

    inner class ProductsViewHolder(private val binding: ListItemBinding) :
        ItemViewHolder(binding.root) {

        override fun bind(groceriesSearchUI: GroceriesUiModel) {
            groceriesSearchUI as GroceriesItemsUiModel

            with(binding) {
                // isPinned and isSearchVisible are captured at this moment. The new adapter
                // replaces whatever the recycled holder showed before.
                val adapter = GroceriesAdapter(listener, isPinned, isSearchVisible, isReplacementEnabled)
                list.adapter = adapter
                adapter.submitList(groceriesSearchUI.items)
            }
        }
    }
}
