/*
 * Holds a submitted CSAT rating with its feature and an optional list of answers.
 */
package chat.events

data class CsatRatingSubmitEvent(
    val chatId: String,
    val orderId: String?,
    val feature: String,
    val rating: Int,
    val ratingAnswers: List<String>?
)
