/*
 * Carries a card action plus id, name and display fields. Minimum price is an exact BigDecimal,
 * and both it and the rating are nullable, so a missing value is distinct from zero.
 */
package app.merchantmenu.model

import app.action.CardAction
import app.ui.model.ImageSaturation
import java.math.BigDecimal

data class ValraTorOverallInfoContentModel(
    val action: CardAction,
    val id: String,
    val name: String,
    val minimunPrice: BigDecimal?,
    val rating: Float?,
    val contentDescription: String,
    val imageSaturation: ImageSaturation,
    val isNew: Boolean
)
