/*
 * Sends tracked events to a Logzio log destination and ignores every other tracker call. Each
 * trackEvent launches a coroutine on the IO dispatcher. That coroutine hands the destination a
 * LogData whose JSON is built on demand from the event params plus label, timestamp, analytics and
 * device entries.
 */
package analytics.tracking3

import android.app.Application
import app.build.BuildCheck
import app.json.converter.JsonConverter
import app.logging2.filterNotNullValues
import analytics11.ProviderType
import app.customer2.AddressFormatter
import br.com.miretec.logzio.Logzio
import br.com.miretec.logzio.destination.LogDataDestination
import br.com.miretec.logzio.destination.remote.LogData
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

@Suppress("AbstractClassWithoutAbstractMember")
class MonitoringAnalyticsProvider(
    application: Application,
    monitoringLogzioDataDestination: LogDataDestination<LogData>,
    private val dispatchers: DispatcherProvider,
    private val moshiConverter: JsonConverter,
    isDebugBuildVariantUseCase: BuildCheck
) : BaseAnalyticsTracker(application, isDebugBuildVariantUseCase()), CoroutineScope {

    private val destination = monitoringLogzioDataDestination
    /**
     * This scope runs on the IO dispatcher, and the class exposes its context as coroutineContext.
     * As a result, launch calls run there and callers never await them.
     */
    private val coroutineScope = CoroutineScope(dispatchers.ioDispatcher)
    override val coroutineContext
        get() = coroutineScope.coroutineContext

    override fun trackEvent(
        name: String,
        eventParams: Map<String, Any?>,
        isSessionParam: Boolean,
        isPerson: Boolean,
        categoryEvent: Int
    ) {
        launch {
            destination
                .record(
                    object : LogData {
                        // The payload, including its timestamp, is built whenever the destination
                        // calls toJsonObject, not when trackEvent runs. Nulls are filtered again
                        // before conversion to a String-to-Any JSON object.
                        override fun toJsonObject(): String {
                            return moshiConverter.toJsonObject(
                                buildEventPayload(name, eventParams).filterNotNullValues(),
                                String::class.java,
                                Any::class.java
                            )
                        }
                    }
                )
        }
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        // noop
    }

    override fun trackLocationUpdate(latitude: Double, longitude: Double) {
        // noop
    }

    override fun trackPurchase(
        name: String,
        productId: String,
        price: Double,
        currency: String,
        purchasedItems: List<Map<String, Any?>>?,
        properties: Map<String, Any?>?
    ) {
        // noop
    }

    override fun getUserProperties(): Map<String, Any> {
        return emptyMap()
    }

    override fun setUserProperties(attributeMap: Map<String, Any>) {
        // noop
    }

    override fun setUserName(accountEmail: String) {
        // noop
    }

    override val title: String
        get() = "-1"

    override fun trackEventObject(property: AddressFormatter) {
        // noop
    }

    override fun trackScreenView(token: String) {
        // noop
    }

    override fun flush() {
        /* no-op */
    }

    override fun getSettings(): ProviderType = ProviderType.MONITORING

    override fun setPushToken(accountUuid: String) {
        // noop
    }

    private fun buildEventPayload(
        name: String,
        eventParams: Map<String, Any?>
    ): Map<String, Any?> {
        // Insertion order is kept, so event params come first and the fixed entries follow. A
        // param named label, @timestamp, analytics or device is overwritten by them.
        val eventPayload = LinkedHashMap<String, Any?>()

        with(eventParams) {
            entries.forEach { keyValue ->
                val value = keyValue.value
                if (value != null) {
                    eventPayload[keyValue.key] = value
                }
            }
        }

        eventPayload["label"] = name

        val timestamp = Logzio.buildTimestamp()
        // The @timestamp entry is omitted when Logzio returns no timestamp.
        if (timestamp != null) {
            eventPayload["@timestamp"] = timestamp
        }

        eventPayload["analytics"] = Logzio.buildAnalytics()
        eventPayload["device"] = Logzio.buildDevice()
        return eventPayload
    }
}
