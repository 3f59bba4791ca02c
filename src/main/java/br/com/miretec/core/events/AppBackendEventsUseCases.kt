/*
 * Reports the outcome of a backend call. It copies ten fields of BackendData into a version 0
 * EventParams under short keys and sends them as one Callback Backend event to the FASTER provider
 * only.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.toolkit.interceptor.BackendData
import javax.inject.Inject

class AppBackendEventsUseCases @Inject constructor(
        private val analytics: Analytics
) : BackendEventsUseCases {

    override fun callbackBackend(backendData: BackendData) {
        // None of the ten values is checked or defaulted here. Whatever BackendData holds is
        // passed to put as is.
        val eventParams = EventParams(version = 0)
        eventParams.put(ATTRIBUTE_CODE, backendData.code)
        eventParams.put(ATTRIBUTE_MESSAGE, backendData.message)
        eventParams.put(ATTRIBUTE_LATENCY, backendData.latency)
        eventParams.put(ATTRIBUTE_CONTENT_LENGTH, backendData.contentLength)
        eventParams.put(ATTRIBUTE_METHOD, backendData.method)
        eventParams.put(ATTRIBUTE_HOST, backendData.host)
        eventParams.put(ATTRIBUTE_PATH, backendData.path)
        eventParams.put(ATTRIBUTE_QUERY_STRING, backendData.queryString)
        eventParams.put(ATTRIBUTE_IFOOD_ERROR_CODE, backendData.ifoodErrorCode)
        eventParams.put(ATTRIBUTE_USE_GZIP, backendData.useGzip)
        analytics.sendEvent(CALLBACK_BACKEND, eventParams, listOf(AppAnalytics.Providers.FASTER))
    }

    companion object {

        private const val CALLBACK_BACKEND = "Callback Backend"

        /**
         * Keys are abbreviated, for example Msg, C Len and Gz. Renaming any of them changes the
         * attribute name that the provider receives.
         */
        private const val ATTRIBUTE_CODE = "Code"
        private const val ATTRIBUTE_MESSAGE = "Msg"
        private const val ATTRIBUTE_LATENCY = "Latency"
        private const val ATTRIBUTE_CONTENT_LENGTH = "C Len"
        private const val ATTRIBUTE_METHOD = "Method"
        private const val ATTRIBUTE_HOST = "Host"
        private const val ATTRIBUTE_PATH = "Path"
        private const val ATTRIBUTE_QUERY_STRING = "Query"
        private const val ATTRIBUTE_IFOOD_ERROR_CODE = "Error Code"
        private const val ATTRIBUTE_USE_GZIP = "Gz"
    }
}
