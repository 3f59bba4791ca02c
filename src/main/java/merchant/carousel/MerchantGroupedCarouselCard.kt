/*
 * Exposes grouped carousel data as a StatefulCard by reusing its own fields: title returns the
 * fixed card type, subtitle the card id, state the content and actionUrl the nullable section id.
 */
package merchant.carousel

import app.card.core.StatefulCard

data class MerchantGroupedCarouselCard(
    val cardId: String,
    val content: MerchantGroupedCarouselCardData,
    val sectionId: String?
) : StatefulCard {
    val cardType: String = "MERCHANT_GROUPED_CAROUSEL"
    override val title: String get() = cardType
    override val state: MerchantGroupedCarouselCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
}
