package app.deliverymethods

import app.deliverymethods.domain.model.DeliveryMethodErrorModel
import app.di.monitoring.ErrorCode

/**
 * The error argument is optional; implementations must handle null.
 */
interface ErrorReporter {

    fun sendLoadBBXError(
        errorId: ErrorCode,
        merchantId: String,
        error: DeliveryMethodErrorModel? = null
    )
}
