package catalog.carousel

import app.card.core.StatefulCard

/**
 * The card maps its fields onto StatefulCard accessors: the fixed type string is the title, cardId
 * the subtitle, sectionId the action URL.
 */
class CatalogItemCarouselWithTimerCard(
  private val cardId: String,
  private val content: CatalogItemCarouselWithTimerCardData,
  private val sectionId: String?
) : StatefulCard {
  private val cardType: String = "CATALOG_ITEM_CAROUSEL_WITH_TIMER"

  override fun getTitle(): String {
    return cardType
  }

  override fun getState(): CatalogItemCarouselWithTimerCardData {
    return content
  }

  override fun getSubtitle(): String {
    return cardId
  }

  override fun getActionUrl(): String? {
    return sectionId
  }

  /**
   * Equality covers cardId, content and sectionId but not the title, since cardType is the same
   * constant for every instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CatalogItemCarouselWithTimerCard) return false

    if (this.getSubtitle() != other.getSubtitle()) return false
    if (this.getState() != other.getState()) return false
    if (this.getActionUrl() != other.getActionUrl()) return false

    return true
  }

  /**
   * Hashes the same three fields equals compares, so equal cards hash equally; a null sectionId
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = getSubtitle().hashCode()
    result = 31 * result + getState().hashCode()
    result = 31 * result + (getActionUrl()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CatalogItemCarouselWithTimerCard(cardId=${getSubtitle()}, content=${getState()}, sectionId=${getActionUrl()})"
  }

  override fun isDismissible(): Boolean = super.isDismissible()
}
