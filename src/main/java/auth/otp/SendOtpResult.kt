/*
 * Results of sending a code. Plain status results are singletons, while the error results are data
 * classes that each carry an optional network error, one per channel plus one for a blocked
 * account.
 */
package auth.otp

import errors.ErrorModel

sealed class SendOtpResult {

    object Sent : SendOtpResult()

    object Queued : SendOtpResult()

    object Throttled : SendOtpResult()

    object Expired : SendOtpResult()

    object Complete : SendOtpResult()

    object Locked : SendOtpResult()

    object RetryAllowed : SendOtpResult()

    object Cancelled : SendOtpResult()

    object TimedOut : SendOtpResult()

    object UnknownResult : SendOtpResult()

    /**
     * The error defaults to null, so handlers must cope with an error result that has no details.
     */
    data class SendOtpSmsError(val error: ErrorModel.NetworkError? = null) : SendOtpResult()

    data class SendOtpEmailError(val error: ErrorModel.NetworkError? = null) : SendOtpResult()

    data class SendOtpWhatsAppError(val error: ErrorModel.NetworkError? = null) : SendOtpResult()

    data class SendOtpBlockedAccountError(val error: ErrorModel.NetworkError? = null) : SendOtpResult()
}
