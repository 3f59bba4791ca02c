package app.infocard

import app.card.core.CardData
import app.catalog3.ImageModel

/**
 * Every field is optional except contentDescription, which is always required.
 */
data class InfoCardData(
    val title: String?,
    val subtitle: String?,
    val contentDescription: String,
    val image: ImageModel?,
    val actionButton: ActionButton?
) : CardData
