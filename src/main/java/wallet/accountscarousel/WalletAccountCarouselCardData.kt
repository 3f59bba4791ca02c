/*
 * Carousel card content: an optional content description and its item list.
 */
package wallet.accountscarousel

import app.card.core.CardData

data class WalletAccountCarouselCardData(
    val contentDescription: String?,
    val cards: List<WalletAccountCarouselItem>
) : CardData
