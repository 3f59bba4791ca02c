/*
 * Unit price, discount percentage and currency for one item, all held as strings.
 */
package catalog.carousel.model

data class CatalogPromotionalItemsCarouselCardPricing(
  val unitPrice: String,
  val discountPercentage: String,
  val currency: String,
)
