/*
 * Plain holder of key-pair strings and metadata, with timestamps kept as strings. It is open for
 * subclassing.
 */
package app.security.keypair

open class StoredKeyPair(
    val privateKey: String,
    val publicKey: String,
    val publicKeyId: String,
    val deviceId: String,
    val accountId: String,
    val creationTimestamp: String,
    val lastUsageTimestamp: String,
    val appVersion: Int
)
