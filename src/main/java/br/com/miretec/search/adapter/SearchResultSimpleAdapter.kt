/*
 * Shows search results in a RecyclerView, where every row is drawn either as a restaurant or as a
 * dish according to the single result type given to the adapter. addSearchResult replaces the
 * backing list and redraws. getItemViewType turns the adapter's type into a view type, and
 * onCreateViewHolder inflates the matching binding and holder. Each holder reads items at its
 * bound position and hands drawing to RestaurantItem or SimpleListItemDish. Clicks go to the pager
 * listener together with that position, and the constructor flags are passed through on every
 * bind.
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

/**
 * By default extra delivery time is off, while price and distance are shown.
 */
class SearchResultSimpleAdapter(
    private val imageLoader: ImageLoaderUseCases,
    private val type: SearchResultType,
    private val abTestingService: ABTestingService,
    private val listener: SearchResultPagerAdapter.Listener,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean = true,
    private val showRestaurantDistance: Boolean = true
) : RecyclerView.Adapter<SearchResultSimpleAdapter.ViewHolder>() {

    /**
     * The inner holders read this list directly, so it should change only through addSearchResult,
     * which notifies the adapter after changing it.
     */
    private val items = mutableListOf<SearchModel>()

    fun addSearchResult(
        searchModelList: List<SearchModel>
    ) {

        // Clearing first makes each call a full replacement rather than an append, so passing an
        // empty list empties the view.
        this.items.clear()
        this.items.addAll(searchModelList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 builds a restaurant holder; any other value, such as 1, builds a dish
        // holder.
        return if (viewType == ITEM_VIEW_TYPE_RESTAURANT) {
            val binding = RestaurantListItemBinding.inflate(inflater, parent, false)
            RestaurantViewHolder(binding)
        } else {
            val binding = RestaurantMenuItemBinding.inflate(inflater, parent, false)
            DishViewHolder(binding, abTestingService)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The result ignores position, so every row shares one layout. For example, any type other
        // than RESTAURANT gives dish rows throughout.
        return if (type == SearchResultType.RESTAURANT) {
            ITEM_VIEW_TYPE_RESTAURANT
        } else {
            ITEM_VIEW_TYPE_DISH
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class RestaurantViewHolder(binding: RestaurantListItemBinding) : ViewHolder(binding.root) {

        private val restaurantItem = RestaurantItem(binding)

        override fun bind(position: Int) {
            // The position is captured in the click listener below, so a click reports the
            // position from the last bind of this row.
            val model = items[position]
            restaurantItem.bind(
                imageLoader = imageLoader,
                restaurantEntity = model.restaurantEntity,
                listener = object : RestaurantItem.Listener {
                    override fun onRestaurantClick(restaurantEntity: RestaurantEntity) {
                        listener.onSearchRestaurantClick(restaurantEntity, position)
                    }
                },
                isExtraDeliveryTimeEnabled = isExtraDeliveryTimeEnabled,
                showRestaurantPrice = showRestaurantPrice,
                showRestaurantDistance = showRestaurantDistance
            )
        }
    }

    inner class DishViewHolder(binding: RestaurantMenuItemBinding, abTestingService: ABTestingService)
        : ViewHolder(binding.root) {

        private val simpleListItemDish = SimpleListItemDish(binding, abTestingService)

        override fun bind(position: Int) {
            val model = items[position]
            simpleListItemDish.bind(
                model.restaurantEntity,
                model.searchResultMenuItemEntity,
                object : SimpleListItemDish.Listener {
                    override fun onItemClick(dishModel: SimpleListItemDish.DishModel) {
                        // The whole SearchModel is forwarded instead of the DishModel the callback
                        // receives.
                        listener.onSearchDishClick(model, position)
                    }
                },
                imageLoader,
                false,
                isExtraDeliveryTimeEnabled
            )
        }
    }

    companion object {
        private const val ITEM_VIEW_TYPE_RESTAURANT = 0
        private const val ITEM_VIEW_TYPE_DISH = 1
    }
}
