/*
 * One carousel entry, whose id satisfies CarouselItem; it bundles a tap action, merchant and item
 * images, pricing, delivery details and a separate analytics click action.
 */
package catalog.carousel.model

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl
import app.ui.title.CarouselItem

data class CatalogPromotionalItemsCarouselCardDataItems(
  override val id: String,
  val action: CardAction,
  val contentDescription: String?,
  val title: String?,
  val merchantImageUrl: ImageUrl,
  val catalogItemImageUrl: ImageUrl,
  val pricing: CatalogPromotionalItemsCarouselCardPricing,
  val deliveryInfo: CatalogPromotionalItemsCarouselCardDeliveryInfo,
  val cardClickAnalytics: CardContentClickAction,
) : CarouselItem
