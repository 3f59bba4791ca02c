/*
 * Display data for a payment action suggestion: an icon, a title and a subtitle.
 */
package app.payment.card

data class PaymentActionSuggestionItemUIModel(
    val icon: Int,
    val title: String,
    val subtitle: String,
)
