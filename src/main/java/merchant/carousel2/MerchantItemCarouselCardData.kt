/*
 * Merchant carousel content: optional accessibility text and header, a row limit and the merchant
 * cards, compared and hashed by value.
 */
package merchant.carousel2

import app.card.core.CardData
import app.carousel3.CarouselHeader
import app.imageload.MerchantCard

class MerchantItemCarouselCardData(
  val contentDescription: String?,
  val rowLimit: Int,
  val header: CarouselHeader?,
  val items: List<MerchantCard>
) : CardData {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MerchantItemCarouselCardData) return false

    if (this.contentDescription != other.contentDescription) return false
    if (this.rowLimit != other.rowLimit) return false
    if (this.header != other.header) return false
    // Ordered, element-wise list comparison, so any reordering of the merchant cards makes two
    // instances unequal.
    if (this.items != other.items) return false

    return true
  }

  override fun hashCode(): Int {
    var result = contentDescription?.hashCode() ?: 0
    // The Int row limit is added directly as its own hash.
    result = 31 * result + rowLimit
    result = 31 * result + (header?.hashCode() ?: 0)
    result = 31 * result + items.hashCode()
    return result
  }

  override fun toString(): String {
    return "MerchantItemCarouselCardData(contentDescription=$contentDescription, " +
            "rowLimit=$rowLimit, header=$header, items=$items)"
  }
}
