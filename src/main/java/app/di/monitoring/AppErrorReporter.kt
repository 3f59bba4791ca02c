/*
 * Reports app errors and backend call results to analytics. appErrorReport finds the calling frame
 * in the current thread's stack and builds an AppErrorReport with that frame's method, file and
 * line, plus the foreground state. It sends the report to FASTER and then passes the id and any
 * details to ErrorLogDispatcher as a string map. sendBackendData unpacks BackendData into a
 * CallbackBackendEvent. It sends the event to the providers chosen by selectAnalyticsProviders,
 * which compares the call's code, message and path against skippedPaths.
 */
package app.di.monitoring

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AppErrorReport
import app.analytics.events6.CallbackBackendEvent
import error.logging.ErrorLogDispatcher

class AppErrorReporter(
    private val analytics: AnalyticsTracker,
    private val isAppOnForegroundLifecycleObserver: AppForegroundProvider
) : ErrorReporter {

    /**
     * Any code other than 200 counts as failed, so 201 or 204 qualify too. Matching is a plain
     * prefix test: code 500, message "timeout" and path "order/checkout/v2" give FASTER and
     * AMPLITUDE, while "/order/checkout" does not match.
     */
    private fun selectAnalyticsProviders(
        message: String?,
        code: Int,
        path: String
    ): List<ProviderType> {

        // Details about code and message are sent to Amplitude only for failed
        // requests to the listed paths, otherwise they are sent only to Faster
        return if (
            code != 200 &&
            !message.isNullOrEmpty() &&
            skippedPaths.any { path.startsWith(it) }
        ) {

            listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
            )
        } else {
            listOf(ProviderType.FASTER)
        }
    }

    override fun appErrorReport(
        id: ErrorCode,
        errorDomain: String?,
        errorDescription: String?,
        severity: ErrorSeverity,
        extra: String?
    ) {

        // Getting in which class/method the report was called
        val stackTrace = Thread.currentThread().stackTrace
        // Frames run from the innermost outward, so this picks the nearest frame under
        // br.com.miretec outside this reporter's package. If none matches, function, file and line
        // are all sent as null.
        val stackRecord = stackTrace.firstOrNull { item ->
            item.className.startsWith("br.com.miretec") &&
                !item.className.startsWith(AppErrorReporter::class.java.`package`?.name.toString())
        }

        val event = AppErrorReport(
            reportId = id.value,
            errorDescription = errorDescription,
            function = stackRecord?.methodName,
            severity = severity.name,
            file = stackRecord?.fileName,
            line = stackRecord?.lineNumber,
            foreground = isAppOnForegroundLifecycleObserver.isAppOnForeground(),
            errorDomain = errorDomain,
            extra = extra
        )

        // Error reports go to FASTER alone, whatever their severity or content.
        analytics.sendEvent(event, listOf(ProviderType.FASTER))

        // reportId is always present. The other keys are added only for non-null values, so a
        // report without extra carries no EXTRA key.
        val extraInformation = mutableMapOf("reportId" to id.value)
        if (extra != null) extraInformation["EXTRA"] = extra
        if (errorDomain != null) extraInformation["error.domain"] = errorDomain
        if (errorDescription != null) extraInformation["error.debugDescription"] = errorDescription

        ErrorLogDispatcher.dispatch(
            "REPORT",
            id.value,
            extraInformation
        )
    }

    override fun sendBackendData(backendData: BackendData) {
        // Destructuring is positional and follows BackendData's constructor order, so reordering
        // those properties would silently swap these values.
        val (
            latency,
            host,
            path,
            queryString,
            method,
            code,
            ifoodErrorCode,
            contentLength,
            useGzip,
            message,
            service,
            requestIdHeader,
            engine,
            appVersion
        ) = backendData

        // appVersion is sent as eventName and ifoodErrorCode as errorCode.
        val event = CallbackBackendEvent(
            code = code,
            msg = message,
            latency = latency,
            cLen = contentLength,
            method = method,
            host = host,
            path = path,
            query = queryString,
            errorCode = ifoodErrorCode,
            gz = useGzip,
            svc = service,
            reqId = requestIdHeader,
            engine = engine,
            eventName = appVersion
        )

        val providers = selectAnalyticsProviders(message, code, path)
        analytics.sendEvent(event, providers)
    }
}
