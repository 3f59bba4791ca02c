package app.payment.model

/**
 * The buyer data sent along when a card is tokenized: name, e-mail and document of the account
 * holder, the device id and the ids the anti-fraud vendor knows the account by.
 */
data class UserInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val personalDocument: String?,
    val uuid: String,
    val trustVendorId: String?,
    val trustAccountId: String?
)
