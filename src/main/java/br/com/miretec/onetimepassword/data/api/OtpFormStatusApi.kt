/*
 * Requests the credential-support form status, sending the OTP access token in a header; no
 * response body is read.
 */
package br.com.miretec.onetimepassword.data.api

import retrofit2.http.GET
import retrofit2.http.Header

interface OtpFormStatusApi {

    @GET("/v1/credential-support/forms")
    suspend fun getOtpFormStatus(
        @Header("X-Ifood-Otp-Access-Token") otpToken: String?
    )
}
