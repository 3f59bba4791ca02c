package app.customer

import br.com.miretec.acquisition.data.datasource.service.ServerToServerApi
import br.com.miretec.acquisition.data.datasource.service.request.ServerToServerRequest
import app.result2.Result2
import error.logging.ErrorLogDispatcher
import errors.ErrorModel
import errortext.resolveText
import webservice.safeApiCall
import serverinfo.ServerInfoProvider

class ServerToServerServiceDataSource internal constructor(
    private val api: ServerToServerApi,
    private val serverInfoProvider: ServerInfoProvider
) : CustomerEventTracker {

    /**
     * Builds one request per call from the current server info and reports a failure to the error
     * log instead of throwing it to the caller.
     */
    override suspend fun sendEvents(subjectId: String?, customerId: String?, custom: Map<String, Any>?) {
        val result = safeApiCall {
            api.sendEvents(ServerToServerRequest(
                platform = serverInfoProvider.platform(),
                customerId = customerId,
                custom = custom,
                appVersion = serverInfoProvider.appVersion(),
                deviceModel = serverInfoProvider.deviceModel(),
                subjectId = subjectId,
                osVersion = serverInfoProvider.osVersion().toString(),
                advertisingId = serverInfoProvider.advertisingId(),
                userAgent = serverInfoProvider.userAgent(),
                ipAddress = serverInfoProvider.ipAddress()
            ))
        }

        if (result is Result2.Failure) {
            // The cast assumes every failure from this call is a network error; any other error
            // model here throws a ClassCastException.
            val error = result.value as ErrorModel.NetworkError

            ErrorLogDispatcher.instance.dispatch("AdtechServerToServerRequest",
                "Error returned during the request to the backend.", mapOf(
                    "subjectId" to (subjectId ?: ""),
                    "httpCode" to error.httpCode.toString(),
                    "message" to error.resolveText()
                ))
        }
    }
}
