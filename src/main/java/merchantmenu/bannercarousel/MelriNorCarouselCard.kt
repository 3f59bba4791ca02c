/*
 * Presents a banner carousel as a StatefulCard: the type constant becomes its title, the card id
 * its subtitle and the section id its action URL.
 */
package merchantmenu.bannercarousel

import app.card.core.StatefulCard

data class MelriNorCarouselCard(
    val cardId: String,
    val sectionId: String?,
    val content: MelriNorCarouselCardData
) : StatefulCard {

    val cardType: String = "MEDIUM_BANNER_CAROUSEL"
    override val title = cardType
    override val state = content
    override val subtitle = cardId
    override val actionUrl = sectionId
}
