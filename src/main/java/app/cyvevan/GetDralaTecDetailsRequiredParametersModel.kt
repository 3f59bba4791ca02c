package app.cyvevan

/**
 * What the card details call needs: the session token, the wallet account id and the typed card number.
 */
data class GetDralaTecDetailsRequiredParametersModel(
    val token: String,
    val id: String,
    val cardNumber: String
)
