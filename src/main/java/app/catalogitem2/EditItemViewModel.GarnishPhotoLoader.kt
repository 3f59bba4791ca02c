/*
 * Turns a tapped complement option into a dish-image click action on the view model's state,
 * adding a formatted price when the option has one. Nothing is emitted when the option has no
 * usable logo URL.
 */
package app.catalogitem2

import app.menu.pricing.totalPrice
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import java.math.BigDecimal
import java.util.Locale

    internal class GarnishPhotoLoader(
        private val option: MenuItemComplementOptionEntity,
        private val viewModel: EditItemViewModel,
        private val complement: MenuItemComplementEntity
    ) {
        fun load() {
            // Null, empty or whitespace-only logo URLs skip the action entirely.
            if (!option.logoUrl.isNullOrBlank()) {
                val itemPrice: BigDecimal? =
                    option.totalPrice().takeIf { it > BigDecimal.ZERO }
                val priceText = itemPrice?.let {
                    // Formats the price with the view model's currency code and the device's
                    // default locale.
                    Prices.format(it, viewModel.babel.currencyCode, Locale.getDefault())
                }

                viewModel.viewState.actions.value = EditItemAction.OnDishImageClick(
                    option.logoUrl ?: "",
                    complement.name,
                    viewModel.getComplementSubtitle(complement),
                    option.description,
                    option.details,
                    priceText
                )
            }
        }
    }
