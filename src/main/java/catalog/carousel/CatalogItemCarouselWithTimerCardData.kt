/*
 * Value holder for the timer carousel card's content: optional accessibility text and header, plus
 * the item list. Value-based equals and hashCode let owning cards compare by content.
 */
package catalog.carousel

import app.card.core.CardData
import app.carousel3.CarouselWithTimerHeader
import catalog3.CatalogItemListV3CardData

class CatalogItemCarouselWithTimerCardData(
  val contentDescription: String?,
  val header: CarouselWithTimerHeader?,
  val items: List<CatalogItemListV3CardData>
) : CardData {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CatalogItemCarouselWithTimerCardData) return false

    if (this.contentDescription != other.contentDescription) return false
    if (this.header != other.header) return false
    // List equality is element-wise and ordered, so the same items in a different order compare
    // unequal.
    if (this.items != other.items) return false

    return true
  }

  override fun hashCode(): Int {
    // Null fields contribute 0, matching the null-safe comparisons in equals.
    var result = contentDescription?.hashCode() ?: 0
    result = 31 * result + (header?.hashCode() ?: 0)
    result = 31 * result + items.hashCode()
    return result
  }

  override fun toString(): String {
    return "CatalogItemCarouselWithTimerCardData(contentDescription=$contentDescription, " +
            "header=$header, items=$items)"
  }
}
