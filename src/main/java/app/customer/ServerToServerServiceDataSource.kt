/*
 * Sends one customer event to the backend and reports failures to the error log instead of
 * throwing them. trackCustomerEvent builds the request inside safeApiCall. The request combines
 * the caller's subject, action and custom fields with platform, package and version details from
 * the injected provider and the device advertising id. It then checks the returned Result2 and, on
 * Failure, dispatches a log entry with the subject id, HTTP code and error text. A successful
 * result is not used.
 */
package app.customer

import br.com.miretec.acquisition.data.datasource.service.ServerToServerApi
import br.com.miretec.acquisition.data.datasource.service.request.ServerToServerRequest
import app.result2.Result2
import error.logging.ErrorLogDispatcher
import errors.ErrorModel
import android.content.Context
import app.deviceinfo.AdvertisingIdProvider
import br.com.miretec.webservice.appinfo.AppInfoProvider as ServerInfoProvider
import text.util.resolveText
import webservice.toolkit.safeApiCall

class ServerToServerServiceDataSource internal constructor(
    private val api: ServerToServerApi,
    private val serverInfoProvider: ServerInfoProvider,
    private val context: Context
) : CustomerEventTracker {

    override suspend fun trackCustomerEvent(subjectId: String, action: String, custom: Map<String, Any?>) {
        val result = safeApiCall {
            // Read on the call's IO dispatcher: the advertising id lookup blocks on Play services.
            val advertisingId = AdvertisingIdProvider.advertisingId(context)
            @Suppress("UNCHECKED_CAST")
            api.sendEvents(ServerToServerRequest(
                os = serverInfoProvider.platform(),
                action = action,
                custom = custom as Map<String, Any>,
                subjectId = subjectId,
                isAdvertisingIdAuthorized = (advertisingId != null).toString(),
                bundleIdentifier = serverInfoProvider.packageName(),
                appVersionName = serverInfoProvider.appVersion(),
                advertisingId = advertisingId ?: ""
            ))
        }

        // Only failures are acted on, and the function returns Unit either way, so the outcome
        // reaches callers only through the log.
        if (result is Result2.Failure) {
            val error = result.value as ErrorModel.NetworkError

            ErrorLogDispatcher.instance.dispatch("AdtechServerToServerRequest",
                "Error returned during the request to the backend.", mapOf(
                    "subjectId" to subjectId,
                    "httpCode" to error.code.toString(),
                    "message" to error.resolveText()
                ))
        }
    }
}
