package app.payment.model

/**
 * A brand's card tokenization settings, mapped from the token configuration response; isVoucher
 * is false when the response leaves it out.
 */
data class TokenizationData2(
    val id: String,
    val isVoucher: Boolean,
    val providers: List<TokenProvider>
)
