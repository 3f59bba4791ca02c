/*
 * Shows the priced items of one section as rows. Each row's bindItem runs four steps in turn.
 * bindProduct sets the image, texts and row click, and bindExchange wires the exchange button.
 * bindPriceMode fills either the scale-price block or the regular price block, chosen by
 * shouldShowAtacarejoInfo. bindPriceVisibility then shows only that block. Clicks reach
 * AlreNixDetailListener with the item bound at that moment. The percentage-discount flag only
 * decides whether the discount label appears on promotional items.
 */
package grocery.alrenix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindingRootContext as context
import br.com.miretec.core.model.Prices
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent
import alrenix.AlreNixDetail
import alrenix.AlreNixScale
import alrenix.AlreNixScalesPrices
import app.groceries.databinding2.GroceriesListPriceBinding
import dish.ui.DishImageLoader
import app.mellara.model.ButtonState
import config.flavor.FlavorConfig
import groceries.R
import app.listing.adapters.AlreNixDetailDiffCallback
import java.math.BigDecimal
import java.util.Locale

internal class AlreNixDetailAdapter(
    private val listener: AlreNixDetailListener,
    private val isPercentageDiscountGroceryItemEnabled: Boolean
) : ListAdapter<AlreNixDetail, AlreNixDetailAdapter.AlreNixDetailViewHolderBase>(
    AlreNixDetailDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlreNixDetailViewHolderBase {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = GroceriesListPriceBinding.inflate(layoutInflater, parent, false)
        return AlreNixDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlreNixDetailViewHolderBase, position: Int) {
        val alreNixDetailUiModel = getItem(position)
        holder.bindItem(alreNixDetailUiModel, position)
    }

    inner class AlreNixDetailViewHolder(private val binding: GroceriesListPriceBinding) :
        AlreNixDetailViewHolderBase(binding.root) {

        override fun bindItem(alreNixDetailUiModel: AlreNixDetail, position: Int) {

            bindProduct(alreNixDetailUiModel)

            bindExchange(alreNixDetailUiModel)

            bindPriceMode(alreNixDetailUiModel)

            bindPriceVisibility(alreNixDetailUiModel)
        }

        /**
         * All amounts in the row are formatted with the item's merchantLocale.
         */
        private fun bindPriceMode(alreNixDetailUiModel: AlreNixDetail) {
            val locale = alreNixDetailUiModel.merchantLocale

            if (alreNixDetailUiModel.shouldShowAtacarejoInfo) {
                bindAtacarejoPrices(alreNixDetailUiModel.scalePrices, alreNixDetailUiModel, locale)
            } else {
                bindPriceLabels(alreNixDetailUiModel, locale, binding)
            }
        }

        /**
         * The button is reset to DEFAULT and its listener replaced on every bind, so a recycled
         * row reports exchanges for the item it now shows.
         */
        private fun bindExchange(alreNixDetailUiModel: AlreNixDetail) {
            with(binding.exchangeComponent) {
                setComponentMode(ButtonState.DEFAULT)
                setExchangeListener(object : GroceriesExchangeComponent.ExchangeListener {
                    override fun onExchange() {
                        listener.onExchangeClick(alreNixDetailUiModel)
                    }
                })
            }
        }

        /**
         * Example: a promotional item yields realUnitPrice and any other item yields price; only
         * the scale block's first text uses this.
         */
        private fun resolveUnitPrice(alreNixDetailUiModel: AlreNixDetail) =
            if (alreNixDetailUiModel.isPromotion) {
                alreNixDetailUiModel.realUnitPrice
            } else {
                alreNixDetailUiModel.price
            }

        /**
         * Uses the same flag as bindPriceMode, so the block left visible is the one that was just
         * filled.
         */
        private fun bindPriceVisibility(alreNixDetailUiModel: AlreNixDetail) {
            with(binding) {
                priceContent.root.visibility =
                    if (alreNixDetailUiModel.shouldShowAtacarejoInfo) View.GONE else View.VISIBLE
                atacarejoPriceContent.root.visibility =
                    if (alreNixDetailUiModel.shouldShowAtacarejoInfo) View.VISIBLE else View.GONE
            }
        }

        private fun bindPriceLabels(
            alreNixDetailUiModel: AlreNixDetail,
            locale: Locale,
            binding: GroceriesListPriceBinding
        ) {
            with(binding.priceContent) {
                // Both branches show realUnitPrice as the main price. Only a promotion adds
                // originalPrice, the optional discount label and the promotional color.
                if (alreNixDetailUiModel.isPromotion) {
                    originalPrice.visibility = View.VISIBLE
                    // Visible only when the item is a promotion and the flag is on; the text below
                    // is formatted in both cases.
                    percentDiscount.visibility = if (isPercentageDiscountGroceryItemEnabled) View.VISIBLE else View.GONE
                    // negativeDiscountPercentageModel is inserted into the discount_percentage
                    // format string.
                    percentDiscount.text = String.format(
                        this.context.getString(R.string.discount_percentage),
                        alreNixDetailUiModel.negativeDiscountPercentageModel
                    )
                    price.text = Prices.format(
                        alreNixDetailUiModel.realUnitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                    // The color is set in both branches because a recycled row may still carry the
                    // other branch's color.
                    price.setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.promotional_price
                        )
                    )
                    originalPrice.text = Prices.format(
                        alreNixDetailUiModel.originalPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                } else {
                    // Hidden explicitly because a recycled row may have shown them for an earlier
                    // promotional item.
                    originalPrice.visibility = View.GONE
                    percentDiscount.visibility = View.GONE
                    price.setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.regular_price
                        )
                    )
                    price.text = Prices.format(
                        alreNixDetailUiModel.realUnitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                }
            }
        }

        private fun bindAtacarejoPrices(
            scalesPrices: AlreNixScalesPrices?,
            alreNixDetailUiModel: AlreNixDetail,
            locale: Locale
        ) {
            with(binding.atacarejoPriceContent) {
                // With null scalePrices none of the block's three texts is touched.
                if (scalesPrices != null) {
                    // Only the first scale is read; first() throws NoSuchElementException when the
                    // scales list is empty.
                    val scalePrice = scalesPrices.scales.first().getScaleValue()
                    val unitPrice = resolveUnitPrice(alreNixDetailUiModel)

                    // firstText holds the resolved unit price, secondText the first scale's price
                    // and thirdText that scale's minimum quantity.
                    firstText.text = Prices.format(
                        unitPrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                    secondText.text = Prices.format(
                        scalePrice,
                        locale,
                        FlavorConfig.isCountryRestricted()
                    )
                    // minQuantity is turned into a string and inserted into the
                    // quantity_atacarejo_discount format.
                    thirdText.text = String.format(
                        this.context.getString(R.string.quantity_atacarejo_discount),
                        scalesPrices.scales.first().minQuantity.toString()
                    )
                }
            }
        }

        private fun bindProduct(alreNixDetailUiModel: AlreNixDetail) {
            // A new loader targeting iconImage is built on every bind.
            val imageLoader = DishImageLoader(binding.iconImage)
            with(imageLoader) {
                loadImage(
                    alreNixDetailUiModel.imageUrl,
                    true
                )
            }

            with(binding) {
                // The item's name goes to subtitleText and its description to titleText.
                subtitleText.text = alreNixDetailUiModel.name
                titleText.text = alreNixDetailUiModel.description
                // closeIcon is shown only for items with isFrosty set.
                closeIcon.visibility = if (alreNixDetailUiModel.isFrosty) View.VISIBLE else View.GONE

                // Replaced on every bind, so the row click reports the item currently bound.
                root.setOnClickListener {
                    listener.onItemClick(alreNixDetailUiModel)
                }
            }
        }

        /**
         * Reads the scale's price.
         */
        private fun AlreNixScale.getScaleValue(): BigDecimal {
            return this.price
        }
    }

    abstract class AlreNixDetailViewHolderBase(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(alreNixDetailUiModel: AlreNixDetail, position: Int)
    }

    /**
     * Each callback receives the AlreNixDetail of the row that was clicked.
     */
    interface AlreNixDetailListener {
        fun onItemClick(alreNixDetail: AlreNixDetail)
        fun onExchangeClick(alreNixDetail: AlreNixDetail)
    }
}
