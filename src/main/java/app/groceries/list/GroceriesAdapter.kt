/*
 * Binds grocery search results into a RecyclerView list, where ListAdapter works out list changes
 * through GroceriesItemDiffCallback and every row uses one holder type. For each row, bindItem
 * fills the name, description, image, price area, quick-add button and exchange button, and sends
 * user actions to the listener. The three constructor flags stay fixed for the adapter's lifetime.
 * When replacement is enabled, the atacarejo and promo-tag displays are off and the exchange
 * component shows. bindDiscountLabels decides which price views are visible and
 * bindPricing/bindPrices fill their text and colour; both branch on the same conditions, so they
 * must be changed together.
 */
package app.groceries.list

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.campaign4.PromoItemDiscountTags
import app.campaign4.findFirstWithAnyTag
import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import app.mellara.model.ButtonState
import app.payment2.ImageUrlType
import app.ui.bindingRootContext
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.QuickAddButton
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent
import config.flavor.FlavorConfig
import groceries.R
import bindings.GroceriesItemBinding
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.hasOriginalUnitPrice
import dish.ui.RandomResourcePicker
import ui.image.loader.loadUrlOfType

class GroceriesAdapter(
    private val listener: GroceriesSearchAdapter.Listener,
    private val isQuickAddEnabled: Boolean,
    private val isPercentageDiscountGroceryItemEnabled: Boolean,
    private val isReplacementEnabled: Boolean,
) : ListAdapter<GroceriesItemSearchUiModel, GroceriesAdapter.BaseItemViewHolder>(GroceriesItemDiffCallback) {

    /**
     * Only one view type exists, so viewType is ignored. The binding is inflated with
     * attachToParent false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = GroceriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroceriesItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        val groceriesItem = getItem(position)

        holder.bindItem(groceriesItem)
    }

    abstract class BaseItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bindItem(groceriesItem: GroceriesItemSearchUiModel)
    }

    inner class GroceriesItemViewHolder(private val binding: GroceriesItemBinding) : BaseItemViewHolder(binding.root) {

        /**
         * Sets visibility only, and the first matching case wins: atacarejo, then promo tag, then
         * original unit price, otherwise no discount views. For example, an item with a promo tag
         * and an original price, with replacement off, shows the tag and hides the percent and
         * original-price views. With replacement on, the first two cases cannot match, so the same
         * item falls through to the original-price case.
         */
        private fun bindDiscountLabels(
            groceriesItem: GroceriesItemSearchUiModel,
            promoItemDiscountTags: PromoItemDiscountTags?,
        ) {
            binding.atacarejoPriceContent.root.visibility = GONE
            binding.priceContent.price.visibility = VISIBLE
            when {
                // Only this branch sets atacarejoPriceContent visible and hides the price; both
                // are reset before the when, so a recycled row starts from the regular layout.
                groceriesItem.shouldShowAtacarejoInfo && !isReplacementEnabled -> {
                    binding.priceContent.price.visibility = GONE
                    binding.priceContent.itemDiscount.visibility = GONE
                    binding.priceContent.percentDiscount.visibility = GONE
                    binding.priceContent.originalPrice.visibility = GONE

                    binding.atacarejoPriceContent.root.visibility = VISIBLE
                }
                promoItemDiscountTags != null && !isReplacementEnabled -> {
                    binding.priceContent.itemDiscount.bind(promoItemDiscountTags)
                    binding.priceContent.itemDiscount.visibility = VISIBLE

                    binding.priceContent.percentDiscount.visibility = GONE
                    binding.priceContent.originalPrice.visibility = GONE
                }
                groceriesItem.hasOriginalUnitPrice() -> {
                    binding.priceContent.itemDiscount.visibility = GONE

                    // The struck original price shows whenever one exists; the percentage label
                    // also needs the feature flag.
                    binding.priceContent.percentDiscount.visibility = if (isPercentageDiscountGroceryItemEnabled) VISIBLE else GONE
                    binding.priceContent.originalPrice.visibility = VISIBLE
                }
                else -> {
                    binding.priceContent.itemDiscount.visibility = GONE
                    binding.priceContent.percentDiscount.visibility = GONE
                    binding.priceContent.originalPrice.visibility = GONE
                }
            }
        }

        /**
         * Discount styling applies only with an original unit price and no promo tag, the same
         * condition that reaches the original-price case in bindDiscountLabels. The price colour
         * is set in both branches so a recycled row never keeps the other colour. The percentage
         * text comes from negativeDiscountPercentage substituted into the discount_percentage
         * format string.
         */
        private fun bindPrices(
            groceriesItem: GroceriesItemSearchUiModel,
            promoItemDiscountTags: PromoItemDiscountTags?,
        ) {
            if (groceriesItem.hasOriginalUnitPrice() && promoItemDiscountTags == null) {
                binding.priceContent.percentDiscount.text = String.format(
                    binding.priceContent.bindingRootContext.getString(R.string.discount_percentage),
                    groceriesItem.negativeDiscountPercentage,
                )
                binding.priceContent.price.text = Prices.format(
                    groceriesItem.price,
                    groceriesItem.merchantLocale,
                    FlavorConfig.isCountryRestricted(),
                )
                binding.priceContent.price.setTextColor(
                    ContextCompat.getColor(binding.priceContent.bindingRootContext, R.color.discounted_price_text),
                )
                binding.priceContent.originalPrice.text = Prices.format(
                    groceriesItem.originalUnitPrice,
                    groceriesItem.merchantLocale,
                    FlavorConfig.isCountryRestricted(),
                )
            } else {
                binding.priceContent.price.setTextColor(
                    ContextCompat.getColor(binding.priceContent.bindingRootContext, R.color.regular_price_text),
                )
                binding.priceContent.price.text = Prices.format(
                    groceriesItem.price,
                    groceriesItem.merchantLocale,
                    FlavorConfig.isCountryRestricted(),
                )
            }
        }

        /**
         * Atacarejo items get the scale price block instead of the normal price fields unless
         * replacement is enabled; the return value of bindReplacementItem is not used here.
         */
        private fun bindPricing(groceriesItem: GroceriesItemSearchUiModel, promoItemDiscountTags: PromoItemDiscountTags?) {
            if (groceriesItem.shouldShowAtacarejoInfo && !isReplacementEnabled) {
                bindReplacementItem(groceriesItem)
            } else {
                bindPrices(groceriesItem, promoItemDiscountTags)
            }
        }

        /**
         * Uses only the first scale. For example, a first scale with minQuantity 6 shows that
         * scale's price, the regular price as the original, and "6" in the atacarejo_min_quantity
         * text. If scalePricesModel is null or has no scales, no text is written and the result is
         * null.
         */
        private fun bindReplacementItem(groceriesItem: GroceriesItemSearchUiModel): OfflineItemsModel.ScalePricesModel.ScaleModel? {
            groceriesItem.scalePricesModel?.scales?.firstOrNull()?.let { scale ->
                binding.atacarejoPriceContent.originalPriceText.text = Prices.format(
                    groceriesItem.price,
                    groceriesItem.merchantLocale,
                    FlavorConfig.isCountryRestricted(),
                )

                binding.atacarejoPriceContent.priceText.text = Prices.format(scale.price, groceriesItem.merchantLocale, FlavorConfig.isCountryRestricted())
                binding.atacarejoPriceContent.unitText.text = binding.atacarejoPriceContent.bindingRootContext.getString(
                    R.string.atacarejo_min_quantity,
                    scale.minQuantity.toString(),
                )

                return scale
            }

            return null
        }

        /**
         * The callbacks capture the item bound now. For items that need choices, quantity changes
         * are not reported, and a tap on add goes to onFilterChanged with the item and category
         * ids instead of changing quantity.
         */
        private fun bindQuantityListener(groceriesItem: GroceriesItemSearchUiModel) {
            binding.quickAddButton.setQuantityListener(object : QuickAddButton.QuantityListener {
                override fun onQuantityChanged(quantityItems: Int) {
                    if (!groceriesItem.needChoices) {
                        listener.onItemQuantityChanged(groceriesItem, quantityItems)
                    }
                }

                override fun onAddClicked() {
                    if (groceriesItem.needChoices) {
                        listener.onFilterChanged(
                            merchantUuid = groceriesItem.merchantUuid,
                            itemCode = groceriesItem.itemCode,
                            itemId = groceriesItem.itemId,
                            needChoices = groceriesItem.needChoices,
                            categoryName = groceriesItem.categoryName,
                            categoryUuid = groceriesItem.categoryCode,
                        )
                    } else {
                        listener.onItemRemoved(groceriesItem)
                    }
                }
            })
        }

        private fun bindExchange(groceriesItem: GroceriesItemSearchUiModel) {
            // Reset to DEFAULT on every bind so a recycled row does not carry an earlier button
            // state; an exchange tap reports the bound item through onItemSelected.
            binding.exchangeComponent.visibility = if (isReplacementEnabled) VISIBLE else GONE
            binding.exchangeComponent.setComponentMode(ButtonState.DEFAULT)
            binding.exchangeComponent.setExchangeListener(object : GroceriesExchangeComponent.ExchangeListener {
                override fun onExchange() {
                    listener.onItemSelected(groceriesItem)
                }
            })
        }

        private fun bindSellingMode(groceriesItem: GroceriesItemSearchUiModel) {
            // Weight mode needs both the item's selling unit and the selected unit to be WEIGHT.
            // Then each step equals sellingOptionsModel.min; for example, a min of 250 steps by
            // 250. An item sold by weight but selected by unit steps by 1 in UNIT mode.
            if (groceriesItem.sellingOptionsModel?.unitType == ItemsModel.ItemModel.SellingOptionsModel.UnitType.WEIGHT && groceriesItem.selectedUnity == ItemsModel.ItemModel.SellingOptionsModel.UnitType.WEIGHT) {
                binding.quickAddButton.syteVexType = LargeQuantityButton.SellingMode.WEIGHT
                binding.quickAddButton.incrementValue = groceriesItem.sellingOptionsModel.min
            } else {
                binding.quickAddButton.syteVexType = LargeQuantityButton.SellingMode.UNIT
                binding.quickAddButton.incrementValue = 1
            }
        }

        private fun bindQuickAddButton(groceriesItem: GroceriesItemSearchUiModel) {
            binding.quickAddButton.visibility = if (isQuickAddEnabled) VISIBLE else GONE
            // The busy state comes straight from isQuickAddBlocked, so the button reflects the
            // model on each bind.
            binding.quickAddButton.setBusy(groceriesItem.isQuickAddBlocked)
            if (!groceriesItem.needChoices) {
                binding.quickAddButton.quantityItems = groceriesItem.quantity
            } else {
                // Items that need choices always show zero, because their quantity is picked
                // elsewhere through onFilterChanged.
                binding.quickAddButton.quantityItems = 0
            }

            bindSellingMode(groceriesItem)
        }

        private fun bindDishImage(groceriesItem: GroceriesItemSearchUiModel) {
            binding.dishImage.loadUrlOfType(ImageUrlType.DishUrl(groceriesItem.imageUrl)) {
                // The same random placeholder serves as both loading and error image, so a failed
                // load keeps the picture shown while loading. A new pick is made on every bind.
                val placeholder = RandomResourcePicker.pickFromListTwo()
                placeholderResId = placeholder
                errorResId = placeholder
            }
        }

        private fun onItemClick(adapter: GroceriesAdapter, groceriesItem: GroceriesItemSearchUiModel, v: View) {
            // A row tap always goes to onFilterChanged, whatever needChoices is, and passes the
            // flag along with the ids.
            listener.onFilterChanged(
                merchantUuid = groceriesItem.merchantUuid,
                itemCode = groceriesItem.itemCode,
                itemId = groceriesItem.itemId,
                needChoices = groceriesItem.needChoices,
                categoryName = groceriesItem.categoryName,
                categoryUuid = groceriesItem.categoryCode,
            )
        }

        private fun bindControls(groceriesItem: GroceriesItemSearchUiModel) {
            bindQuantityListener(groceriesItem)
            bindQuickAddButton(groceriesItem)
        }

        override fun bindItem(groceriesItem: GroceriesItemSearchUiModel) {
            // The promo tag is found once and handed to both label and pricing binding so their
            // branches see the same tag.
            val promoItemTag = findFirstWithAnyTag(groceriesItem.promoItemDiscountTags, groceriesItem.tags)
            binding.frostyItemTag.visibility = if (groceriesItem.isFrosty) VISIBLE else GONE
            binding.nameText.text = groceriesItem.name
            binding.subtitleText.text = groceriesItem.description

            bindDishImage(groceriesItem)
            bindDiscountLabels(groceriesItem = groceriesItem, promoItemDiscountTags = promoItemTag)
            bindPricing(groceriesItem = groceriesItem, promoItemDiscountTags = promoItemTag)

            // setOnClickListener replaces the listener from the row's previous item, so the click
            // always reports the item bound last.
            binding.root.setOnClickListener { v -> onItemClick(this@GroceriesAdapter, groceriesItem, v) }
            bindControls(groceriesItem)

            bindExchange(groceriesItem)
        }
    }
}
