/*
 * Binds one product card per AlreNixDetail: image, name, description, a price block and an
 * optional quick-add button. bind picks one of two price layouts from shouldShowAtacarejoInfo,
 * fills it, then shows only that one. When quick add is enabled for the whole adapter, bind sets
 * the button's quantity, selling mode and step, then attaches a listener that forwards events for
 * the bound item to the AlreNixDetailListener. Lists are diffed with AlreNixDetailDiffCallback,
 * which keys rows on itemCode.
 */
package app.listing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.resource.ids.ColorIds
import app.resource.ids.StringIds
import app.ui.bindingRootContext
import app.ui.binding10.ProductBinding
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.QuickAddButton
import config.flavor.FlavorConfig
import alrenix.AlreNixDetail
import alrenix.AlreNixScale
import alrenix.AlreNixScalesPrices
import dish.ui.DishImageLoader
import java.math.BigDecimal
import java.util.Locale

class AlreNixDetailAdapter(
    private val listener: AlreNixDetailListener,
    private val isPercentageDiscountGroceryItemEnabled: Boolean,
    private val shouldShowQuickAdd: Boolean,
) : ListAdapter<AlreNixDetail, AlreNixDetailAdapter.DetailBaseViewHolder>(
    AlreNixDetailDiffCallback
) {
    /**
     * Receives user actions from the quick-add button, each carrying the AlreNixDetail of the row
     * it came from.
     */
    interface AlreNixDetailListener {
        fun onQuantityChanged(alreNixDetail: AlreNixDetail, quantity: Int)

        fun onItemRemoved(alreNixDetail: AlreNixDetail)
    }

    abstract class DetailBaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(
            alreNixDetailUiModel: AlreNixDetail,
            position: Int
        )
    }

    inner class AlreNixDetailViewHolder(private val binding: ProductBinding) :
        DetailBaseViewHolder(binding.root) {

        /**
         * The anonymous listener closes over the item passed to this call, so its callbacks report
         * the item that was bound when the listener was attached.
         */
        private fun bindQuantityListener(
            alreNixDetailUiModel: AlreNixDetail,
            binding: ProductBinding
        ) {
            binding.addButton.setQuantityListener(object : QuickAddButton.QuantityListener {
                override fun onQuantityChanged(quantity: Int) {
                    listener.onQuantityChanged(alreNixDetailUiModel, quantity)
                }

                override fun onAddClicked() {
                    listener.onItemRemoved(alreNixDetailUiModel)
                }
            })
        }

        /**
         * Promotional items report realUnitPrice and all others report price; the result may be
         * null and is passed straight to Prices.format.
         */
        private fun getEffectiveUnitPrice(alreNixDetailUiModel: AlreNixDetail): BigDecimal? {
            return if (alreNixDetailUiModel.isPromotion) {
                alreNixDetailUiModel.realUnitPrice
            } else {
                alreNixDetailUiModel.price
            }
        }

        private fun getScalePrice(scales: AlreNixScale): BigDecimal {
            return scales.price
        }

        /**
         * Picks weight or unit stepping for the button; with no selling options the button always
         * falls back to unit mode.
         */
        private fun bindSellingMode(
            sellingOptions: SellingOptionsModel?,
            selectedUnitType: UnitType?
        ) {
            val button: QuickAddButton = binding.addButton

            if (sellingOptions != null) {
                // Examples: unitType WEIGHT with no selection gives weight mode; unitType WEIGHT
                // with UNIT selected gives unit mode; unitType UNIT with WEIGHT selected gives
                // weight mode.
                val unitType = sellingOptions.unitType

                // Weight mode when the item sells by weight and unit was not chosen, or weight was chosen
                if ((
                        unitType == UnitType.WEIGHT &&
                            selectedUnitType != UnitType.UNIT
                        ) ||
                    selectedUnitType == UnitType.WEIGHT
                ) {
                    configureWeightMode(button, sellingOptions)
                } else {
                    configureUnitMode(button)
                }
            } else {
                configureUnitMode(button)
            }
        }

        /**
         * Exactly one of the two price steppers is visible, matching the layout that bind has just
         * filled.
         */
        private fun bindPriceVisibility(alreNixDetailUiModel: AlreNixDetail) {
            binding.priceStepper.root.visibility = if (alreNixDetailUiModel.shouldShowAtacarejoInfo) GONE else VISIBLE
            binding.quantityStepper.root.visibility = if (alreNixDetailUiModel.shouldShowAtacarejoInfo) VISIBLE else GONE
        }

        /**
         * With a promotion, firstText shows originalPrice, secondText the discount percentage
         * (visible only when isPercentageDiscountGroceryItemEnabled) and thirdText realUnitPrice
         * in colorSurface. Otherwise firstText and secondText are hidden and thirdText shows
         * realUnitPrice in colorDivider. Both branches set visibility and color, so a recycled
         * view carries no leftover state from the other case.
         */
        private fun bindRegularPrice(alreNixDetailUiModel: AlreNixDetail, locale: Locale, binding: ProductBinding) {
            val priceStepper = binding.priceStepper

            if (alreNixDetailUiModel.isPromotion) {
                priceStepper.firstText.visibility = VISIBLE
                priceStepper.secondText.visibility = if (isPercentageDiscountGroceryItemEnabled) VISIBLE else GONE
                val percentage = priceStepper.bindingRootContext
                    .getString(StringIds.discountPercentage)

                // The discountPercentage string serves as the format pattern, with
                // negativeDiscountPercentageModel as its single argument.
                priceStepper.secondText.text = String.format(
                    percentage,
                    alreNixDetailUiModel.negativeDiscountPercentageModel
                )

                priceStepper.thirdText.text = Prices.format(alreNixDetailUiModel.realUnitPrice, locale, FlavorConfig.isCountryRestricted)
                    priceStepper.thirdText.setTextColor(
                        ContextCompat.getColor(
                            priceStepper.bindingRootContext,
                            ColorIds.colorSurface
                        )
                    )

                priceStepper.firstText.text = Prices.format(alreNixDetailUiModel.originalPrice, locale, FlavorConfig.isCountryRestricted)
            } else {
                priceStepper.firstText.visibility = GONE
                priceStepper.secondText.visibility = GONE

                priceStepper.thirdText.setTextColor(
                    ContextCompat.getColor(
                        priceStepper.bindingRootContext,
                        ColorIds.colorDivider
                    )
                )

                priceStepper.thirdText.text = Prices.format(alreNixDetailUiModel.realUnitPrice, locale, FlavorConfig.isCountryRestricted)
            }
        }

        /**
         * Fills the quantity stepper: firstText gets the effective unit price, secondText the
         * first scale's price, and thirdText a message built from that scale's minQuantity. When
         * scalesPrices is null, nothing is written.
         */
        private fun bindAtacarejoPrice(scalesPrices: AlreNixScalesPrices?, alreNixDetailUiModel: AlreNixDetail, locale: Locale) {
            if (scalesPrices != null) {
                // first() throws NoSuchElementException when scales is empty, so a non-null
                // scalesPrices must carry at least one scale.
                val firstScale: AlreNixScale = scalesPrices.scales.first()
                val decimal: BigDecimal = getScalePrice(firstScale)
                val decimal1: BigDecimal? = getEffectiveUnitPrice(alreNixDetailUiModel)
                val quadText = binding.quantityStepper
                quadText.firstText.text = Prices.format(decimal1, locale, FlavorConfig.isCountryRestricted)
                quadText.secondText.text = Prices.format(decimal, locale, FlavorConfig.isCountryRestricted)

                // minQuantity is passed as a String argument; for example, 6 becomes "6".
                val atacarejoText = String.format(
                    quadText.bindingRootContext
                        .getString(StringIds.atacarejoQuantityDiscount),
                    firstScale.minQuantity.toString()
                )

                quadText.thirdText.text = atacarejoText
            }
        }

        /**
         * Items that need choices show a quantity of 0 on the button instead of their stored
         * quantity. The selling mode is then applied from sellingOption and selectedSellingOption.
         */
        private fun bindQuickAdd(alreNixDetailUiModel: AlreNixDetail, binding: ProductBinding) {
            val button = binding.addButton

            button.visibility = VISIBLE

            if (!alreNixDetailUiModel.needChoices) {
                button.setQuantityItems(alreNixDetailUiModel.quantity)
            } else {
                button.setQuantityItems(0)
            }

            bindSellingMode(
                alreNixDetailUiModel.sellingOption,
                alreNixDetailUiModel.selectedSellingOption
            )
        }

        /**
         * Unit mode steps the button by exactly 1.
         */
        private fun configureUnitMode(button: QuickAddButton) {
            button.setSyteVexType(LargeQuantityButton.SellingMode.UNIT)
            button.incrementValue = 1
        }

        /**
         * Weight mode steps by the item's configured increment instead of 1.
         */
        private fun configureWeightMode(
            button: QuickAddButton,
            sellingOptions: SellingOptionsModel
        ) {
            button.setSyteVexType(LargeQuantityButton.SellingMode.WEIGHT)
            button.incrementValue = sellingOptions.increment
        }

        override fun bind(
            alreNixDetailUiModel: AlreNixDetail,
            position: Int
        ) {
            DishImageLoader(binding.image).loadImage(
                alreNixDetailUiModel.imageUrl, true
            )

            binding.nameText.text = alreNixDetailUiModel.name
            binding.priceText.text = alreNixDetailUiModel.description
            binding.badgeImage.visibility = if (alreNixDetailUiModel.isFrosty) VISIBLE else GONE

            // The merchant's locale is passed to every Prices.format call made for this row.
            val locale = alreNixDetailUiModel.merchantLocale

            if (alreNixDetailUiModel.shouldShowAtacarejoInfo) {
                bindAtacarejoPrice(alreNixDetailUiModel.scalePrices, alreNixDetailUiModel, locale)
            } else {
                bindRegularPrice(alreNixDetailUiModel, locale, binding)
            }

            bindPriceVisibility(alreNixDetailUiModel)

            if (shouldShowQuickAdd) {
                bindQuickAdd(alreNixDetailUiModel, binding)
                bindQuantityListener(alreNixDetailUiModel, binding)
            } else {
                // With quick add disabled, no listener is set here; the button is only hidden.
                binding.addButton.visibility = GONE
            }

        }
    }

    /**
     * Only one view type exists, so viewType is not consulted. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailBaseViewHolder {
        val context = parent.context
        val binding = ProductBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return AlreNixDetailViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DetailBaseViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), position)
    }
}
