package crypto2

import android.util.Base64
import java.security.KeyPairGenerator

// Generates RSA key pairs and encodes them as Base64 strings.
// Key size is fixed at 2048 bits.
class RsaKeyPairGenerator: KeyPairProvider
{
    /**
     * Generates a new 2048-bit RSA key pair.
     *
     * @return KeyPair containing:
     * - privateKey: PKCS#8 format (Base64-encoded, DER)
     * - publicKey: X.509 format (Base64-encoded, DER)
     *
     * The keys can be parsed using `KeyFactory.getInstance("RSA")` with spec:
     * - `PKCS8EncodedKeySpec` for private keys
     * - `X509EncodedKeySpec` for public keys
     */
    override fun createKeyPair(): KeyPair
    {
        // getInstance throws NoSuchAlgorithmException if no provider offers RSA.
        val keyGen = KeyPairGenerator.getInstance("RSA")
        // The 2048-bit modulus is fixed and cannot be changed by callers.
        keyGen.initialize(2048)

        val keyPair = keyGen.generateKeyPair()

        // NO_WRAP keeps each key on one line with no newlines, so it can be stored or sent as a
        // single string.
        val publicKey = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        val privateKey = Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP)

        return KeyPair(privateKey = privateKey, publicKey = publicKey)
    }
}
