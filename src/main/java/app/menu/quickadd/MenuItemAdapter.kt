/*
 * Displays grocery items in a RecyclerView list. Each row shows an image, name, description, a
 * price block and an optional quick-add quantity button. ListAdapter diffs each submitted list
 * with ItemDiffCallback, and onCreateViewHolder builds only ProductViewHolder rows. Binding sets
 * every view from the current item, so a recycled row carries over as little as possible. Pricing
 * picks one of four layouts: wholesale scale prices, a campaign badge, a promotion with a discount
 * and the original price, or a plain price. User actions go back only through the
 * ItemActionListener passed to the constructor, which receives the bound item with each callback.
 */
package app.menu.quickadd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.campaign3.ValreDexContentModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.aisle2.ScalePriceUiModel
import app.groceries.aisle2.SellingOptionsUiModel
import app.resources2.R
import br.com.miretec.toolkit.context
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton.SellingMode
import br.com.miretec.core.toolkit.view.QuickAddButton
import config.flavor.FlavorConfig
import bindings.GroceriesItemBinding
import dish.ui.DishImageLoader

/**
 * The listener is captured by every row's click and quantity callbacks for the adapter's whole
 * life.
 */
class MenuItemAdapter(
    private val listener: ItemActionListener
) : ListAdapter<GroceriesAisleItemUiModel, MenuItemAdapter.ItemViewHolder>(ItemDiffCallback) {

    /**
     * onItemClicked also receives add taps on items that need choices; onQuantityChanged gets the
     * new count from the quick-add button.
     */
    interface ItemActionListener {
        fun onItemClicked(item: GroceriesAisleItemUiModel)
        fun onQuantityChanged(item: GroceriesAisleItemUiModel, quantity: Int)
        fun onAddClicked(item: GroceriesAisleItemUiModel)
    }

    /**
     * Abstract base so onBindViewHolder can bind through one type.
     */
    abstract class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(uiModel: GroceriesAisleItemUiModel, position: Int)
    }

    /**
     * Declared inner so it can reach the adapter's listener and findFirstScalePrice.
     */
    inner class ProductViewHolder(private val binding: GroceriesItemBinding) : ItemViewHolder(binding.root) {

        override fun bind(uiModel: GroceriesAisleItemUiModel, position: Int) {
            val campaign = uiModel.valreDex

            DishImageLoader(binding.dishImage).loadImage(uiModel.imageUrl, true)
            binding.subtitleText.text = uiModel.description
            binding.nameText.text = uiModel.name
            binding.frostyItemTag.visibility =
                if (uiModel.isFrosty) View.VISIBLE
                else View.GONE

            // Replaces the click listener on every bind, so taps on a recycled row go to the item
            // now shown.
            binding.root.setOnClickListener { listener.onItemClicked(uiModel) }

            // Order matters. bindPriceVisibility sets the atacarejo root per branch, then
            // bindPriceContentVisibility sets both price roots from shouldShowAtacarejoInfo, so
            // that flag alone decides which block is visible.
            bindPrices(uiModel, campaign)
            bindPriceVisibility(uiModel, campaign)
            bindPriceContentVisibility(uiModel)

            if (uiModel.shouldShowQuickAdd) {
                bindQuickAdd(uiModel)
                setupQuantityListener(uiModel)
            } else {
                binding.quickAddButton.isVisible = false
            }
        }

        private fun bindQuickAdd(item: GroceriesAisleItemUiModel) {
            binding.quickAddButton.apply {
                isVisible = true
                // Items needing choices always show quantity 0, since their add tap opens the item
                // instead of adding it. Other items show their current quantity.
                quantityItems = if (item.needChoices) 0 else item.quantity
                configureQuickAdd(item)
            }
        }

        private fun bindPriceVisibility(
            item: GroceriesAisleItemUiModel,
            campaign: ValreDexContentModel?
        ) {
            val s = binding.priceContent
            // Price starts visible on each bind, and only the atacarejo branch hides it.
            s.price.isVisible = true
            // Branches are checked in order: atacarejo info wins over a campaign, and a campaign
            // wins over a promotion. For example, an item with both a campaign and isPromotion
            // shows the campaign badge without the percent or original price.
            when {
                item.shouldShowAtacarejoInfo -> {
                    s.price.isVisible = false
                    s.itemDiscount.isVisible = false
                    s.percentDiscount.isVisible = false
                    s.originalPrice.isVisible = false
                    s.valreDex.isVisible = false
                    binding.atacarejoPriceContent.root.isVisible = true
                }
                campaign != null -> {
                    s.valreDex.bind(campaign)
                    s.valreDex.isVisible = true
                    s.percentDiscount.isVisible = false
                    s.originalPrice.isVisible = false
                    binding.atacarejoPriceContent.root.isVisible = false
                }
                item.isPromotion -> {
                    s.itemDiscount.isVisible = false
                    s.valreDex.isVisible = false
                    s.percentDiscount.isVisible = true
                    s.originalPrice.isVisible = true
                    binding.atacarejoPriceContent.root.isVisible = false
                }
                else -> {
                    s.itemDiscount.isVisible = false
                    s.percentDiscount.isVisible = false
                    s.originalPrice.isVisible = false
                    s.valreDex.isVisible = false
                    binding.atacarejoPriceContent.root.isVisible = false
                }
            }
        }

        private fun setupQuantityListener(item: GroceriesAisleItemUiModel) {
            binding.quickAddButton.setQuantityListener(object : QuickAddButton.QuantityListener {
                override fun onQuantityChanged(quantity: Int) = listener.onQuantityChanged(item, quantity)
                // With needChoices the add tap is routed to onItemClicked, so the item is opened
                // rather than added directly.
                override fun onAddClicked() {
                    if (item.needChoices) listener.onItemClicked(item)
                    else listener.onAddClicked(item)
                }
            })
        }

        // Items without selling options always use unit mode
        private fun configureQuickAdd(uiModel: GroceriesAisleItemUiModel) = binding.quickAddButton.apply {
            uiModel.sellingOptionsUiModel?.let { sellingOptions ->
                when {
                    // Reads as (WEIGHT offered and selected unit not UNIT) or selected unit is
                    // WEIGHT. For example, WEIGHT offered with any selection other than UNIT gives
                    // weight mode, while WEIGHT offered with UNIT selected gives unit mode.
                    sellingOptions.availableUnits.contains(
                        "WEIGHT"
                    ) && uiModel.selectedUnity != UnitType.UNIT || uiModel.selectedUnity == UnitType.WEIGHT -> {
                        configWeight(sellingOptions)
                    }
                    else -> configUnit()
                }
            } ?: configUnit()
        }

        private fun QuickAddButton.configUnit() = run {
            // Unit mode steps the quantity by one.
            syteVexType = SellingMode.UNIT
            incrementValue = 1
        }

        private fun QuickAddButton.configWeight(sellingOptions: SellingOptionsUiModel) = run {
             syteVexType = SellingMode.WEIGHT
             // Weight mode steps by the increment given in the selling options.
             incrementValue = sellingOptions.increment
        }

        private fun bindPriceContentVisibility(item: GroceriesAisleItemUiModel) {
            // Exactly one of the two price blocks is visible, chosen by shouldShowAtacarejoInfo.
            binding.priceContent.root.isVisible = !item.shouldShowAtacarejoInfo
            binding.atacarejoPriceContent.root.isVisible = item.shouldShowAtacarejoInfo
        }

        private fun bindPrices(item: GroceriesAisleItemUiModel, campaign: ValreDexContentModel?) {
            // Only one block's texts are written per bind; the other block is hidden by
            // bindPriceContentVisibility.
            if (item.shouldShowAtacarejoInfo) bindScalePrices(item)
            else bindPriceText(item, campaign)
        }

        private fun bindPriceText(item: GroceriesAisleItemUiModel, campaign: ValreDexContentModel?) {
            val s = binding.priceContent
            // Promotion styling is used only when there is no campaign. With a campaign the
            // regular branch runs and the badge carries the offer.
            if (item.isPromotion && campaign == null) {
                s.percentDiscount.text = String.format(
                    s.context.getString(R.string.discount_percentage),
                    item.negativeDiscountPercentage.toString()
                )
                s.price.text = Prices.format(
                    item.realUnitPrice,
                    ignoreFractionDigits = FlavorConfig.isCountryRestricted
                )
                s.price.setTextColor(
                    ContextCompat.getColor(
                        s.context,
                        R.color.promotion_price
                    )
                )

                s.originalPrice.text = Prices.format(
                    item.originalPrice,
                    ignoreFractionDigits = FlavorConfig.isCountryRestricted
                )
            } else {
                // Resetting the colour matters because a recycled holder may still have the
                // promotion colour from a previous item.
                s.price.setTextColor(
                    ContextCompat.getColor(
                        s.context,
                        R.color.regular_price
                    )
                )
                s.price.text = Prices.format(
                    item.realUnitPrice,
                    ignoreFractionDigits = FlavorConfig.isCountryRestricted
                )
            }
        }

        /**
         * Gives the top price of the scale block. Promoted items show realUnitPrice and others
         * show unitPrice; for example, a promoted item with unitPrice 10 and realUnitPrice 8 shows
         * 8.
         */
        private fun computeDisplayPrice(item: GroceriesAisleItemUiModel) =
            if (item.isPromotion) item.realUnitPrice else item.unitPrice

        /**
         * With no scale prices the atacarejo texts are cleared, so a recycled holder does not
         * show the previous item's values.
         */
        private fun bindScalePrices(item: GroceriesAisleItemUiModel) {
            // Only the first scale price is displayed, even when the item has several.
            val scalePrice = findFirstScalePrice(item)
            if (scalePrice != null) {
                val scale = scalePriceValue(scalePrice)
                val display = computeDisplayPrice(item)
                binding.atacarejoPriceContent.apply {
                    originalPriceText.text =
                        Prices.format(display, ignoreFractionDigits = FlavorConfig.isCountryRestricted)
                    priceText.text =
                        Prices.format(scale, ignoreFractionDigits = FlavorConfig.isCountryRestricted)
                    unitText.text = item.atacarejoTag
                }
            } else {
                binding.atacarejoPriceContent.apply {
                    originalPriceText.text = ""
                    priceText.text = ""
                    unitText.text = ""
                }
            }
        }

        private fun scalePriceValue(scalePrice: ScalePriceUiModel) = scalePrice.price
    }

    /**
     * Returns null for a null or empty list, otherwise element 0; for example, [a, b] gives a.
     */
    private fun findFirstScalePrice(item: GroceriesAisleItemUiModel): ScalePriceUiModel? {
        val list = item.scalePrices
        return if (list.isNullOrEmpty()) null else list[0]
    }

    /**
     * There is one view type only, so viewType is unused. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ProductViewHolder(GroceriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem reads from the list that ListAdapter currently holds after its latest diff.
        holder.bind(getItem(position), position)
    }
}
