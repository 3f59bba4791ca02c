package rememberme.model

/**
 * The remembered account: its id, the user name shown for it and the private key saved with it.
 */
data class RememberMeModel(
    val id: String,
    val username: String,
    val privateKeyBase64: String
)
