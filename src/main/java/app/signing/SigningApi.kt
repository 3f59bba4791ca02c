/*
 * Suspending contract for key-based signing. It registers a public key to obtain a challenge,
 * confirms or signs challenges with a pin, and fetches a certificate or a fresh challenge by key
 * id. Every call reports failure as RegistrationError inside Result2.
 */
package app.signing

import app.result2.Result2
import app.security.keypair.Challenge
import app.security.keypair.RegistrationError
import auth.pin.PinValidationResponse
import java.security.cert.X509Certificate

interface SigningApi {
	suspend fun registerPublicKey(publicKey: String, keyId: String, algorithm: String, emailToken: String, phoneToken: String): Result2<Challenge, RegistrationError>
	suspend fun confirmChallenge(challenge: String, keyId: String, pin: String, emailToken: String, phoneToken: String): Result2<PinValidationResponse, RegistrationError>
	suspend fun signChallenge(challenge: String, keyId: String, pin: String, emailToken: String, phoneToken: String): Result2<PinValidationResponse, RegistrationError>
	suspend fun getCertificate(): Result2<X509Certificate, RegistrationError>
	/**
	 * Unlike confirm and sign, this call takes no email or phone tokens, and its auth context id
	 * may be null.
	 */
	suspend fun submitChallengeForAuthContext(challenge: String, keyId: String, pin: String, authContextId: String?): Result2<PinValidationResponse, RegistrationError>
	suspend fun getChallenge(keyId: String): Result2<Challenge, RegistrationError>
}
