/*
 * Banner error codes, each passing its own name as the TraceErrorCode value.
 */
package voucher.banner

import tracing.TraceErrorCode

sealed class WellaRiaBannerError(value: String) : TraceErrorCode(value) {
    object ConnectionFailed : WellaRiaBannerError(value = "ConnectionFailed")
    object FailedToLoadBanner : WellaRiaBannerError(value = "FailedToLoadBanner")
}
