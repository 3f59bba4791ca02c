/*
 * Wraps a merchant carousel as a StatefulCard. cardId is exposed as subtitle, content as state and
 * sectionId as actionUrl, with a fixed type string as title. equals, hashCode and toString use
 * those getters.
 */
package merchant.carousel2

import app.card.core.StatefulCard

class MerchantItemCarouselCard(
  private val cardId: String,
  private val content: MerchantItemCarouselCardData,
  private val sectionId: String?
) : StatefulCard {
  /**
   * A constant per class, so it is left out of equality and hashing.
   */
  private val cardType: String = "MERCHANT_CAROUSEL"

  override val title: String
      get() = cardType

  override val state: MerchantItemCarouselCardData
      get() = content

  override val subtitle: String
      get() = cardId

  override val actionUrl: String?
      get() = sectionId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MerchantItemCarouselCard) return false

    if (this.subtitle != other.subtitle) return false
    if (this.state != other.state) return false
    if (this.actionUrl != other.actionUrl) return false

    return true
  }

  /**
   * Built from the same three values equals compares; a null actionUrl contributes 0.
   */
  override fun hashCode(): Int {
    var result = subtitle.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + (actionUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MerchantItemCarouselCard(cardId=${subtitle}, content=${state}, sectionId=${actionUrl})"
  }

  /**
   * Keeps the interface's default dismissibility.
   */
  override val isDismissible: Boolean
    get() = super.isDismissible
}
