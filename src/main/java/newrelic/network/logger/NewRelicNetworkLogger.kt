/*
 * Turns each reported network call into a flat attribute map and delivers those maps to New Relic
 * in timed batches. sendRequest and sendError merge their arguments with app, device, session and
 * memory data, drop unsupported values and emit the map into one shared flow. init starts a loop
 * on the given scope that gathers that flow for ten seconds, then posts the gathered maps in one
 * API call and logs any failure. The flow replays nothing, so events emitted while no collector is
 * subscribed, such as before init or while a batch is being sent, are not kept.
 */
package newrelic.network.logger

import analytics.tracking3.BaseAnalyticsProvider
import app.build.BuildFilter
import app.result2.Result2
import app.ui.Clock2
import app.version.AppVersionInfo
import br.com.miretec.newrelic.network.NewRelicApi
import config.flavor.FlavorConfig
import device.DeviceMetadataProvider
import dispatchers.DispatcherProvider
import error.logging.ErrorLogger
import debug.DebugConfig
import webservice.safeApiCall
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.toCollection

class NewRelicNetworkLogger(
    private val coroutineScope: CoroutineScope,
    private val buildConfig: AppVersionInfo,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val isInternalBuildVariantUseCase: BuildFilter,
    private val babel: FlavorConfig,
    private val errorLogger: ErrorLogger,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val newRelicApi: NewRelicApi,
    private val dateProvider: Clock2,
    private val debugConfig: DebugConfig,
    private val dispatcherProvider: DispatcherProvider
) : NetworkLogger {

    private companion object {
        /**
         * This is the length of each collection window. The next window opens only after the
         * previous batch's API call returns, so one cycle lasts ten seconds plus the send time.
         */
        const val CYCLE_DURATION_MS = 10_000L
        /**
         * Bytes per megabyte, used to turn heap bytes into whole megabytes.
         */
        const val MEGABYTES = 1024 * 1024
    }

    /**
     * The flow is created on first use and keeps no replay. Its 25 extra slots let emitters carry
     * on while the collector lags, and emitters suspend once those slots are full.
     */
    private val eventFlow by lazy {
        MutableSharedFlow<Map<String, Any>>(extraBufferCapacity = 25)
    }

    // Keeps only String, Boolean, Long and Int values.
    private fun filterAttributes(attributes: Map<String, Any?>): Map<String, Any> {
        // Null values and any other type, such as a Double, are dropped rather than converted, so
        // their keys are absent from the event.
        return buildMap {
            attributes.forEach { (key, value) ->
                if (value != null && (value is String || value is Boolean || value is Long || value is Int)) {
                    put(key, value)
                }
            }
        }
    }

    private fun appName(): String {
        // Picks one of two fixed app names, depending on whether the build filter reports an
        // internal variant.
        return if (isInternalBuildVariantUseCase()) {
            "Example Consumer Android Homolog"
        } else {
            "Example Consumer Android Prod"
        }
    }

    private fun memoryUsageMb(): Long {
        val runtime = Runtime.getRuntime()
        // Used heap is total memory minus free memory. Integer division truncates, so 157,286,400
        // bytes gives 150, and anything under one megabyte gives 0.
        return (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTES
    }

    private fun errorTypeFor(isHttpFailure: Boolean): String {
        return if (isHttpFailure) "HTTPError" else "NetworkFailure"
    }

    @Suppress("LongParameterList")
    override suspend fun sendRequest(
        contentType: String?,
        requestMethod: String?,
        requestPath: String?,
        requestUrl: String?,
        requestDomain: String?,
        requestUuid: String?,
        responseTime: Long,
        statusCode: Int,
        bytesReceived: Long,
        bytesSent: Long,
    ) {
        val eventDataMap = buildMap<String, Any?> {
            put("eventType", "MobileRequest")
            put("timestamp", dateProvider.currentDate.time)
            put("appBuild", buildConfig.versionCode.toString())
            put("appName", appName())
            put("appVersion", buildConfig.versionName)
            put("bytesReceived", bytesReceived)
            put("bytesSent", bytesSent)
            put("contentType", contentType)
            put("countryCode", babel.countryCode)
            put("device", deviceMetadataProvider.device)
            put("deviceManufacturer", deviceMetadataProvider.manufacturer)
            put("deviceModel", deviceMetadataProvider.model)
            // The device identifier is read twice and stored under two keys; the title likewise
            // fills both fastersession and sessionId.
            put("deviceUuid", fasterAnalyticsProvider.getDeviceIdentifier())
            put("fasterdevice", fasterAnalyticsProvider.getDeviceIdentifier())
            put("fastersession", fasterAnalyticsProvider.getTitle())
            put("memUsageMb", memoryUsageMb())
            // Keeps the text before the first dot. "13.0.1" gives "13", a version with no dot is
            // kept whole, and an empty version gives an empty string.
            put("osMajorVersion", deviceMetadataProvider.osVersion.split(".")[0])
            put("osName", "Android")
            put("osVersion", deviceMetadataProvider.osVersion)
            put("platform", "Native")
            put("requestDomain", requestDomain)
            put("requestMethod", requestMethod)
            put("requestPath", requestPath)
            put("requestUrl", requestUrl)
            put("requestUuid", requestUuid)
            put("responseTime", responseTime)
            put("sessionId", fasterAnalyticsProvider.getTitle())
            put("statusCode", statusCode.toString())
            // Each event gets a new random identifier, separate from the caller's requestUuid.
            put("uuid", UUID.randomUUID().toString())
        }

        // When no collector is subscribed, the map is discarded at once and the call does not
        // suspend.
        eventFlow.emit(filterAttributes(eventDataMap))
    }

    @Suppress("LongParameterList")
    override suspend fun sendError(
        contentType: String?,
        requestMethod: String?,
        requestPath: String?,
        requestUrl: String?,
        requestDomain: String?,
        requestUuid: String?,
        errorBody: String?,
        responseTime: Long,
        statusCode: Int?,
        bytesReceived: Long,
        bytesSent: Long,
        isHttpFailure: Boolean,
        exception: Exception?
    ) {
        val eventDataMap = buildMap<String, Any?> {
            put("eventType", "MobileRequestError")
            put("timestamp", dateProvider.currentDate.time)
            put("appBuild", buildConfig.versionCode.toString())
            put("appName", appName())
            put("appVersion", buildConfig.versionName)
            put("bytesReceived", bytesReceived)
            put("bytesSent", bytesSent)
            put("contentType", contentType)
            put("countryCode", babel.countryCode)
            put("device", deviceMetadataProvider.device)
            put("deviceManufacturer", deviceMetadataProvider.manufacturer)
            put("deviceModel", deviceMetadataProvider.model)
            put("deviceUuid", fasterAnalyticsProvider.getDeviceIdentifier())
            put("fasterdevice", fasterAnalyticsProvider.getDeviceIdentifier())
            put("fastersession", fasterAnalyticsProvider.getTitle())
            put("memUsageMb", memoryUsageMb())
            put("osMajorVersion", deviceMetadataProvider.osVersion.split(".")[0])
            put("osName", "Android")
            put("osVersion", deviceMetadataProvider.osVersion)
            put("platform", "Native")
            put("requestDomain", requestDomain)
            put("requestMethod", requestMethod)
            put("requestPath", requestPath)
            put("requestUrl", requestUrl)
            put("requestUuid", requestUuid)
            put("responseTime", responseTime)
            put("sessionId", fasterAnalyticsProvider.getTitle())
            // For a null Int?, toString() gives the text null. That text is a String, so it
            // survives filtering.
            put("statusCode", statusCode.toString())
            put("uuid", UUID.randomUUID().toString())

            // The value is HTTPError when isHttpFailure is true, and NetworkFailure otherwise.
            put("errorType", errorTypeFor(isHttpFailure))
            // The exception's class name and message both drop out of the event when exception is
            // null. The message alone drops out when it is null.
            put("networkError", exception?.javaClass?.simpleName)
            put("networkErrorCode", exception?.message)
            put("responseBody", errorBody)
        }

        eventFlow.emit(filterAttributes(eventDataMap))
    }

    override fun init() {
        // An exception thrown out of the loop ends it, and one that reaches this handler is logged
        // as a LoggerErrorEvent. Calling init again starts a second loop, and every running loop
        // receives every event, so an event can be sent more than once.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            errorLogger.log(LogEvent.LoggerErrorEvent(throwable))
        }
        coroutineScope.launch(exceptionHandler) {
            // Collects emitted events for one cycle, then sends them as a single batch.
            while (isActive) {
                // A new list each cycle means maps sent in one batch are not carried into the
                // next.
                val eventBatch = mutableListOf<Map<String, Any>>()
                val collectorJob = launch {
                    eventFlow.toCollection(eventBatch)
                }
                delay(CYCLE_DURATION_MS)

                // Cancelling fixes the batch for sending. Until the next cycle's collector starts,
                // emitted events have no subscriber.
                collectorJob.cancel()

                // Empty windows make no API call.
                if (eventBatch.isNotEmpty()) {
                    // The send runs on the IO dispatcher, and the loop waits for its Result2
                    // before opening the next window.
                    val response = safeApiCall(dispatcherProvider.ioDispatcher) {
                        newRelicApi.send(events = eventBatch, insightsKey = debugConfig.newRelicKey)
                    }
                    if (response is Result2.Failure) {
                        // Only failures are logged, using the failure value's title and message.
                        // The batch is dropped whether the send succeeds or fails.
                        response.value.run {
                            errorLogger.log(LogEvent.ApiErrorEvent(title, message))
                        }
                    }
                }
            }
        }
    }
}
