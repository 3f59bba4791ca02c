/*
 * Records a click on a CSAT resolution, tagged with chat, order and feature.
 */
package chat.events

data class CsatResolutionClickEvent(
    val chatId: String,
    val orderId: String?,
    val feature: String
)
