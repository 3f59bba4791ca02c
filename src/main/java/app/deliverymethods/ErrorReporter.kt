/*
 * Contract for reporting delivery-method load errors; the error model may be omitted and defaults
 * to null.
 */
package app.deliverymethods

import app.delivery3.LoadResult as DeliveryMethodErrorModel
import app.di.monitoring.ErrorCode

interface ErrorReporter {

    fun sendLoadBBXError(
        errorId: ErrorCode,
        merchantId: String,
        error: DeliveryMethodErrorModel? = null
    )
}
