/*
 * Shows search results of a single kind, restaurants or dishes, in a RecyclerView. The constructor
 * keeps only the entries whose entity type text matches the chosen SearchResultType, so every row
 * uses the same layout. onCreateViewHolder builds a restaurant or dish holder from that layout
 * choice. Each holder's bind reads its row from the filtered list by position and forwards clicks
 * to the Listener along with that position.
 */
package br.com.miretec.search.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.common.view.SimpleListItemDish
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.restaurant.view.RestaurantItem
import br.com.miretec.search.business.SearchResultType

class SeeMoreAdapter(initialData: List<SearchModel>, private val imageLoader: ImageLoaderUseCases,
                     private val abTestingService: ABTestingService, val listener: Listener,
                     private val searchType: SearchResultType) :
        RecyclerView.Adapter<SeeMoreAdapter.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE_RESTAURANT = 0
        private const val ITEM_VIEW_TYPE_DISH = 1
    }

    /**
     * Set once in init and never replaced, so the item count stays fixed for the adapter's
     * lifetime.
     */
    private val data: List<SearchModel>

    /**
     * Entries with any other type string are dropped, and so is everything when searchType is
     * neither value. For example, searchType DISH with types RESTAURANT, DISH, DISH leaves two
     * rows.
     */
    init {
        this.data = initialData
                .filter {
                    (searchType == SearchResultType.RESTAURANT && it.searchEntity.type == "RESTAURANT") ||
                            (searchType == SearchResultType.DISH && it.searchEntity.type == "DISH")
                }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The view type depends only on searchType, never on position, and any value other than
     * RESTAURANT selects the dish layout.
     */
    override fun getItemViewType(position: Int) =
            if (searchType == SearchResultType.RESTAURANT) ITEM_VIEW_TYPE_RESTAURANT else ITEM_VIEW_TYPE_DISH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            LayoutInflater.from(parent.context)
                    .run {
                        if (viewType == ITEM_VIEW_TYPE_RESTAURANT) {
                            RestaurantViewHolder(RestaurantListItemBinding.inflate(this, parent, false))
                        } else {
                            MenuItemViewHolder(RestaurantMenuItemBinding.inflate(this, parent, false),
                                    abTestingService)
                        }
                    }

    interface Listener {

        fun onSeeMoreRestaurantClick(restaurantEntity: RestaurantEntity, position: Int)

        fun onSeeMoreDishClick(searchModel: SearchModel, position: Int)
    }

    /**
     * The base bind does nothing, so only the two subclasses render data.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        open fun bind(position: Int) = Unit
    }

    inner class MenuItemViewHolder(binding: RestaurantMenuItemBinding,
                                   abTestingService: ABTestingService) : ViewHolder(binding.root) {

        private val simpleListItemDish = SimpleListItemDish(binding, abTestingService)

        override fun bind(position: Int) {
            val item = data[position]
            // The cast requires the menu item entity to be a SimpleListItemDish.DishModel;
            // otherwise bind throws. The last argument is true only for the final row, for example
            // position 2 of 3.
            simpleListItemDish.bind(item.restaurantEntity,
                    item.searchResultMenuItemEntity as SimpleListItemDish.DishModel,
                    object : SimpleListItemDish.Listener {
                        override fun onItemClick(dishModel: SimpleListItemDish.DishModel) {
                            // Reports the whole SearchModel and the position captured at bind time
                            // rather than the dish model handed to the callback.
                            listener.onSeeMoreDishClick(item, position)
                        }
                    }, imageLoader,
                    position == data.lastIndex)
        }
    }

    inner class RestaurantViewHolder(binding: RestaurantListItemBinding) : ViewHolder(binding.root) {

        private val restaurantItem = RestaurantItem(binding)

        override fun bind(position: Int) {
            restaurantItem.bind(imageLoader,
                    data[position].restaurantEntity,
                    object : RestaurantItem.Listener {
                        override fun onRestaurantClick(restaurantEntity: RestaurantEntity) {
                            // Passes on the entity that the item hands back, paired with the bound
                            // position.
                            listener.onSeeMoreRestaurantClick(restaurantEntity, position)
                        }

                    }
            )
        }
    }
}
