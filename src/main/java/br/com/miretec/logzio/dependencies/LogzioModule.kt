/*
 * Builds two log destinations, one for logs and one for monitoring, plus a lifecycle observer over
 * both. Each destination combines a producer, a consumer backed by an HTTP client with its own
 * token and send timing, and a SequentialBufferedStream; the two differ only in the token and
 * those numbers. Every provide call constructs new instances, and the observer holds only the
 * instances passed to it, so callers have to pass the same destinations they record into.
 */
package br.com.miretec.logzio.dependencies

import androidx.lifecycle.LifecycleObserver
import appinfo.AppInfoProvider
import br.com.miretec.logzio.destination.LogDataDestination
import br.com.miretec.logzio.destination.LogzioDataConsumer
import br.com.miretec.logzio.destination.LogzioDataDestination
import br.com.miretec.logzio.destination.LogzioDataLifecycleObserver
import br.com.miretec.logzio.destination.LogzioDataProducer
import br.com.miretec.logzio.destination.base.SequentialBufferedStream
import br.com.miretec.logzio.destination.remote.LogData
import br.com.miretec.logzio.destination.remote.LogzioHttpClient
import dispatchers.DispatcherProvider

/**
 * Handed to LogzioHttpClient, the first for the logs destination and the second for monitoring.
 */
private const val LOGZIO_LOGGING_API_TOKEN = "LOGZIO_LOGGING_API_TOKEN_PLACEHOLDER"
private const val LOGZIO_MONITORING_API_TOKEN = "LOGZIO_MONITORING_API_TOKEN_PLACEHOLDER"

object LogzioModule {

    @JvmStatic
    fun provideLogzioLogsDataDestination(
        dispatchers: DispatcherProvider,
        appInfoProvider: AppInfoProvider
    ): LogDataDestination<LogData> {
        // Logs destination: 10000 ms initial delay and interval, 10 items per send as named by the
        // consumer's parameters, and a stream given 30.
        return LogzioDataDestination(
            producer = LogzioDataProducer(dispatchers),
            consumer = LogzioDataConsumer(
                logzioHttpClient = LogzioHttpClient(LOGZIO_LOGGING_API_TOKEN, appInfoProvider),
                sendDataInitialDelayInMilliseconds = 10000,
                sendDataIntervalInMilliseconds = 10000,
                sendDataItemCount = 10,
                dispatchers = dispatchers
            ),
            dataStream = SequentialBufferedStream(30)
        )
    }

    @JvmStatic
    fun provideLogzioMonitoringDataDestination(
        dispatchers: DispatcherProvider,
        appInfoProvider: AppInfoProvider
    ): LogDataDestination<LogData> {
        // Monitoring destination uses shorter timing than the logs one: 3000 ms initial delay and
        // interval, 5 items per send, and a stream given 20.
        return LogzioDataDestination(
            producer = LogzioDataProducer(dispatchers),
            consumer = LogzioDataConsumer(
                logzioHttpClient = LogzioHttpClient(LOGZIO_MONITORING_API_TOKEN, appInfoProvider),
                sendDataInitialDelayInMilliseconds = 3000,
                sendDataIntervalInMilliseconds = 3000,
                sendDataItemCount = 5,
                dispatchers = dispatchers
            ),
            dataStream = SequentialBufferedStream(20)
        )
    }

    @JvmStatic
    fun provideLogDataLifecycleObserver(
        logsLogzioDataDestination: LogDataDestination<LogData>,
        monitoringLogzioDataDestination: LogDataDestination<LogData>
    ): LifecycleObserver {
        // Both parameters share one type, so swapping the arguments compiles silently; the list
        // keeps logs first, then monitoring.
        return LogzioDataLifecycleObserver(
            listOf(
                logsLogzioDataDestination,
                monitoringLogzioDataDestination
            )
        )
    }
}
