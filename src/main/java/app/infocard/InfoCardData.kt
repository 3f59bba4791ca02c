/*
 * Info card content in which only the accessibility description is required.
 */
package app.infocard

import app.card.core.CardData

data class InfoCardData(
    val title: String?,
    val subtitle: String?,
    val contentDescription: String,
    val image: InfoImageType?,
    val actionButton: ActionButton?
) : CardData
