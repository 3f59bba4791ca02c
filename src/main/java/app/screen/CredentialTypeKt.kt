/*
 * Maps an OTP credential to CredentialType: PHONE when it uses the phone channel, otherwise
 * DEFAULT.
 */
package app.screen

import auth.otp.OtpCredential

/**
 * Convert to simpler type
 */
internal fun toCredentialType(otpCredential: OtpCredential): CredentialType {
    if (otpCredential.isPhoneChannel) {
        return CredentialType.PHONE
    }
    return CredentialType.DEFAULT
}
