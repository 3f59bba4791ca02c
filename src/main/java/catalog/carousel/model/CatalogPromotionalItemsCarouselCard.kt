package catalog.carousel.model

import app.card.core.StatefulCard

data class CatalogPromotionalItemsCarouselCard(
  override val cardId: String,
  override val sectionId: String?,
  override val content: CatalogPromotionalItemsCarouselCardData,
) : StatefulCard {

  /**
   * Fixed per instance and not a constructor parameter, so it stays out of equals, hashCode and
   * copy.
   */
  private val cardType: String = "CATALOG_PROMOTIONAL_ITEMS_CAROUSEL"

  /**
   * The title is always the card type constant, never text from content.
   */
  override val title: String
    get() = cardType

  override val isDismissible: Boolean
    get() = super.isDismissible
}
