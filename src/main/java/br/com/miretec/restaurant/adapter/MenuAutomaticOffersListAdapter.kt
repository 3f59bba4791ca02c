/*
 * Lists the menu items of one category as promotion rows, linking each item to a matching offer. A
 * single-item list gets a "unique" layout and a longer list gets the common layout. Both view
 * holders hand their included RestaurantMenuItemBinding to the adapter's private bind. That bind
 * wraps it in a DishListItemPromotion and relays the row's callbacks to Listener, adding the row
 * position to menu clicks. updateItems rebinds the rows whose item code appears in a given list.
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

class MenuAutomaticOffersListAdapter(private val imageLoader: ImageLoaderUseCases,
                                     private val restaurantModel: RestaurantModel,
                                     private val menuCategoryModel: MenuCategoryModel,
                                     private val offers: List<OfferModel>,
                                     private val abTestingService: ABTestingService,
                                     private val listener: Listener)
    : RecyclerView.Adapter<MenuAutomaticOffersListAdapter.ViewHolder>() {

    companion object {

        private const val UNIQUE_ITEM_VIEW_TYPE = 0
        private const val COMMON_ITEM_VIEW_TYPE = 1
    }

    interface Listener {
        fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity,
                            position: Int, isBestSeller: Boolean, offerModel: OfferModel?)

        fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?)

        fun onItemQuickAdditionClick(restaurantModel: RestaurantModel, menuCategoryEntity: MenuCategoryEntity,
                                     menuItemModel: MenuItemModel, fromPromotionSection: Boolean, isBestSeller: Boolean)
    }

    abstract class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        abstract fun bind(menuItemModel: MenuItemModel, position: Int)
    }

    inner class UniqueMenuItemViewHolder(private val binding: RestaurantPromotionsListItemUniqueBinding)
        : ViewHolder(binding.root) {

        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            // If the included content binding is null, nothing is bound and the row keeps whatever
            // it last showed.
            binding.content?.let { content -> this@MenuAutomaticOffersListAdapter.bind(menuItemModel, position, content) }
        }
    }

    inner class CommonMenuItemViewHolder(private val binding: RestaurantPromotionsListItemBinding)
        : ViewHolder(binding.root) {

        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            binding.content?.let { content -> this@MenuAutomaticOffersListAdapter.bind(menuItemModel, position, content) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is in range because getItemCount reports the size of this same list.
        holder.bind(menuCategoryModel.menuItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // getItemViewType ignores its argument, so the layout chosen here depends only on the
        // current item count and not on the value passed in.
        return if (getItemViewType(viewType) == UNIQUE_ITEM_VIEW_TYPE) {
            val binding = RestaurantPromotionsListItemUniqueBinding.inflate(inflater, parent, false)
            UniqueMenuItemViewHolder(binding)
        } else {
            val binding = RestaurantPromotionsListItemBinding.inflate(inflater, parent, false)
            CommonMenuItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = menuCategoryModel.menuItems.size

    /**
     * The type depends on list size, not position: with 1 item that row is unique, with 3 items
     * all rows are common, and with 0 items no row is ever created.
     */
    override fun getItemViewType(position: Int): Int = if (menuCategoryModel.menuItems.size <= 1) {
        UNIQUE_ITEM_VIEW_TYPE
    } else {
        COMMON_ITEM_VIEW_TYPE
    }

    /**
     * The adapter's list is not replaced; each row of menuCategoryModel.menuItems whose code
     * matches any entry in menuItems is notified, and its rebind reads the adapter's own model
     * again. Given entries with no matching row are ignored, and duplicate codes in the adapter's
     * list notify every matching row.
     */
    fun updateItems(menuItems: List<MenuItemModel>) {
        menuCategoryModel.menuItems.forEachIndexed { index, menuItemModel ->
            if (menuItems.any { menuItemModel.menuItemEntity.code == it.menuItemEntity.code }) {
                notifyItemChanged(index)
            }
        }
    }

    private fun bind(menuItemModel: MenuItemModel, position: Int, binding: RestaurantMenuItemBinding) {

        // A new DishListItemPromotion wrapper is built on every bind around the same recycled
        // binding.
        val viewHolder = DishListItemPromotion(binding, abTestingService)

        val menuCategoryEntity: MenuCategoryEntity = menuCategoryModel.menuCategoryEntity

        val isBestSeller: Boolean = menuItemModel.isBestSeller

        // Takes the first offer whose promotion id equals the item's promotion id, or null when
        // none matches, and hands it to the row as its last argument.
        val offerModel = offers.find { it.offersPromotionEntity.promotionId == menuItemModel.menuItemEntity.promotionId }

        viewHolder.bind(
            imageLoader,
            restaurantModel,
            menuCategoryEntity,
            menuItemModel,
            isBestSeller,
            false,
            object : DishListItem.Listener {
                override fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity,
                                             isBestSeller: Boolean, offerModel: OfferModel?) {
                    // Adds the position captured when this row was bound, which the inner listener
                    // does not supply.
                    listener.onItemMenuClick(restaurant, itemMenuEntity, menuCategoryEntity, position, isBestSeller, offerModel)
                }
            },
            object : DishListItem.ImageClickListener {
                override fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) {
                    listener.onItemMenuImageClick(itemMenuEntity, offerModel)
                }
            },
            listener::onItemQuickAdditionClick,
            offerModel
        )
    }
}
