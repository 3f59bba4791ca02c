package app.catalogitem2

import app.common.calculatePrice
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import java.math.BigDecimal
import java.util.Locale

    /**
     * Opens the image viewer for a complement option that has its own picture.
     */
    private class GarnishPhotoLoader(
        private val option: MenuItemComplementOptionEntity,
        private val viewModel: EditItemViewModel,
        private val complement: MenuItemComplementEntity
    ) {
        fun load() {
            // Options with no logo, or only whitespace, do nothing when tapped.
            if (!option.logoUrl.isNullOrBlank()) {
                val itemPrice: BigDecimal? =
                    option.calculatePrice().takeIf { it > BigDecimal.ZERO }
                val priceText = itemPrice?.let {
                    Prices.format(it, Locale.getDefault(), viewModel.babel.currencyCode())
                }

                viewModel.viewState.event.value = EditItemAction.DishImageClick(
                    option.logoUrl ?: "",
                    complement.name,
                    viewModel.formatComplementSubtitle(complement),
                    option.description,
                    option.details,
                    priceText
                )
            }
        }
    }
