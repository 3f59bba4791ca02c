/*
 * Describes a promotions error report for logging: each Report turns its arguments into a name, a
 * fixed message tag and a map of string parameters. Numbers become text through toString.
 */
package app.promotions.logging

import app.text.NullSafeText
import error.logging.LoggableError

sealed class PromotionsLogEvent : LoggableError {

    override val scenarioName: String = "PROMOTIONS-UI-MANAGER"

    class Report constructor(
        httpStatusCode: String?,
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String?,
        merchantType: String,
        errorDescription: String?,
        message: String?,
    ) : PromotionsLogEvent() {

        override val logName = "PROMOTIONS-UI-MANAGER"

        override val logMessage = "[REPORT]"

        /**
         * accessPoint uses toString, which gives the text "null" for a null value, while the three
         * other nullable values pass through NullSafeText.stringOrNone instead.
         */
        override val logParameters = mapOf(
            "accessPoint" to accessPoint.toString(),
            "httpStatusCode" to NullSafeText.stringOrNone(httpStatusCode),
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
            "merchantId" to merchantId,
            "merchantType" to merchantType,
            "errorDescription" to NullSafeText.stringOrNone(errorDescription),
            "message" to NullSafeText.stringOrNone(message),
        )
    }
}
