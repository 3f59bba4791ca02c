/*
 * Turns a tap on a garnish option into a DishImageClick event on the view state, but only when the
 * option has a non-blank logo URL; otherwise nothing is emitted. The event carries the
 * complement's name and subtitle plus the option's description, details and a formatted extra
 * price.
 */
package app.menu.garnish

import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import config.flavor.FlavorConfig
import price.calculateOptionPrice
import java.math.BigDecimal
import java.util.Locale

internal class OpenGarnishPhotoCoroutine(
    private val entity: MenuItemComplementOptionEntity,
    private val viewModel: DishViewModel,
    private val complement: MenuItemComplementEntity
) {
    suspend fun invokeSuspend() {
        entity.logoUrl?.takeIf { it.isNotBlank() }?.let { imageUrl ->
            // Evitar valor R$0,00
            val payloadOptionAddition = calculateOptionPrice(entity)
                .takeIf { it > BigDecimal.ZERO }
                ?.let {
                    Prices.format(it, Locale.getDefault(), FlavorConfig.flavorSettings.languageCode)
                }
            viewModel.viewState.garnishPhotoState.value = UiEvent.DishImageClick(
                imageUrl = imageUrl,
                groupName = complement.name,
                originCode = viewModel.getComplementSubtitle(complement),
                description = entity.description,
                details = entity.details,
                priceAddition = payloadOptionAddition
            )
        }
    }
}
