/*
 * Shows each cross-sell item as a card with image, name, description, price and a quick-add
 * button, and turns taps into CrossSellAction values for the view model it is given. ListAdapter
 * diffs each submitted list with AlreNixDiffCallback. Every bind resets every view, so a recycled
 * card keeps nothing from an earlier item. Items that need choices never change quantity in place:
 * both the button and the card open the dish screen. Actions are dropped while viewModel is null.
 */
package app.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ids2.R
import app.ui.bindingRootContext
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.QuickAddButton
import dish.ui.DishImageLoader
import java.util.Locale
import ui.binding4.QuickAddItemBinding

/**
 * The discount flag is fixed at construction and only decides whether the percentage label shows
 * on discounted items.
 */
class AlreNixAdapter(private val percentageDiscountEnabled: Boolean) : ListAdapter<AlreNixDetailUiModel,
        AlreNixAdapter.AlreNixViewHolder>(AlreNixDiffCallback) {

    /**
     * Set from outside; listeners read it at tap time, so setting it after binding still works.
     */
    var viewModel: GroceriesBridaNixPluginViewModel? = null

    inner class AlreNixViewHolder(private val binding: QuickAddItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners capture this item, so a changed item needs a rebind to send fresh values,
         * which the whole-item content check in the diff callback triggers.
         */
        fun bind(item: AlreNixDetailUiModel) {
            DishImageLoader(binding.dishImage).loadImage(item.imageUrl)
            binding.quantityText.text = item.description
            binding.nameText.text = item.name

            bindPricing(item, binding)
            bindQuickAddButton(item, binding)
            bindClickListener(item)
            bindQuantityListener(item, binding)
        }

        private fun bindPricing(item: AlreNixDetailUiModel, binding: QuickAddItemBinding) {
            val originalPrice = item.originalPrice

            // A non-null original price marks a discount: both prices show, the real price in the
            // discount colour, and the percentage only when the flag is on. Otherwise both extra
            // labels are hidden and the colour reset, which recycled views need.
            if (originalPrice != null) {
                binding.originalPrice.visibility = View.VISIBLE
                binding.percentDiscount.visibility = if (percentageDiscountEnabled) View.VISIBLE else View.GONE
                // The text is filled even when the label is hidden, from the mapper's string such
                // as "-20".
                binding.percentDiscount.text = String.format(
                    binding.bindingRootContext.getString(R.string.discount_percentage),
                    item.negativeDiscountPercentageModel
                )
                binding.discountText.text = Prices.format(
                    item.realUnitPrice,
                    Locale.getDefault()
                )
                binding.discountText.setTextColor(
                    ContextCompat.getColor(
                        binding.bindingRootContext,
                        R.color.price_discount
                    )
                )
                binding.originalPrice.text = Prices.format(
                    originalPrice,
                    Locale.getDefault()
                )
            } else {
                binding.originalPrice.visibility = View.GONE
                binding.percentDiscount.visibility = View.GONE
                binding.discountText.setTextColor(
                    ContextCompat.getColor(
                        binding.bindingRootContext,
                        R.color.price_default
                    )
                )
                binding.discountText.text = Prices.format(
                    item.realUnitPrice,
                    Locale.getDefault()
                )
            }
        }

        private fun bindQuantityListener(item: AlreNixDetailUiModel, binding: QuickAddItemBinding) {
            binding.addButton.setQuantityListener(object : QuickAddButton.QuantityListener {
                override fun onQuantityChanged(quantity: Int) {
                    // Simple items report the button's new quantity; items needing choices open
                    // the dish screen with the item's stored quantity, not the button's.
                    val action = if (!item.needChoices) {
                        CrossSellAction.ChangeCheckoutItemQuantity(
                            item.itemCode,
                            quantity
                        )
                    } else {
                        CrossSellAction.OpenDishScreen(
                            item.itemCode,
                            item.quantity
                        )
                    }
                    viewModel?.sendViewAction(action)
                }

                override fun onAddClicked() {
                    val action = if (!item.needChoices) {
                        CrossSellAction.AddItemToCheckout(item.itemCode)
                    } else {
                        CrossSellAction.OpenDishScreen(
                            item.itemCode,
                            item.quantity
                        )
                    }
                    viewModel?.sendViewAction(action)
                }
            })
        }

        private fun bindQuickAddButton(item: AlreNixDetailUiModel, binding: QuickAddItemBinding) {
            val quickAddButton = binding.addButton
            quickAddButton.visibility = View.VISIBLE
            if (!item.needChoices) {
                // Items needing choices always start the button at zero whatever their stored
                // quantity.
                quickAddButton.quantityItems = item.quantity
            } else {
                quickAddButton.quantityItems = 0
            }
            bindSyteVex(item.sellingOptions)
        }


        private fun bindSyteVex(sellingOptionsUiModel: SellingOptionsUiModel?) {
            // Weight selling steps by the option's min, so a min of 250 sets an increment of 250;
            // anything else, including null options, steps by one.
            if (sellingOptionsUiModel != null && sellingOptionsUiModel.availableUnits.contains("WEIGHT")) {
                binding.addButton.syteVexType = LargeQuantityButton.SellingMode.WEIGHT
                binding.addButton.setIncrementValue(sellingOptionsUiModel.min)
            } else {
                binding.addButton.syteVexType = LargeQuantityButton.SellingMode.UNIT
                binding.addButton.setIncrementValue(1)
            }
        }

        private fun bindClickListener(item: AlreNixDetailUiModel) {
            // Built once per bind, so it carries the quantity of the item bound at that time.
            val viewAction = CrossSellAction.OpenDishScreen(item.itemCode, item.quantity)
            binding.root.setOnClickListener {
                viewModel?.sendViewAction(viewAction)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlreNixViewHolder {
        val binding = QuickAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlreNixViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlreNixViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
