/*
 * Presents one promotional carousel as a StatefulCard, mapping its fields onto the interface's
 * properties.
 */
package catalog.carousel.model

import app.card.core.StatefulCard

data class CatalogPromotionalItemsCarouselCard(
  val cardId: String,
  val sectionId: String?,
  val content: CatalogPromotionalItemsCarouselCardData,
) : StatefulCard {

  private val cardType: String = "CATALOG_PROMOTIONAL_ITEMS_CAROUSEL"

  /**
   * Returns the fixed type string rather than any text from the content.
   */
  override val title: String
    get() = cardType

  override val isDismissible: Boolean
    get() = super.isDismissible
    override val state get() = content
    override val subtitle: String? get() = cardId
    /**
     * Null whenever sectionId is null.
     */
    override val actionUrl: String? get() = sectionId
}
