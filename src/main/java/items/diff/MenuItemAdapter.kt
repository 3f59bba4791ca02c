/*
 * Turns a list of menu items into quick-add rows for a RecyclerView, and MenuItemDiffCallback
 * decides which rows changed when a new list is submitted. Each row goes through
 * ItemViewHolder.bind, which loads the image and texts, then picks either the regular price block
 * or the atacarejo scale-price block and fills its prices and discount views. Unless quick add is
 * disabled, bind also sets up the quantity button and its listener. A promo discount tag is looked
 * up from promoItemDiscountTags by the item's tags, and when one is found it takes the place of
 * the item's own promotion styling. Taps and quantity changes go to the MenuItemListener along
 * with the category, position and best-seller flag, and quick adds also get the restaurant.
 */
package items.diff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.campaign4.PromoItemDiscountTags
import app.campaign4.findFirstWithAnyTag
import app.common.orFalse
import app.databinding.views.QuickAddItemBinding
import app.menu.dietary.filterDishClassifications
import sharedresources.Colors
import app.resources.StringResources
import app.ui.bindingRootContext
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.QuickAddButton
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import com.evvedex.movilepaysdk.toolkit.extensions.show
import config.flavor.FlavorConfig
import dish.ui.DishConfigurationUiModel
import dish.ui.DishImageLoader
import java.math.BigDecimal
import java.util.Locale
import menu.adapter.MenuItemListener
import util.numeric.orZero

/**
 * Every row shares the same restaurant and category models. A null promoItemDiscountTags means no
 * discount tag is ever found. A null dishClassificationList keeps the frosty tag hidden.
 * disableQuickAdd skips all quick-add binding.
 */
