/*
 * Turns an OTP network error into a SendOtpResult: only an HTTP 400 can yield RetryAllowed or
 * TimedOut, chosen by localizedCode, and every other case becomes Cancelled.
 */
package app.otp.mapper

import app.core.mapping.Mapper
import errors.ErrorModel
import auth.otp.SendOtpResult
import java.net.HttpURLConnection

internal class OtpErrorMapper : Mapper<ErrorModel.NetworkError, SendOtpResult> {
    override fun mapFrom(from: ErrorModel.NetworkError): SendOtpResult {
        return if (from.httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Only these backend error codes on a 400 map to a specific result
            when(from.localizedCode) {
                "OTP-2002" -> SendOtpResult.RetryAllowed
                "OTP-2001" -> SendOtpResult.TimedOut
                else -> SendOtpResult.Cancelled
            }
        } else {
            // Any other status, for example 500, is Cancelled whatever its localizedCode.
            SendOtpResult.Cancelled
        }
    }
}
