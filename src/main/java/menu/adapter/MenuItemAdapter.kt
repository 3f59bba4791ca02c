/*
 * Shows the menu items of one category as cards whose width is a percentage of the frame. A new
 * list goes through ListAdapter and MenuItemDiffCallback, which decide which rows are bound again.
 * The restaurant, category, free-delivery tags and optional promo discount tags are fixed at
 * construction and shared by every row. Each ItemViewHolder fills the image, texts, price,
 * best-seller tag, free-delivery tag and discount label from one MenuItemModel. It reports clicks
 * to MenuItemListener with the row's current position.
 */
package menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.campaign4.PromoItemDiscountTags
import app.campaign4.findFirstWithAnyTag
import app.databinding.views.PercentageFrameBinding
import br.com.miretec.core.domain.model.pricing.isFreeDeliveryFee
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import config.flavor.FlavorConfig
import dish.ui.DishImageLoader

class MenuItemAdapter(
    private val restaurantModel: RestaurantModel,
    private val menuCategoryModel: MenuCategoryModel,
    private val listener: MenuItemListener,
    private val deliveryFreeTags: List<String>,
    private val promoItemDiscountTags: List<PromoItemDiscountTags>?,
) : ListAdapter<MenuItemModel, MenuItemAdapter.MenuItemViewHolder>(MenuItemDiffCallback()) {

    /**
     * Base holder type the adapter is declared with; onCreateViewHolder only ever creates
     * ItemViewHolder, so every row binds through it.
     */
    abstract class MenuItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(menuItemModel: MenuItemModel, position: Int)
    }

    /**
     * Every view type gets the same percentage-frame layout, because viewType is never read here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = PercentageFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ItemViewHolder(
        private val binding: PercentageFrameBinding,
    ) : MenuItemViewHolder(binding.root) {

        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            // The width follows the size of the whole current list, not this row, so a card takes
            // a new width only when it is bound again.
            binding.layout.widthPercentage = widthPercentageFor(itemCount)
            val menuItem = menuItemModel.menuItemEntity
            val restaurant = restaurantModel.restaurantEntity
            val menuCategory = menuCategoryModel.menuCategoryEntity
            val isBestSeller = menuItemModel.isBestSeller

            // The safe call gives null when the adapter was built without a promo list; the
            // details then stay visible and the discount label is bound with null.
            val discountTags: PromoItemDiscountTags? = promoItemDiscountTags?.findFirstWithAnyTag(menuItemModel.menuItemEntity.tags)

            with(binding.content) {
                DishImageLoader(dishImage).loadImage(menuItem.logoUrl)
                subtitle.text = menuItem.description

                // An active discount label takes the place of the item details
                if (discountTags?.isEnabled == true) {
                    description.visibility = View.GONE
                } else {
                    description.visibility = View.VISIBLE
                    description.text = menuItem.details
                }

                if (menuItem.isFreeDeliveryFee(deliveryFreeTags)) {
                    tagFreeDelivery.visibility = View.VISIBLE
                } else {
                    tagFreeDelivery.visibility = View.GONE
                }

                price.setPrices(
                    menuItem.hasVariablePrice,
                    menuItem.isPromotion,
                    menuItem.originalPrice,
                    menuItem.realUnitPrice,
                    restaurant.localization.locale,
                    FlavorConfig.currencyCode)

                tag.visibility = if (isBestSeller) View.VISIBLE else View.GONE

                itemDiscountLabel.bind(discountTags)
            }

            // The listener is set again on each bind and reads the position when clicked, so a row
            // moved by a later list update reports where it is now.
            binding.root.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to an item, for example after its
                // removal, so the click is dropped.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemMenuClick(
                    menuItem = menuItem,
                    menuCategory = menuCategory,
                    position = currentPosition,
                    isBestSeller = isBestSeller,
                    isEditable = false
                )
            }
        }
    }

    /**
     * Example: a list of 1 or 2 items gives each card 0.5 of the frame; any other count, such as
     * 3, gives 0.45.
     */
    private fun widthPercentageFor(itemCount: Int): Float {
        return when (itemCount) {
            1,
            2 -> 0.5f
            else -> 0.45f
        }
    }
}