class MenuItemAdapter(
    private val restaurantModel: RestaurantModel,
    private val menuCategoryModel: MenuCategoryModel,
    private val listener: MenuItemListener,
    private val isQuickAddButtonBlocked: Boolean = false,
    private val isPercentageDiscountGroceryItemEnabled: Boolean = false,
    private val promoItemDiscountTags: List<PromoItemDiscountTags>?,
    private val dishClassificationList: List<DishConfigurationUiModel>? = null,
    private val disableQuickAdd: Boolean = false
) :
    ListAdapter<MenuItemModel, MenuItemAdapter.MenuItemViewHolder>(MenuItemDiffCallback) {

    /**
     * viewType is ignored: every row is an ItemViewHolder, inflated with attachToRoot false so
     * that RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuItemViewHolder {
        return QuickAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ItemViewHolder(this)
        }
    }

    /**
     * Sets a new listener on every bind, so a recycled row reports the item and position it was
     * last bound with. Items that need choices never report quantity changes, and their add tap
     * opens the item menu instead of quick-adding.
     */
    private fun bindQuantityListener(
        menuItemModel: MenuItemModel,
        position: Int,
        isBestSeller: Boolean,
        binding: QuickAddItemBinding
    ) {
        binding.quickAdd.quantityListener = object : QuickAddButton.QuantityListener {
            override fun onQuantityChanged(quantity: Int) {
                if (!menuItemModel.menuItemEntity.needChoices) {
                    listener.onItemShown(menuItemModel, quantity)
                }
            }

            override fun onAddClicked() {
                if (menuItemModel.menuItemEntity.needChoices) {
                    listener.onItemMenuClick(
                        menuItemModel.menuItemEntity,
                        menuCategoryModel.menuCategoryEntity,
                        position,
                        isBestSeller
                    )
                } else {
                    listener.onQuickAddClick(
                        restaurantModel,
                        menuItemModel,
                        menuCategoryModel.menuCategoryEntity,
                        isBestSeller
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        // The position passed here is the one at bind time, and the row's callbacks report that
        // value later.
        holder.bind(getItem(position), position)
    }

    abstract class MenuItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        abstract fun bind(menuItemModel: MenuItemModel, position: Int)
    }

    /**
     * Inner, so it can read the adapter's constructor flags, listener, restaurant and category.
     */
    inner class ItemViewHolder(private val binding: QuickAddItemBinding) : MenuItemViewHolder(binding.root) {

        /**
         * The three cases exclude each other: a matching discount tag shows only the discount
         * view, a promoted item shows the original price plus the percentage when the grocery flag
         * is on, and any other item hides all three. Every branch sets all three views, so a
         * recycled row never keeps the visibility of its previous item.
         */
        private fun applyDiscountVisibility(
            entity: MenuItemEntity,
            quickAddBinding: QuickAddItemBinding,
            discount: PromoItemDiscountTags?
        ) {
            with(quickAddBinding.priceContent) {
                when {
                    discount != null -> {
                        itemDiscount.bind(discount)
                        itemDiscount.isVisible = true
                        originalPrice.isVisible = false
                        percentDiscount.isVisible = false
                    }

                    entity.isPromotion -> {
                        itemDiscount.isVisible = false
                        originalPrice.isVisible = true
                        percentDiscount.isVisible = isPercentageDiscountGroceryItemEnabled
                    }

                    else -> {
                        itemDiscount.isVisible = false
                        originalPrice.isVisible = false
                        percentDiscount.isVisible = false
                    }
                }
            }
        }

        private fun setUnitSellingMode(quickAddBinding: QuickAddItemBinding) {
            // Unit mode steps the button by one.
            quickAddBinding.quickAdd.syteVexType = LargeQuantityButton.SellingMode.UNIT
            quickAddBinding.quickAdd.incrementValue = 1
        }

        private fun setWeightSellingMode(quickAddBinding: QuickAddItemBinding, entity: SellingOptionsEntity) {
            quickAddBinding.quickAdd.syteVexType = LargeQuantityButton.SellingMode.WEIGHT
            // Weight mode steps the button by the selling option's min, so a min of 250 moves the
            // quantity 0, 250, 500.
            quickAddBinding.quickAdd.incrementValue = entity.min
        }

        /**
         * Used when no option has been selected: weight is chosen whenever availableUnits contains
         * "WEIGHT", so ["UNIT", "WEIGHT"] gives weight. Null options give unit.
         */
        private fun bindSellingMode(entity: SellingOptionsEntity?) {
            if (entity != null && entity.availableUnits.contains("WEIGHT")) {
                setWeightSellingMode(binding, entity)
            } else {
                setUnitSellingMode(binding)
            }
        }

        /**
         * The selected unit must be exactly "WEIGHT", and the options must be present to supply
         * min. Anything else falls back to unit mode.
         */
        private fun bindSellingModeByType(entity: SellingOptionsEntity?, unit: String?) {
            if (entity != null && unit != null && unit == "WEIGHT") {
                setWeightSellingMode(binding, entity)
            } else {
                setUnitSellingMode(binding)
            }
        }

        private fun bindSellingOption(model: MenuItemModel) {
            // An explicitly selected selling option takes precedence over the defaults taken from
            // availableUnits.
            if (model.menuItemEntity.selectedSellingOption != null) {
                bindSelectedSellingOption(model)
            } else {
                bindDefaultSellingMode(model)
            }
        }

        /**
         * Promoted items show realUnitPrice and others unitPrice. This value fills the first text
         * of the atacarejo block.
         */
        private fun getDisplayUnitPrice(menuItemEntity: MenuItemEntity) =
            if (menuItemEntity.isPromotion) {
                menuItemEntity.realUnitPrice
            } else {
                menuItemEntity.unitPrice
            }

        private fun bindDefaultSellingMode(model: MenuItemModel) {
            bindSellingMode(model.menuItemEntity.sellingOptions)
        }

        private fun bindPriceContent(model: MenuItemModel) {
            with(binding) {
                // Exactly one of the two price blocks is visible at any time.
                priceContent.root.isVisible = !isAtacarejoPriceVisible(model)
                atacarejoPriceContent.root.isVisible = isAtacarejoPriceVisible(model)
            }
        }

        /**
         * Both branches put realUnitPrice in thirdText. Only a promoted item without a discount
         * tag gets the promotional color, the percentage text built from
         * negativeDiscountPercentage and the original price. Every other item resets thirdText to
         * the regular color so a recycled row loses the old styling.
         */
        private fun bindPrices(
            entity: MenuItemEntity,
            locale: Locale?,
            discount: PromoItemDiscountTags?,
            quickAddBinding: QuickAddItemBinding
        ) {
            if (entity.isPromotion && discount == null) {
                with(quickAddBinding.priceContent) {
                    percentDiscount.text =
                        bindingRootContext().getString(StringResources.discountPercentage)
                            .format("${entity.negativeDiscountPercentage}")
                    thirdText.text = Prices.format(entity.realUnitPrice, locale, FlavorConfig.priceFormat())
                    thirdText.setTextColor(
                        ContextCompat.getColor(
                            bindingRootContext(),
                            Colors.promotional
                        )
                    )
                    originalPrice.text = Prices.format(entity.originalPrice, locale, FlavorConfig.priceFormat())
                }
            } else {
                with(quickAddBinding.priceContent) {
                    thirdText.setTextColor(
                        ContextCompat.getColor(bindingRootContext(), Colors.regular)
                    )
                    thirdText.text = Prices.format(entity.realUnitPrice, locale, FlavorConfig.priceFormat())
                }
            }
        }

        private fun bindSelectedSellingOption(model: MenuItemModel) {
            bindSellingModeByType(
                model.menuItemEntity.sellingOptions,
                model.menuItemEntity.selectedSellingOption
            )
        }

        // The wholesale price block is shown only when the first scale price undercuts the unit price.
        private fun isAtacarejoPriceVisible(from: MenuItemModel): Boolean {
            return when {
                hasScalePrices(from) && hasUnitPromotionalPrice(from) -> {
                    from.scalePrices?.firstOrNull()?.price
                        .orZero() < from.menuItemEntity.unitPromotionalPrice
                }

                hasScalePrices(from) && hasOriginalPrice(from) -> {
                    from.scalePrices?.firstOrNull()?.price
                        .orZero() < from.menuItemEntity.unitPrice
                }

                from.scalePrices.isNullOrEmpty() -> false
                else -> true
            }
        }

        private fun bindFrostyTag(model: MenuItemModel, quickAddBinding: QuickAddItemBinding) {
            // Visible only when a classification list was given and the item's product tags,
            // filtered by it, include one whose id name is "FROSTY". Null tags or a null list both
            // leave it hidden.
            val isFrostyTagVisible = dishClassificationList?.let { classifications ->
                model.productTags
                    ?.filterDishClassifications(classifications)
                    ?.filter { it.id.name == "FROSTY" }
                    .orEmpty()
                    .isNotEmpty()
            }.orFalse()

            quickAddBinding.frostyItemTag.isVisible = isFrostyTagVisible
        }

        private fun bindScalePrices(
            scalePrices: ScalePricesEntity?,
            menuItemEntity: MenuItemEntity,
            locale: Locale?
        ) {
            // Null scale prices leave the atacarejo texts untouched. Otherwise the texts show the
            // display unit price, the scale price and the discount label with minQuantity filled
            // in, e.g. a minQuantity of 6 inserted into the label.
            scalePrices?.let { scalePricesEntity ->
                val scalePrice = getScalePrice(scalePricesEntity)
                val displayUnitPrice = getDisplayUnitPrice(menuItemEntity)
                with(binding.atacarejoPriceContent) {
                    firstText.text = Prices.format(displayUnitPrice, locale, FlavorConfig.priceFormat())
                    secondText.text = Prices.format(scalePrice, locale, FlavorConfig.priceFormat())
                    thirdText.text = bindingRootContext().getString(StringResources.atacarejoDiscount)
                        .format("${scalePricesEntity.minQuantity}")
                }
            }
        }

        private fun bindQuickAdd(model: MenuItemModel, quickAddBinding: QuickAddItemBinding) {
            // The busy state follows the adapter-wide flag, so every row is blocked or none is.
            quickAddBinding.quickAdd.setBusy(isQuickAddButtonBlocked)
            quickAddBinding.quickAdd.show()
            // Items that need choices always show zero on the button, because their quantity is
            // picked on the item screen. Other items show the model's quantity.
            if (!model.menuItemEntity.needChoices) {
                quickAddBinding.quickAdd.quantityItems = model.quantity
            } else {
                quickAddBinding.quickAdd.quantityItems = 0
            }

            bindSellingOption(model)
        }

        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            val menuItemEntity = menuItemModel.menuItemEntity
            val restaurantEntity = restaurantModel.restaurantEntity
            val isBestSeller = menuItemModel.isBestSeller
            val menuCategoryEntity = menuCategoryModel.menuCategoryEntity
            // The first promo tag that shares any tag with the item wins, and it is null when the
            // adapter got no tags.
            val discount = promoItemDiscountTags?.findFirstWithAnyTag(menuItemEntity.tags)
            val entity = menuItemModel.getFirstScalePrice()

            with(binding) {
                // The item's description is shown in the name text and its details in the price
                // text.
                DishImageLoader(dishImage).load(menuItemEntity.logoUrl, true)
                nameText.text = menuItemEntity.description
                priceText.text = menuItemEntity.details

                // The locale is null when the restaurant entity or its localization is missing,
                // and it is passed to Prices.format as it is.
                val locale = restaurantEntity?.localization?.locale
                bindPriceContent(menuItemModel)
                // The atacarejo texts are filled only when that block is visible.
                if (isAtacarejoPriceVisible(menuItemModel)) {
                    bindScalePrices(entity, menuItemEntity, locale)
                }
                bindPrices(menuItemEntity, locale, discount, this)
                applyDiscountVisibility(menuItemEntity, this, discount)

                // When quick add is disabled, this bind neither configures the button nor sets its
                // listener.
                if (!disableQuickAdd) {
                    bindQuickAdd(menuItemModel, this)
                    bindQuantityListener(menuItemModel, position, isBestSeller, this)
                }
                bindFrostyTag(menuItemModel, this)
                // Set on every bind so the tap reports this item's values. A row tap always opens
                // the item menu, whatever needChoices is.
                root.setOnClickListener {
                    it.onItemClick(menuItemEntity, menuCategoryEntity, position, isBestSeller)
                }
            }
        }
        private fun getScalePrice(scalePrices: ScalePricesEntity): BigDecimal {
            return scalePrices.price
        }

        private fun MenuItemModel.getFirstScalePrice(): ScalePricesEntity? {
            // This uses firstOrNull(), so an item without scale prices gives null.
            return scalePrices?.firstOrNull()
        }

        private fun hasOriginalPrice(from: MenuItemModel) = from.menuItemEntity.originalPrice != null

        private fun hasUnitPromotionalPrice(from: MenuItemModel) = from.menuItemEntity.unitPromotionalPrice != null

        /**
         * Null and empty both count as having no scale prices.
         */
        private fun hasScalePrices(from: MenuItemModel) = !from.scalePrices.isNullOrEmpty()

        /**
         * Routes a row tap to the same onItemMenuClick callback used for items that need choices.
         */
        private fun View.onItemClick(
            menuItemEntity: MenuItemEntity,
            menuCategoryEntity: MenuCategoryEntity?,
            position: Int,
            isBestSeller: Boolean
        ) {
            listener.onItemMenuClick(
                menuItemEntity,
                menuCategoryEntity,
                position,
                isBestSeller
            )
        }
    }
}
