/*
 * Holds one log record: optional device, analytics, service and error sections plus string fields,
 * mapped to JSON by a generated Moshi adapter.
 */
package br.com.miretec.logzio.model

import br.com.miretec.logzio.ErrorLogzioData
import br.com.miretec.logzio.HttpServiceLogzioData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppLoggingLogzioData(
    val device: DeviceLogzioData?,
    val analytics: ApplicationLogzioData?,
    val service: HttpServiceLogzioData?,
    val error: ErrorLogzioData?,
    val reportId: String?,
    val extraString: String?,
    @Json(name = "@timestamp") val timestamp: String?,
    val message: String?
) {
    companion object {
        /**
         * Same text as the JSON name the adapter writes for reportId.
         */
        const val REPORT_ID_KEY = "reportId"
    }
}
