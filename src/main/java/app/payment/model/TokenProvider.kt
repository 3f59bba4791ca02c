package app.payment.model

/**
 * A card tokenization provider; zeroDollar is false when the response leaves it out.
 */
data class TokenProvider(
    val name: String,
    val url: String,
    val pbKey: String,
    val acquirers: String,
    val zeroDollar: Boolean,
    val revalidationUrl: String?
)
