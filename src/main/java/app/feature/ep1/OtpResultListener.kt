package app.feature.ep1

import auth.otp.OtpCredential

/**
 * Results of an OTP request; isError marks a resend offered after an expired code.
 */
interface OtpResultListener {

    fun onCodeRequested()

    fun onOtpCompleted()

    fun onCredentialResult(credential: OtpCredential, isError: Boolean)
}
