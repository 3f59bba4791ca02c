/*
 * Encrypts text with an RSA public key and signs text with SHA-512/RSA, taking each key as a
 * Base64 string and returning Base64 output. Both public methods move their work onto the
 * provider's IO dispatcher, parse the key through a private helper, and turn any thrown exception
 * into a null result. Encryption goes through the injected CipherWrapper, while signing uses
 * java.security.Signature directly.
 */
package crypto

import android.util.Base64
import dispatchers.DispatcherProvider
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import kotlinx.coroutines.withContext

class AppCryptoRSAUtils(
    private val cipherWrapper: CipherWrapper,
    private val dispatcher: DispatcherProvider
) : CryptoRsaUtils {
    override suspend fun encryptWithPublicRSA(
        publicKeyBase64: String,
        plainText: String
    ): String? {
        // Key parsing and encryption are blocking work, so they run on the IO dispatcher; the last
        // expression of the try block becomes value.
        val value = withContext(dispatcher.ioDispatcher) {
            try {
                val key = parsePublicKey(publicKeyBase64)

                val cipherBytes = cipherWrapper.encrypt(
                    key = key,
                    input = plainText,
                    algorithm = "RSA/ECB/PKCS1Padding"
                )

                // A null from the wrapper passes through as null; otherwise the ciphertext is
                // Base64-encoded without line breaks and read back as a UTF-8 string.
                cipherBytes?.let {
                    String(
                        bytes = Base64.encode(cipherBytes, Base64.NO_WRAP),
                        charset = CHARSET
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
        return value
    }

    override suspend fun signSHA512withRSA(
        privateKeyBase64: String,
        plainText: String
    ): String? {
        val value = withContext(dispatcher.ioDispatcher) {
            try {
                val privateKey = parsePrivateKey(privateKeyBase64)
                val messageBytes = plainText.toByteArray(CHARSET)

                // apply returns the Signature after initSign and update, so sign() below covers
                // exactly the UTF-8 bytes of plainText.
                val signature = Signature.getInstance("SHA512withRSA").apply {
                    initSign(privateKey)
                    update(messageBytes)
                }

                String(
                    bytes = Base64.encode(signature.sign(), Base64.NO_WRAP),
                    charset = Charsets.UTF_8
                )
            } catch (e: Exception) {
                null
            }
        }
        return value
    }

    private fun parsePrivateKey(key64: String): PrivateKey {
        val decodedKeyBytes = Base64.decode(key64, Base64.DEFAULT)

        // The decoded bytes must be PKCS#8 DER; any other format makes generatePrivate throw,
        // which the caller turns into null.
        val keySpec = PKCS8EncodedKeySpec(decodedKeyBytes)

        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val privateKey = keyFactory.generatePrivate(keySpec)
        // Wipe the decoded key material once the key object exists
        Arrays.fill(decodedKeyBytes, 0)
        return privateKey
    }

    private fun parsePublicKey(key64: String): PublicKey {
        val decodedKeyBytes = Base64.decode(key64, Base64.DEFAULT)

        val keySpec = X509EncodedKeySpec(decodedKeyBytes)

        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)
        // Wipe the decoded key material once the key object exists
        Arrays.fill(decodedKeyBytes, 0)
        return publicKey
    }
}
