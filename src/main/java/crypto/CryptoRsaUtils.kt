/*
 * Suspending RSA encrypt and sign operations that return Base64 text or null.
 */
package crypto

interface CryptoRsaUtils {
    suspend fun encryptWithPublicRSA(publicKeyBase64: String, plainText: String): String?
    suspend fun signSHA512withRSA(privateKeyBase64: String, plainText: String): String?
}
