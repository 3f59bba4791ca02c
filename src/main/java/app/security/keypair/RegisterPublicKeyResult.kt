/*
 * Bundles a Challenge together with a StoredKeyPair as one return value.
 */
package app.security.keypair

data class RegisterPublicKeyResult(
    val challenge: Challenge,
    val keyPairWrapper: StoredKeyPair
)
