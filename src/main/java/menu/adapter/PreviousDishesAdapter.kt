/*
 * Lists a fixed set of previously ordered dishes, each with its name, price, image and
 * accessibility description. Clicks go to DishClickListener together with the id of the order the
 * dish came from. The list size alone picks the layout: one dish gets the showcase card, and more
 * than one get compact carousel cards. Both holder types pass their inner content binding to the
 * shared bindDish, so the rows differ only in their outer container. The list is never replaced
 * after construction, so getItemCount stays constant.
 */
package menu.adapter

import accessibility.ResourcesProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.views.ContainerBinding
import app.databinding.views.DishCardBaseBinding
import app.databinding.views.DishCardContainerBinding
import app.merchant.cart.PreviousDish
import app.ui.context
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.RestaurantModel
import config.flavor.FlavorConfig
import dish.description.DishPriceContentDescriptionBuilder
import dish.ui.DishImageLoader

class PreviousDishesAdapter(
    private val previousDishes: List<PreviousDish>,
    private val restaurantModel: RestaurantModel,
    private val listener: DishClickListener,
) : RecyclerView.Adapter<PreviousDishesAdapter.BaseDishViewHolder>() {

    abstract class BaseDishViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(previousDish: PreviousDish, position: Int)
    }

    inner class DishViewHolder(
        private val binding: DishCardContainerBinding
    ) : BaseDishViewHolder(binding.root) {
        override fun bind(previousDish: PreviousDish, position: Int) {
            bindDish(previousDish, position, binding.content)
        }
    }

    inner class CompactDishViewHolder(
        private val binding: ContainerBinding
    ) : BaseDishViewHolder(binding.root) {
        override fun bind(previousDish: PreviousDish, position: Int) {
            bindDish(previousDish, position, binding.content)
        }
    }

    interface DishClickListener {
        /**
         * Unlike MenuItemListener, the category here is required, and the source order id is
         * passed along.
         */
        fun onDishClick(dish: MenuItemEntity, menuCategory: MenuCategoryEntity, position: Int, isBestSeller: Boolean, orderId: String)
    }

    /**
     * The layout comes from the list size through getItemViewType, which ignores its argument. For
     * example, 1 dish inflates DishCardContainerBinding, while 3 dishes inflate ContainerBinding
     * for each row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDishViewHolder =
        if (getItemViewType(viewType) == SHOWCASE_ITEM_TYPE) {
            DishViewHolder(DishCardContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CompactDishViewHolder(ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    // A single dish is shown as a showcase card, several as a carousel
    override fun getItemViewType(position: Int): Int =
        if (previousDishes.size <= 1) SHOWCASE_ITEM_TYPE else CAROUSEL_ITEM_TYPE

    override fun getItemCount(): Int {
        return previousDishes.size
    }

    override fun onBindViewHolder(holder: BaseDishViewHolder, position: Int) {
        holder.bind(previousDishes[position], position)
    }

    /**
     * Fills the dish card parts shared by both layouts. The click listener keeps the position
     * given at bind time, which holds because the list never changes.
     */
    private fun bindDish(previousDish: PreviousDish, position: Int, binding: DishCardBaseBinding) {
        val dish = previousDish.menuItemModel.menuItemEntity
        val restaurant = restaurantModel.restaurantEntity

        binding.nameText.text = dish.description

        binding.price.setPrices(
            dish.hasVariablePrice,
            dish.isPromotion,
            dish.originalPrice,
            dish.realUnitPrice,
            restaurant.localization.locale,
            FlavorConfig.currencyCode)

        val dishImageLoader = DishImageLoader(binding.logo)
        dishImageLoader.loadImage(dish.logoUrl)

        binding.root.setOnClickListener {
            listener.onDishClick(dish, previousDish.menuCategoryModel.menuCategoryEntity, position, previousDish.menuItemModel.isBestSeller,
                    previousDish.referenceOrderId)
        }

        // The whole card is read as one label, built from the dish and restaurant data with the
        // view's resources.
        binding.root.contentDescription = DishPriceContentDescriptionBuilder(
                binding.context.resources,
                dish,
                restaurant,
                ResourcesProvider(binding.context.resources),
            ).buildContentDescription()
    }

    /**
     * View type values only need to differ from each other; onCreateViewHolder compares against
     * SHOWCASE_ITEM_TYPE.
     */
    companion object PreviousDishesCompanion {
        private const val SHOWCASE_ITEM_TYPE = 0
        private const val CAROUSEL_ITEM_TYPE = 1
    }
}
