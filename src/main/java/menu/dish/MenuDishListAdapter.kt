/*
 * Renders grocery-style dish rows in a RecyclerView list, binding each item's image, texts, prices
 * and quick-add button from a GroceriesAisleItemUiModel. The adapter holds one MenuDishList set
 * through setMenuDishList, and every row reads its restaurant and category from it, so rows bind
 * nothing until it is set. Prices take one of three shapes: scale prices, a promotion with the
 * original price, or a plain price. A separate visibility step then shows only the views that
 * shape filled. Row taps, add clicks and quantity changes go to the MenuDishListener, with items
 * that need choices sent to onDishSelected instead of being added.
 */
package menu.dish

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.campaign4.PromoItemDiscountTags
import app.campaign4.findFirstWithAnyTag
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.aisle2.ScalePriceUiModel
import app.groceries.aisle2.SellingOptionsUiModel
import app.menu2.MenuDishList
import br.com.miretec.toolkit.context
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.QuickAddButton
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import config.flavor.FlavorConfig
import dish.ui.DishImageLoader
import items.diff.DeliveryMethodItemDiffCallback
import bindings.GroceriesItemBinding
import resources.R
import java.math.BigDecimal
import java.util.Locale

/**
 * Diffing of submitted lists is delegated to DeliveryMethodItemDiffCallback, and
 * isPercentageDiscountGroceryItemEnabled only decides whether promotion rows show the percent
 * label.
 */
