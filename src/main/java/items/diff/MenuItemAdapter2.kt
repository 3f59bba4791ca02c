/*
 * Renders menu items as list rows, each with an image, a name, a price block and a quick-add
 * button, and diffs list updates through ListAdapter. onCreateViewHolder inflates a
 * QuickAddItemBinding for each row, and onBindViewHolder passes the item at that position to
 * MenuItemViewHolder.bind. bind shows either the regular price block or the scale price block,
 * depending on whether the item has at least one scale price. Row taps go to the MenuItemListener.
 * Button events reach the same listener through a QuickAddListener that every bind builds anew
 * from the item, its position and its best-seller flag.
 */
package items.diff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.views.QuickAddItemBinding
import app.ui.context
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.QuickAddButton
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import config.flavor.FlavorConfig
import dish.ui.DishImageLoader
import menu.adapter.MenuItemListener
import java.math.BigDecimal
import java.util.Locale
import sharedresources.Colors
import resources.StringResources

/**
 * The two flags are fixed for the adapter's lifetime. isQuickAddButtonBlocked puts every row's
 * button into the busy state, and isPercentageDiscountGroceryItemEnabled lets promotion rows show
 * the percent-discount label.
 */
class MenuItemAdapter2(
    private val restaurantModel: RestaurantModel,
    private val listener: MenuItemListener,
    private val isQuickAddButtonBlocked: Boolean = false,
    private val isPercentageDiscountGroceryItemEnabled: Boolean = false
) : ListAdapter<MenuItemModel, MenuItemAdapter2.BaseItemViewHolder>(MenuItemDiffCallback) {

    /**
     * Common base so the adapter's generic type can take any holder that binds a MenuItemModel
     * together with its adapter position.
     */
    abstract class BaseItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(menuItemModel: MenuItemModel, position: Int)
    }

    /**
     * Inner class so that bind can read the adapter's restaurantModel, its listener and both flags
     * without passing them in.
     */
    inner class MenuItemViewHolder(private val binding: QuickAddItemBinding) : BaseItemViewHolder(binding.root) {

        override fun bind(menuItemModel: MenuItemModel, position: Int) {
            val menuItemEntity = menuItemModel.menuItemEntity
            val restaurantEntity = restaurantModel.restaurantEntity

            val isBestSeller = menuItemModel.isBestSeller
            // Only the first entry of the item's scale price list is used; an item with two scale
            // prices shows just the first one.
            val scalePrice = getFirstScalePrice(menuItemModel)

            binding.apply {
                DishImageLoader(dishImage).loadImage(menuItemEntity.logoUrl, true)
                nameText.text = menuItemEntity.description
                priceText.text = menuItemEntity.details
                // The locale may be null at any step of the chain, and the null is handed
                // unchanged to Prices.format.
                val locale = restaurantEntity?.localization?.locale

                // Visibility is set before the content, so exactly one of the two price blocks is
                // visible for this item.
                updatePriceVisibility(menuItemModel)

                // This checks the same first-entry condition that updatePriceVisibility uses, so
                // the block that gets filled is always the visible one.
                if (hasScalePrices(menuItemModel)) {
                    bindScalePrices(scalePrice, menuItemEntity, locale)
                } else {
                    bindPrices(menuItemEntity, locale, binding)
                }

                // Button state and its listener are reset on every bind, because recycled holders
                // would otherwise keep the previous item's quantity and callbacks.
                bindQuickAddButton(menuItemModel, binding)
                setupQuantityListener(
                    menuItemModel,
                    position,
                    isBestSeller,
                    binding
                )

                // The position captured here is the one passed to bind, not one read when the
                // click happens.
                root.setOnClickListener {
                    listener.onItemMenuClick(
                        menuItemEntity,
                        position = position,
                        isBestSeller = isBestSeller,
                        showDetails = true
                    )
                }
            }
        }

        /**
         * Promotion items show realUnitPrice and other items show unitPrice. Only the scale price
         * block uses this price.
         */
        private fun getDisplayPrice(entity: MenuItemEntity): BigDecimal =
            if (entity.isPromotion) entity.realUnitPrice else entity.unitPrice

        // Items with scale prices show the scale price block instead of the regular one.
        private fun updatePriceVisibility(model: MenuItemModel) {
            // Both blocks are set on every bind, so a recycled row never keeps the block that a
            // previous item needed.
            binding.priceContent.root.visibility = if (hasScalePrices(model)) View.GONE else View.VISIBLE
            binding.atacarejoPriceContent.root.visibility = if (hasScalePrices(model)) View.VISIBLE else View.GONE
        }

        /**
         * thirdText always shows realUnitPrice. The branch decides only its color and whether the
         * original price and the discount labels appear.
         */
        private fun bindPrices(entity: MenuItemEntity, locale: Locale?, binding: QuickAddItemBinding) {
            binding.priceContent.apply {
                if (entity.isPromotion) {
                    originalPrice.isVisible = true
                    // The discount label needs both a promotion and the adapter flag. Its text is
                    // set even when it stays hidden.
                    percentDiscount.isVisible = isPercentageDiscountGroceryItemEnabled
                    percentDiscount.text = String.format(
                        this.context.getString(StringResources.discount_percentage),
                        entity.negativeDiscountPercentage
                    )
                    thirdText.text = Prices.format(
                        entity.realUnitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                    thirdText.setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            Colors.promotion_price
                        )
                    )
                    originalPrice.text = Prices.format(
                        entity.originalPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                } else {
                    // Hiding both promotion labels here clears whatever a previous promotion item
                    // left on a recycled row.
                    originalPrice.isVisible = false
                    percentDiscount.isVisible = false
                    thirdText.setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            Colors.regular_price
                        )
                    )
                    thirdText.text = Prices.format(
                        entity.realUnitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                }
            }
        }

        /**
         * It does nothing when scalePrices is null. In practice the caller only runs it after
         * hasScalePrices has confirmed a first entry exists.
         */
        private fun bindScalePrices(
            scalePrices: ScalePricesEntity?,
            menuItemEntity: MenuItemEntity,
            locale: Locale?
        ) {
            scalePrices?.let {
                val price = getScalePrice(it)
                // firstText shows the single-unit price (realUnitPrice for promotions), and
                // secondText shows the scale price it is compared against.
                val displayPrice = getDisplayPrice(menuItemEntity)

                binding.atacarejoPriceContent.apply {
                    firstText.text = Prices.format(
                        displayPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                    secondText.text = Prices.format(
                        price,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                    // The minimum quantity is turned into text and fed into the
                    // quantity_atacarejo_discount template.
                    thirdText.text = String.format(
                        this.context.getString(StringResources.quantity_atacarejo_discount),
                        scalePrices.minQuantity.toString()
                    )
                }
            }
        }

        private fun getScalePrice(scalePrice: ScalePricesEntity): BigDecimal =
            scalePrice.price

        private fun getFirstScalePrice(menuItemModel: MenuItemModel): ScalePricesEntity? {
            return menuItemModel.scalePrices.firstOrNull()
        }

        /**
         * True when the scale price list has at least one entry; an empty list counts the same as
         * no scale prices.
         */
        private fun hasScalePrices(menuItemModel: MenuItemModel): Boolean =
            getFirstScalePrice(menuItemModel) != null

        private fun bindQuickAddButton(model: MenuItemModel, binding: QuickAddItemBinding) {
            with(binding.addButton) {
                setBusy(isQuickAddButtonBlocked)
                isVisible = true
                // Items that need choices always show zero on the button, whatever quantity the
                // model holds.
                if (!model.menuItemEntity.needChoices) {
                    setQuantityItems(model.quantity)
                } else {
                    setQuantityItems(0)
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so it gets the adapter explicitly and reaches its private
     * listener and restaurantModel through that reference.
     */
    private class QuickAddListener(
        private val model: MenuItemModel,
        private val adapter: MenuItemAdapter2,
        private val position: Int,
        private val isBestSeller: Boolean
    ) : QuickAddButton.QuantityListener {
        /**
         * Quantity changes on items that need choices are ignored, which matches the zero that
         * bindQuickAddButton shows for them.
         */
        override fun onQuantityChanged(quantity: Int) {
            if (!model.menuItemEntity.needChoices) {
                adapter.listener.onItemShown(model, quantity)
            }
        }

        /**
         * Items that need choices open the detail view, just as a row tap does. Other items are
         * added directly, together with the adapter's restaurant.
         */
        override fun onAddClicked() {
            if (model.menuItemEntity.needChoices) {
                adapter.listener.onItemMenuClick(
                    model.menuItemEntity,
                    position = position,
                    isBestSeller = isBestSeller,
                    showDetails = true
                )
            } else {
                adapter.listener.onQuickAddClick(adapter.restaurantModel, model, isBestSeller = isBestSeller)
            }
        }
    }

    companion object {}

    /**
     * Every bind sets a new listener on the button, replacing the one left by any earlier item on
     * a recycled view.
     */
    private fun setupQuantityListener(
        model: MenuItemModel,
        position: Int,
        isBestSeller: Boolean,
        binding: QuickAddItemBinding
    ) {
        binding.addButton.setQuantityListener(
            QuickAddListener(
                model,
                this,
                position,
                isBestSeller
            )
        )
    }

    /**
     * There is only one holder type, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = QuickAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding)
    }

    /**
     * The holder gets both the current item and this bind's position, and its click callbacks
     * report that position later.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }
}
