/*
 * Describes one chat CSAT rating as a tracking event. params rebuilds a map of all five fields on
 * each read, and keeps a null orderId or ratingAnswers as a null entry. Equality and hashing cover
 * every field, so two events holding the same values compare equal.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickChatCsatRating(
  private val chatId: String,
  private val orderId: String?,
  private val rating: Number,
  private val ratingAnswers: String?,
  private val feature: String
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "chatId" to chatId,
        "orderId" to orderId,
        "rating" to rating,
        "ratingAnswers" to ratingAnswers,
        "feature" to feature
    )

  public override val id: String = "click_chat_csat_rating"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickChatCsatRating) return false
    if (chatId != other.chatId) return false
    if (orderId != other.orderId) return false
    // Number values compare by their boxed equals, so a rating of Int 4 and a rating of Long 4 are
    // not equal.
    if (rating != other.rating) return false
    if (ratingAnswers != other.ratingAnswers) return false
    if (feature != other.feature) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = chatId.hashCode()
    result = 31 * result + (orderId?.hashCode() ?: 0)
    result = 31 * result + rating.hashCode()
    result = 31 * result + (ratingAnswers?.hashCode() ?: 0)
    result = 31 * result + feature.hashCode()
    return result
  }

  public override fun toString(): String =
      "ClickChatCsatRating(chatId=$chatId, orderId=$orderId, rating=$rating, ratingAnswers=$ratingAnswers, feature=$feature)"
}
