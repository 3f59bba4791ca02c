package app.security.keypair

/**
 * A challenge issued by the server for a registered key pair; its value is what gets signed.
 */
data class Challenge(
    val value: String
)
