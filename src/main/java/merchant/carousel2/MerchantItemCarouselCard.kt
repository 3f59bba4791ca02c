package merchant.carousel2

import app.card.core.StatefulCard

/**
 * Same shape as the timer carousel card: title is the fixed type string, subtitle is cardId,
 * action URL is sectionId.
 */
class MerchantItemCarouselCard(
  private val cardId: String,
  private val content: MerchantItemCarouselCardData,
  private val sectionId: String?
) : StatefulCard {
  private val cardType: String = "MERCHANT_CAROUSEL"

  override fun getTitle(): String {
    return cardType
  }

  override fun getState(): MerchantItemCarouselCardData {
    return content
  }

  override fun getSubtitle(): String {
    return cardId
  }

  override fun getActionUrl(): String? {
    return sectionId
  }

  /**
   * Compares cardId, content and sectionId; the title is excluded because it is the same constant
   * for all instances.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MerchantItemCarouselCard) return false

    if (this.getSubtitle() != other.getSubtitle()) return false
    if (this.getState() != other.getState()) return false
    if (this.getActionUrl() != other.getActionUrl()) return false

    return true
  }

  override fun hashCode(): Int {
    var result = getSubtitle().hashCode()
    result = 31 * result + getState().hashCode()
    result = 31 * result + (getActionUrl()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MerchantItemCarouselCard(cardId=${getSubtitle()}, content=${getState()}, sectionId=${getActionUrl()})"
  }

  override fun isDismissible(): Boolean = super.isDismissible()
}
