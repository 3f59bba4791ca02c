/*
 * Delivery fee text, free flag and delivery-time range in minutes.
 */
package catalog.carousel.model

data class CatalogPromotionalItemsCarouselCardDeliveryInfo(
  val fee: String,
  val isFree: Boolean,
  val timeMaxMinutes: Int,
  val timeMinMinutes: Int,
)
