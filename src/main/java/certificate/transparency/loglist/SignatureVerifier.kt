/*
 * Checks a SHA256withRSA signature over a message against one public key, which defaults to
 * DefaultPublicKey.create(). Each call builds a fresh Signature, so no verifier state carries over
 * between calls. A check that comes out false becomes Unverified, and each of the three caught
 * security exceptions maps to its own failure type instead of propagating.
 */
package certificate.transparency.loglist

import loglist.DefaultPublicKey
import loglist.SignatureResult
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException

internal class SignatureVerifier(
    private val publicKey: PublicKey = DefaultPublicKey.create()
) {
    fun verify(message: ByteArray, signature: ByteArray): SignatureResult {
        return try {
            // initVerify must come before update, and the whole message must be fed in before
            // verify is called.
            Signature.getInstance("SHA256withRSA").apply {
                initVerify(publicKey)
                update(message)
            }.verify(signature)
                    .let {
                        if (it) {
                            SignatureResult.Valid
                        } else {
                            SignatureResult.Failure.Unverified
                        }
                    }
        } catch (e: SignatureException) {
            SignatureResult.Failure.SignatureError(e)
        } catch (e: InvalidKeyException) {
            SignatureResult.Failure.InvalidKey(e)
        } catch (e: NoSuchAlgorithmException) {
            SignatureResult.Failure.NoSuchAlgorithm(e)
        }
    }
}
