package app.feature.ep1

import auth.otp.OtpCredential

/**
 * Results of an OTP request. A null credential may come with isError set.
 */
interface OtpResultListener {

    fun onCodeRequested()

    fun onOtpCompleted()

    fun onCredentialResult(credential: OtpCredential?, isError: Boolean)
}
