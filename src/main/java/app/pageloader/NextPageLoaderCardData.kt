/*
 * Result of resolving a loader card, holding the page that was requested.
 */
package app.pageloader

import app.card.core.CardData

data class NextPageLoaderCardData(
    val nextPage: Int
) : CardData
