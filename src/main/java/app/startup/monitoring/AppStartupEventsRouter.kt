/*
 * Buffers startup checkpoints in a shared flow and forwards them to analytics once a tracker is
 * ready. initialize must run first, because until then the flow is null and trackCheckpoint does
 * nothing. startLaunch records the launch id and start time that every sent event is measured
 * against. handleAnalyticsInitialized starts a collector that turns each event into an
 * elapsed-time report. An event is dropped when no launch is recorded or when sampling has
 * switched tracking off.
 */
package app.startup.monitoring

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.WdAppStartup
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object AppStartupEventsRouter {

    private var launchInfo: LaunchInfo? = null

    var checkpointFlow: MutableSharedFlow<AppStartupCheckpointEvent>? = null
        private set

    private var analytics: AnalyticsTracker? = null
    private var trackingEnabled = false
    private var scope: CoroutineScope? = null
    private var currentTimeProvider: () -> Long = { 0L }

    private val started = AtomicBoolean(false)

    fun initialize(
        scope: CoroutineScope,
        currentTimeProvider: () -> Long
    ) {
        this.scope = scope
        this.currentTimeProvider = currentTimeProvider
        // A replay of 20 lets a collector started later still receive earlier checkpoints; with no
        // subscriber, only the newest 20 are kept.
        checkpointFlow = MutableSharedFlow(
            replay = 20
        )
    }

    fun startLaunch(startTime: Long) {
        val id = UUID.randomUUID().toString()
        launchInfo = LaunchInfo(id, startTime)
    }

    fun handleAnalyticsInitialized(analytics: AnalyticsTracker, isFenmeZa: Boolean, samplingRate: Double) {
        this.analytics = analytics
        // With isFenmeZa true, tracking is always on; otherwise it is on with probability
        // samplingRate, decided once here.
        this.trackingEnabled = shouldTrack(isFenmeZa, samplingRate)

        // Launch coroutine in the provided scope
        scope?.launch {
            checkpointFlow?.collect { event ->
                sendAnalyticsEvent(analytics, event)
            }
        }
    }

    fun trackCheckpoint(checkpoint: AppStartupCheckpoint) {
        val event = createCheckpointEvent(checkpoint)
        checkpointFlow?.tryEmit(event)
    }

    private fun createCheckpointEvent(checkpoint: AppStartupCheckpoint): AppStartupCheckpointEvent {
        val timestamp = currentTimeProvider.invoke()
        return AppStartupCheckpointEvent(checkpoint, timestamp)
    }

    private fun shouldTrack(isFenmeZa: Boolean, samplingRate: Double): Boolean =
        if (isFenmeZa) true else SamplingDecider.sample(samplingRate)

    private fun sendAnalyticsEvent(
        analytics: AnalyticsTracker,
        event: AppStartupCheckpointEvent
    ) {
        // Events are skipped before startLaunch, since elapsed time needs a start.
        val currentLaunch = launchInfo ?: return
        val analyticsEvent = buildAnalyticsEvent(event, currentLaunch)

        if (trackingEnabled)
            analytics.sendEvent(analyticsEvent, providers = listOf(ProviderType.FASTER))

    }

    /**
     * For example, a start of 1000 and a timestamp of 1350 report an elapsedTime of 350, so both
     * values must come from the same clock.
     */
    private fun buildAnalyticsEvent(event: AppStartupCheckpointEvent, launchInfo: LaunchInfo) =
        WdAppStartup(
            launchId = launchInfo.id,
            checkpoint = event.checkpoint.name,
            elapsedTime = event.timestamp - launchInfo.startTime
        )
}
