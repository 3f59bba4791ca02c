/*
 * Records a click on a CSAT message, with an optional order id and a feature.
 */
package chat.events

data class CsatMessageClickEvent(
    val chatId: String,
    val orderId: String?,
    val feature: String
)
