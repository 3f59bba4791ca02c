/*
 * Sealed hierarchy of two-factor authentication error codes. Each code is a singleton object that
 * passes a fixed string to TraceErrorCode. StepError groups failures tied to a step such as HTTP,
 * key, challenge or certificate handling, and PinError groups PIN outcomes. Because the classes
 * are sealed, a when over AuthError can be exhaustive.
 */
package auth.twofa

import tracing.TraceErrorCode

sealed class AuthError(value: String) : TraceErrorCode(value) {
  sealed class StepError(value: String) : AuthError(value) {
    object HttpError : StepError("HttpError")
    object GenericError : StepError("GenericError")
    object UserNotAuthenticated : StepError("UserNotAuthenticated")
    object KeyPairWrapper : StepError("KeyPairWrapper")
    object ChallengeRetrieval : StepError("ChallengeRetrieval")
    object ChallengeSignature : StepError("ChallengeSignature")
    object PinEncryption : StepError("PinEncryption")
    object CertificateFetch : StepError("CertificateFetch")
    object CertificateBase64Encoding : StepError("CertificateBase64Encoding")
    object CertificateGeneration : StepError("CertificateGeneration")
    object CertificatePublicKeyRetrieval : StepError("CertificatePublicKeyRetrieval")
    object CertificateIssuer : StepError("CertificateIssuer")
    object CertificateCommonName : StepError("CertificateCommonName")
    object ServerRejectedCertificate : StepError("ServerRejectedCertificate")
    object InvalidKeys : StepError("InvalidKeys")
  }

  /**
   * Unlike StepError, PinError also keeps the string as a private property besides passing it up.
   */
  sealed class PinError(private val description: String) : AuthError(description) {
    object CertificateCacheErased : PinError("CertificateCacheErased")
    object InvalidCertificateRetry : PinError("InvalidCertificateRetry")
    /**
     * The strings here spell PIN in capitals rather than matching the object names, so renaming an
     * object does not change its code.
     */
    object InvalidPin : PinError("InvalidPIN")
    object PermanentlyBlockedPin : PinError("PermanentlyBlockedPIN")
    object TemporarilyBlockedPin : PinError("TemporarilyBlockedPIN")
  }
}
