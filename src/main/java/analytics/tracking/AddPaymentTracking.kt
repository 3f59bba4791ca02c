/*
 * Declares the two tracking calls for adding a payment card: one when the flow starts and one for
 * its result.
 */
package analytics.tracking

import app.navigation.AccessPoint2

interface AddPaymentTracking {
    fun trackAddPaymentStart(cardType: String?, accessPoint: AccessPoint2, editionMode: String, addType: String)
    fun trackAddPaymentResult(didSucceed: Boolean, cardType: String?, accessPoint: AccessPoint2, serverCode: String, httpCode: String, errorType: String, errorMessage: String, addType: String)
}
