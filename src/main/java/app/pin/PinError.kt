/*
 * Defines a closed set of two-factor PIN error codes, each a singleton object whose string is
 * passed up to TraceErrorCode as its value. The codes are grouped under two sealed families,
 * OtpError and CertificateError, so a when over PinError can be exhaustive.
 */
package app.pin

import tracing.TraceErrorCode

sealed class PinError constructor(value: String) : TraceErrorCode(value) {

    /**
     * OtpError exposes its string as a public description property, while CertificateError passes
     * its value on without keeping it.
     */
    sealed class OtpError constructor(
        val description: String
    ) : PinError(description) {

        /**
         * Several strings spell OTP in capitals where the object name uses Otp, so any match must
         * use the string and not the class name.
         */
        object ParseOtpToken : OtpError("ParseOTPToken")

        object InvalidCacheOtpTokens : OtpError("InvalidCacheOTPTokens")

        object GetOtpToken : OtpError("GetOTPToken")

        object MissingEmailOtpToken : OtpError("MissingEmailOTPToken")

        object MissingPhoneOtpToken : OtpError("MissingPhoneOTPToken")

        object MissingOtpTokens : OtpError("MissingOTPTokens")

        object InvalidEmailToken : OtpError("InvalidEmailToken")

        object InvalidPhoneToken : OtpError("InvalidPhoneToken")

        object InvalidTokens : OtpError("InvalidTokens")

        object InvalidCertificateRetry : OtpError("InvalidCertificateRetry")

        object CertificateCacheErased : OtpError("CertificateCacheErased")
    }

    sealed class CertificateError constructor(value: String) : PinError(value) {

        /**
         * Each string in this family matches its object's simple name exactly.
         */
        object HttpError : CertificateError("HttpError")

        object GenericError : CertificateError("GenericError")

        object UserNotAuthenticated : CertificateError("UserNotAuthenticated")

        object PersistKeyPairWrapper : CertificateError("PersistKeyPairWrapper")

        object InvalidClientPublicKey : CertificateError("InvalidClientPublicKey")

        object CertificateFetch : CertificateError("CertificateFetch")

        object InvalidCertificate : CertificateError("InvalidCertificate")

        object CertificateGeneration : CertificateError("CertificateGeneration")

        object CertificatePublicKeyRetrieval : CertificateError("CertificatePublicKeyRetrieval")

        object CertificateIssuer : CertificateError("CertificateIssuer")

        object CertificateCommonName : CertificateError("CertificateCommonName")

        object CertificateBase64Encoding : CertificateError("CertificateBase64Encoding")

        object ChallengeSignature : CertificateError("ChallengeSignature")

        object PinEncryption : CertificateError("PinEncryption")
    }
}
