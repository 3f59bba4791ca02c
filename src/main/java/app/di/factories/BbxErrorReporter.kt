package app.di.factories

import app.di.monitoring.ErrorCode
import app.merchantmenu2.MerchantMenuErrorState as MerchantMenuErrorModel

/**
 * Sends merchant menu error reports to the backend error reporter.
 */
interface BbxErrorReporter {

    /**
     * Send a custom BBX error report with warning severity, without merchant-specific data.
     *
     * @param errorId  The error identifier for the BBX app error.
     * @param extra    The additional context to attach to the report.
     */
    fun reportError(
        errorId: ErrorCode,
        extra: String
    )

    /**
     * Send a BBX error report for load failures.
     *
     * @param errorId   The error code of the load operation.
     * @param merchantId The merchant ID associated with the failure.
     * @param error    The error model of the failure, if any.
     */
    fun sendLoadBBXError(
        errorId: ErrorCode,
        merchantId: String,
        error: MerchantMenuErrorModel? = null
    )
}
