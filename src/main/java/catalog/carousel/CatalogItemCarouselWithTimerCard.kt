/*
 * Wraps a catalog item carousel with a timer as a StatefulCard. cardId is exposed as subtitle,
 * content as state and sectionId as actionUrl, and a fixed type string is the title. equals,
 * hashCode and toString all go through those getters, so two cards match when id, content and
 * section match.
 */
package catalog.carousel

import app.card.core.StatefulCard

class CatalogItemCarouselWithTimerCard(
  private val cardId: String,
  private val content: CatalogItemCarouselWithTimerCardData,
  private val sectionId: String?
) : StatefulCard {
  /**
   * The same for every instance, which is why it plays no part in equals or hashCode.
   */
  private val cardType: String = "CATALOG_ITEM_CAROUSEL_WITH_TIMER"

  override val title: String get() {
    return cardType
  }

  override val state: CatalogItemCarouselWithTimerCardData get() {
    return content
  }

  override val subtitle: String get() {
    return cardId
  }

  override val actionUrl: String? get() {
    return sectionId
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CatalogItemCarouselWithTimerCard) return false

    // Compares the three constructor values through their getters; state equality relies on the
    // data class's own equals.
    if (this.subtitle != other.subtitle) return false
    if (this.state != other.state) return false
    if (this.actionUrl != other.actionUrl) return false

    return true
  }

  /**
   * Uses the same three values as equals, combined with the usual 31 multiplier; a null actionUrl
   * adds 0.
   */
  override fun hashCode(): Int {
    var result = subtitle.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + (actionUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CatalogItemCarouselWithTimerCard(cardId=${subtitle}, content=${state}, sectionId=${actionUrl})"
  }

  /**
   * Keeps the interface's default dismissibility.
   */
  override val isDismissible: Boolean get() = super.isDismissible
}