class MenuDishListAdapter(
    private val listener: MenuDishListener,
    private val isPercentageDiscountGroceryItemEnabled: Boolean,
) : ListAdapter<GroceriesAisleItemUiModel, MenuDishListAdapter.DishViewHolder>(
    DeliveryMethodItemDiffCallback
) {
    /**
     * Shared by every row; while it is null, bind returns at once and leaves the row's views
     * untouched.
     */
    private var menuDishList: MenuDishList? = null
    /**
     * Passed to setBusy on every quick-add bind.
     */
    private var quantityEnabled = false

    override fun onBindViewHolder(holder: DishViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * There is one view type: every row is a DishItemViewHolder, inflated without attaching to the
     * parent because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishViewHolder =
        DishItemViewHolder(
            binding = GroceriesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Does not notify the adapter, so rows bound before this call keep their old state until they
     * are bound again.
     */
    fun setMenuDishList(menuDishList: MenuDishList) {
        this.menuDishList = menuDishList
    }

    /**
     * Abstract base so onBindViewHolder can bind any row through one signature.
     */
    abstract class DishViewHolder(
        rootView: View
    ) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(uiModel: GroceriesAisleItemUiModel, position: Int)
    }

    /**
     * Inner so it can read the adapter's menuDishList, listener and flags at bind time.
     */
    inner class DishItemViewHolder(
        private val binding: GroceriesItemBinding
    ) : DishViewHolder(binding.root) {
        override fun bind(
            uiModel: GroceriesAisleItemUiModel,
            position: Int
        ) {
            menuDishList?.let { dish ->
                val restaurant = dish.restaurant.restaurantEntity
                val menuCategoryEntity = dish.category
                // Null when the item has no promotion tags or none matches uiModel.tags; a match
                // replaces the percent and original-price layout with the itemDiscount label.
                val discountTags: PromoItemDiscountTags? = uiModel.promotionTags
                    ?.let { itemDiscounts ->
                        findFirstWithAnyTag(itemDiscounts, uiModel.tags)
                    }

                DishImageLoader(binding.dishImage)
                    .loadImage(uiModel.imageUrl, true)

                binding.subtitleText.text = uiModel.description
                binding.nameText.text = uiModel.name
                // Null when the restaurant or its localization is missing, and Prices.format
                // receives it as it is.
                val locale = restaurant?.localization?.locale

                // Only one of the two text binders runs; bindPriceVisibility then hides the views
                // the other path would have filled.
                if (uiModel.shouldShowAtacarejoInfo) {
                    bindScalePrices(uiModel, locale)
                } else {
                    bindPriceLabels(uiModel, locale, discountTags)
                }

                // Must follow the text binding, since it decides which of price, itemDiscount,
                // percentDiscount, originalPrice and the scale block are visible.
                bindPriceVisibility(uiModel, discountTags)
                bindQuickAdd(uiModel)
                // The quantity listener is replaced on each bind, so a recycled button reports
                // only for the current uiModel.
                attachQuantityListenerTo(dish.restaurant, uiModel, menuCategoryEntity, binding)

                binding.root.setOnClickListener {
                    listener.onDishSelected(restaurant, uiModel, menuCategoryEntity)
                }
            }
        }

        private fun bindPriceLabels(
            uiModel: GroceriesAisleItemUiModel,
            locale: Locale?,
            discountTags: PromoItemDiscountTags?
        ) = with(binding.priceContent) {
            when {
                // A promotion uses this layout only when no discount tag matched; with a tag it
                // falls to the else branch, and the itemDiscount label carries the promotion.
                uiModel.isPromotion && discountTags == null -> {
                    // The number is inserted as its toString text, so its sign and form come
                    // straight from negativeDiscountPercentage.
                    percentDiscount.text = context
                        .getString(R.string.discount_percentage)
                        .format(uiModel.negativeDiscountPercentage.toString())

                    price.text = Prices.format(
                        uiModel.realUnitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted
                    )
                    // The color is set in both branches because a recycled holder would otherwise
                    // keep the previous row's color.
                    price.setTextColor(ContextCompat.getColor(context, R.color.primary))

                    originalPrice.text = Prices.format(
                        uiModel.originalPrice,
                        locale,
                        FlavorConfig.isCountryRestricted
                    )
                }
                else -> {
                    price.setTextColor(ContextCompat.getColor(context, R.color.Medium100))
                    price.text = Prices.format(
                        uiModel.realUnitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted
                    )
                }
            }
        }

        private fun bindPriceVisibility(
            uiModel: GroceriesAisleItemUiModel,
            discountTags: PromoItemDiscountTags?
        ) = with(binding.priceContent) {
            when {
                // Branch order sets priority: scale pricing wins over a discount tag, which wins
                // over a plain promotion. For example, an item with both a tag and isPromotion
                // shows price and itemDiscount but never originalPrice.
                uiModel.shouldShowAtacarejoInfo -> {
                    price.isVisible = false
                    itemDiscount.isVisible = false
                    percentDiscount.isVisible = false
                    originalPrice.isVisible = false
                    binding.atacarejoPriceContent.root.isVisible = true
                }
                discountTags != null -> {
                    // Only this branch binds itemDiscount; every other branch hides it.
                    itemDiscount.bind(discountTags)
                    price.isVisible = true
                    itemDiscount.isVisible = true
                    percentDiscount.isVisible = false
                    originalPrice.isVisible = false
                    binding.atacarejoPriceContent.root.isVisible = false
                }
                uiModel.isPromotion -> {
                    price.isVisible = true
                    itemDiscount.isVisible = false
                    // The percent label appears only when the adapter was built with the flag on,
                    // while originalPrice shows in either case.
                    percentDiscount.isVisible = isPercentageDiscountGroceryItemEnabled
                    originalPrice.isVisible = true
                    binding.atacarejoPriceContent.root.isVisible = false
                }
                else -> {
                    price.isVisible = true
                    itemDiscount.isVisible = false
                    percentDiscount.isVisible = false
                    originalPrice.isVisible = false
                    binding.atacarejoPriceContent.root.isVisible = false
                }
            }
        }

        private fun bindScalePrices(
            uiModel: GroceriesAisleItemUiModel,
            locale: Locale?
        ) {
            // Only the first scale tier is shown; this is null when scalePrices is null or empty.
            val scalePrice = findScalePrices(uiModel)
            // When the item has no scale prices the scale texts are cleared, so a recycled holder
            // does not show an earlier bind's values.
            if (scalePrice != null) {
                val scalePriceValue = getScalePrice(scalePrice)
                val displayPrice = getDisplayPrice(uiModel)
                with(binding.atacarejoPriceContent) {
                    originalPriceText.text = Prices.format(
                        displayPrice,
                        locale,
                        FlavorConfig.isCountryRestricted
                    )

                    priceText.text = Prices.format(
                        scalePriceValue,
                        locale,
                        FlavorConfig.isCountryRestricted
                    )

                    // minQuantity is inserted as text into quantity_atacarejo_discount; for
                    // example, a tier starting at 6 units formats the string with "6".
                    unitText.text = context.getString(R.string.quantity_atacarejo_discount)
                        .format(scalePrice.minQuantity.toString())
                }
            } else {
                with(binding.atacarejoPriceContent) {
                    originalPriceText.text = ""
                    priceText.text = ""
                    unitText.text = ""
                }
            }
        }

        private fun bindQuickAdd(uiModel: GroceriesAisleItemUiModel) = with(binding.quickAddButton) {
            val sellingOptions = uiModel.sellingOptionsUiModel

            // Called on every bind, so busy state left on a recycled button is reset.
            setBusy(quantityEnabled)
            isVisible = true
            // Items needing choices always show 0, because their add click goes to onDishSelected
            // and their quantity changes are ignored.
            quantityItems = if (!uiModel.needChoices) uiModel.quantity else 0
            bindSellingMode(uiModel, sellingOptions)
        }

        private fun bindSellingMode(
            uiModel: GroceriesAisleItemUiModel,
            sellingOptions: SellingOptionsUiModel?
        ) {
            // A selected unit decides the selling mode; without one, the available units decide
            // it.
            if (uiModel.selectedUnity != null) {
                bindWeightSellingMode(sellingOptions, uiModel.selectedUnity)
            } else {
                bindDefaultSellingMode(sellingOptions)
            }
        }

        private fun getScalePrice(
            scalePrices: ScalePriceUiModel
        ): BigDecimal = scalePrices.price

        private fun findScalePrices(
            uiModel: GroceriesAisleItemUiModel
        ): ScalePriceUiModel? = uiModel.scalePrices?.firstOrNull()

        private fun setUnitSellingMode() = with(binding.quickAddButton) {
            syteVexType = LargeQuantityButton.SellingMode.UNIT
            // Unit mode steps by one item per tap.
            incrementValue = 1
        }

        private fun setWeightSellingMode(sellingOptions: SellingOptionsUiModel) =
            with(binding.quickAddButton) {
                syteVexType = LargeQuantityButton.SellingMode.WEIGHT
                // Weight mode steps by the option's minimum; for example, a min of 250 adds 250
                // per tap.
                incrementValue = sellingOptions.min
            }

        private fun bindWeightSellingMode(
            sellingOptions: SellingOptionsUiModel?,
            unitType: UnitType?
        ) {
            when {
                // Compares the enum name as text; any other unit, a null unit or missing selling
                // options fall back to unit mode.
                sellingOptions != null && unitType?.name == "WEIGHT" -> {
                    setWeightSellingMode(sellingOptions)
                }
                else -> setUnitSellingMode()
            }
        }

        private fun bindDefaultSellingMode(sellingOptions: SellingOptionsUiModel?) =
            when {
                // Without a selected unit, weight mode applies whenever WEIGHT is among the
                // available units, even if other units are listed too.
                sellingOptions != null && sellingOptions.availableUnits.contains("WEIGHT") -> {
                    setWeightSellingMode(sellingOptions)
                }
                else -> setUnitSellingMode()
            }

        /**
         * Reference price shown beside the scale price: realUnitPrice for promotions, otherwise
         * unitPrice.
         */
        private fun getDisplayPrice(uiModel: GroceriesAisleItemUiModel) = when {
            uiModel.isPromotion -> uiModel.realUnitPrice
            else -> uiModel.unitPrice
        }
    }

    /**
     * Lives on the adapter but receives the holder's binding explicitly; the anonymous listener
     * captures this bind's uiModel, restaurant and category.
     */
    private fun attachQuantityListenerTo(
        restaurant: RestaurantModel,
        uiModel: GroceriesAisleItemUiModel,
        menuCategory: MenuCategoryEntity,
        binding: GroceriesItemBinding
    ) {
        binding.quickAddButton.setQuantityListener(object : QuickAddButton.QuantityListener {
            override fun onQuantityChanged(value: Int) {
                // Quantity changes for items needing choices are dropped, matching the 0 shown for
                // them.
                if (!uiModel.needChoices) {
                    listener.onQuantityChanged(uiModel, value)
                }
            }

            override fun onAddClicked() {
                when {
                    // Such items go to the same callback as a row tap, using the restaurant's
                    // entity.
                    uiModel.needChoices -> listener.onDishSelected(
                        restaurant.restaurantEntity,
                        uiModel,
                        menuCategory
                    )
                    else -> listener.onDishAddClicked(restaurant, uiModel)
                }
            }
        })
    }

    /**
     * onDishSelected handles row taps and adds of items needing choices, onDishAddClicked handles
     * direct adds, and onQuantityChanged handles stepper changes on items without choices.
     */
    interface MenuDishListener {
        fun onDishAddClicked(restaurant: RestaurantModel, uiModel: GroceriesAisleItemUiModel)
        fun onDishSelected(
            restaurant: RestaurantEntity,
            uiModel: GroceriesAisleItemUiModel,
            menuCategory: MenuCategoryEntity
        )

        fun onQuantityChanged(uiModel: GroceriesAisleItemUiModel, quantity: Int)
    }
}
