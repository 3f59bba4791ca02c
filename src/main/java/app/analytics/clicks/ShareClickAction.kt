/*
 * Analytics event for a share click, tying content and card ids, an optional section id, card and
 * content positions, an action scheme and an optional feature. equals compares all seven fields,
 * and hashCode folds the same seven with the 31 multiplier, so equal instances always hash alike.
 */
package app.analytics.clicks

import app.action.CardAction

class ShareClickAction(
    val contentId: String,
    val cardId: String,
    val sectionId: String?,
    val cardPosition: Int,
    val contentPosition: Int,
    val contentActionScheme: String,
    val feature: String? = null
) : CardAction {

  override val actionType = "default"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareClickAction) return false

    if (contentId != other.contentId) return false
    if (cardId != other.cardId) return false
    if (sectionId != other.sectionId) return false
    if (cardPosition != other.cardPosition) return false
    if (contentPosition != other.contentPosition) return false
    if (contentActionScheme != other.contentActionScheme) return false
    if (feature != other.feature) return false

    return true
  }

  override fun hashCode(): Int {
    // contentId and cardId are non-null, so their hashCode is called directly; only sectionId and
    // feature need the null check.
    var result = contentId.hashCode()
    result = 31 * result + cardId.hashCode()
    // A null sectionId contributes 0, which matches equals, where two null section ids count as
    // equal.
    result = 31 * result + (sectionId?.hashCode() ?: 0)
    // The Int positions are added as they are, so cardPosition 2 adds 2 after the previous result
    // is multiplied by 31.
    result = 31 * result + cardPosition
    result = 31 * result + contentPosition
    result = 31 * result + contentActionScheme.hashCode()
    result = 31 * result + (feature?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ShareClickAction(contentId=$contentId, cardId=$cardId, sectionId=$sectionId, cardPosition=$cardPosition, contentPosition=$contentPosition, contentActionScheme=$contentActionScheme, feature=$feature)"
  }
}
