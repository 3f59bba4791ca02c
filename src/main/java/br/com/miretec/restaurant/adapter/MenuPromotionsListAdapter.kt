/*
 * Lists the menu items of one category in a promotions RecyclerView and hands each row's drawing
 * to DishListItemPromotion. Both holder types unwrap a shared RestaurantMenuItemBinding and call
 * the adapter's private bind. That method translates DishListItem callbacks into this adapter's
 * Listener and adds the row position. Every bind reads from menuCategoryModel.menuItems, so
 * updateItems only marks rows for rebinding and depends on that list already holding the new
 * state. The layout choice depends only on the item count.
 */
package br.com.miretec.restaurant.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.databinding.RestaurantPromotionsListItemBinding
import br.com.miretec.databinding.RestaurantPromotionsListItemUniqueBinding
import br.com.miretec.restaurant.view.DishListItem
import br.com.miretec.restaurant.view.DishListItemPromotion

/**
 * restaurantModel and menuCategoryModel are passed to every row bind, and the category's menuItems
 * list is the adapter's data set.
 */
class MenuPromotionsListAdapter(private val imageLoader: ImageLoaderUseCases,
                                private val restaurantModel: RestaurantModel,
                                private val menuCategoryModel: MenuCategoryModel,
                                private val abTestingService: ABTestingService,
                                private val listener: Listener) : RecyclerView.Adapter<MenuPromotionsListAdapter.ViewHolder>() {

    companion object {
        private const val UNIQUE_ITEM_VIEW_TYPE = 0
        private const val COMMON_ITEM_VIEW_TYPE = 1
    }

    abstract class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(menuItemModel: MenuItemModel, position: Int)
    }

    inner class CommonMenuItemViewHolder(private val binding: RestaurantPromotionsListItemBinding) : ViewHolder(binding.root) {
        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            binding.content?.let { this@MenuPromotionsListAdapter.bind(menuItemModel, position, it) }
        }
    }

    inner class UniqueMenuItemViewHolder(private val binding: RestaurantPromotionsListItemUniqueBinding) : ViewHolder(binding.root) {
        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            binding.content?.let { this@MenuPromotionsListAdapter.bind(menuItemModel, position, it) }
        }
    }

    /**
     * Receives row events after translation: item clicks also carry the row position, and the
     * offer details that DishListItem reports are dropped.
     */
    interface Listener {

        /**
         * position is the adapter position captured at bind time, and isBestSeller is forwarded
         * from the row callback.
         */
        fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, position: Int, isBestSeller: Boolean)

        fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity)

        /**
         * bind passes this as a function reference, so its parameters must stay compatible with
         * the quick-addition callback that DishListItemPromotion.bind accepts.
         */
        fun onItemQuickAdditionClick(restaurantModel: RestaurantModel, menuCategoryEntity: MenuCategoryEntity, menuItemModel: MenuItemModel,
                                fromPromotionSection: Boolean, isBestSeller: Boolean)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows map one-to-one onto the category's menuItems by index.
        holder.bind(menuCategoryModel.menuItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPromotionsListAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // getItemViewType ignores its argument, so 0 or 1 items inflate the unique layout and
        // larger lists inflate the common one.
        return if (getItemViewType(viewType) == COMMON_ITEM_VIEW_TYPE) {
            val binding = RestaurantPromotionsListItemBinding.inflate(layoutInflater, parent, false)
            CommonMenuItemViewHolder(binding)

        } else {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = RestaurantPromotionsListItemUniqueBinding.inflate(layoutInflater, parent, false)
            UniqueMenuItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = menuCategoryModel.menuItems.size

    // The view type depends only on the list size: at most one item uses the unique layout
    override fun getItemViewType(position: Int): Int {
        when (menuCategoryModel.menuItems.size) {
            0, 1 -> {
                return UNIQUE_ITEM_VIEW_TYPE
            }
            else -> {
                return COMMON_ITEM_VIEW_TYPE
            }
        }
    }

    /**
     * Matches incoming items to current rows by menuItemEntity.code and notifies each matching
     * row. The incoming objects are not stored, so a rebind shows whatever
     * menuCategoryModel.menuItems holds. Example: rows with codes A, B, C and an input of [C]
     * notify index 2 only.
     */
    fun updateItems(menuItems: List<MenuItemModel>) {
        menuCategoryModel.menuItems.forEachIndexed { i, itemMenu ->

            if (menuItems.any { it.menuItemEntity.code == itemMenu.menuItemEntity.code }) {

                notifyItemChanged(i)
            }
        }
    }

    private fun bind(menuItemModel: MenuItemModel, position: Int, binding: RestaurantMenuItemBinding) {
        // A new DishListItemPromotion is created on every bind instead of being kept in the
        // holder.
        DishListItemPromotion(binding, abTestingService)
                .bind(imageLoader, restaurantModel, menuCategoryModel.menuCategoryEntity, menuItemModel, menuItemModel.isBestSeller, false,
                object : DishListItem.Listener {
                    // Drops offerModel and inserts the position captured for this bind before
                    // forwarding the click.
                    override fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, isBestSeller: Boolean, offerModel: OfferModel?) {
                        listener.onItemMenuClick(restaurant, itemMenuEntity, menuCategoryEntity, position, isBestSeller)
                    }
                }, object : DishListItem.ImageClickListener { override fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) {
                    // The offer is dropped, and the listener receives only the menu item entity.
                    listener.onItemMenuImageClick(itemMenuEntity)
                }
                },
                listener::onItemQuickAdditionClick)
    }

}
