package crypto2

// Holds a private and a public key as Base64 strings.
data class KeyPair(
    val privateKey: String,
    val publicKey: String
)
