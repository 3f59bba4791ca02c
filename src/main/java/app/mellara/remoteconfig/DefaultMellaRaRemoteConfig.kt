/*
 * Answers MellaRaRemoteConfig queries by reading typed config objects from
 * FasterRemoteConfigService, building a fresh config object on each call with no caching here.
 * Most methods call getConfigOrDefault and unwrap one field. The polling intervals are multiplied
 * by 1000 to give milliseconds, and the status allowlist is parsed from a JSON array string
 * through the JsonConverter. The handshake warning times are copied into a MellaRaHandshakeTimer.
 * Only the confirm-change-text flag goes through the suspending getConfigSuspend.
 */
package app.mellara.remoteconfig

import app.cart.model.MellaRaHandshakeTimer
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import mellara.alvivia.MellaRaAwarenessFlowConfig
import mellara.alvivia.MellaRaCountdownConfig
import mellara.alvivia.MellaRaEventsPollingAllowedStatusConfig
import mellara.alvivia.MellaRaEventsPollingConfig
import mellara.alvivia.MellaRaEventsPollingIntervalConfig
import mellara.alvivia.MellaRaFlowAvailableTimeFractionConfig
import mellara.alvivia.MellaRaHandshakeConfirmChangeTextConfig
import mellara.alvivia.MellaRaHandshakeFlowConfig
import mellara.alvivia.MellaRaHandshakeWarningTimesConfig

class DefaultMellaRaRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter,
) : MellaRaRemoteConfig {

    override fun isHandshakeFlowEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaHandshakeFlowConfig()).enabled

    override fun isCountdownEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaCountdownConfig()).enabled

    override fun isAwarenessFlowEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaAwarenessFlowConfig()).enabled

    override fun isEventsPollingEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaEventsPollingConfig()).enabled

    /**
     * When maxInterval is null this falls back to the regular polling interval, so a max is always
     * returned; for example, maxInterval 30 gives 30000.
     */
    override fun getEventsPollingMaxIntervalMillis(): Long =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaEventsPollingIntervalConfig()).maxInterval?.times(1000)?.toLong()
            ?: getEventsPollingIntervalMillis()

    /**
     * The interval value is multiplied by 1000 before conversion to Long; for example, interval 10
     * yields 10000.
     */
    override fun getEventsPollingIntervalMillis(): Long =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaEventsPollingIntervalConfig()).interval.times(1000).toLong()

    override fun getEventsPollingAllowedStatuses(): List<String> =
        parseAllowlist(fasterRemoteConfigService.getConfigOrDefault(MellaRaEventsPollingAllowedStatusConfig()).allowlist)

    override fun getFlowAvailableTimeFraction(): Double =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaFlowAvailableTimeFractionConfig()).fraction

    /**
     * Both fields are copied unchanged, so the timer carries whatever units the config holds.
     */
    override fun getHandshakeWarningTimes(): MellaRaHandshakeTimer =
        fasterRemoteConfigService.getConfigOrDefault(MellaRaHandshakeWarningTimesConfig()).let {
            MellaRaHandshakeTimer(
                warningTimeSeconds = it.warningTimeSeconds,
                countdownTimeSeconds = it.countdownTimeSeconds
            )
        }

    /**
     * Unlike the other getters this one suspends, so callers must run it from a coroutine.
     */
    override suspend fun isHandshakeConfirmChangeTextEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(MellaRaHandshakeConfirmChangeTextConfig()).enabled

    /**
     * A null parse result becomes an empty list, so callers never get null and a failed parse
     * means no allowed statuses.
     */
    private fun parseAllowlist(status: String): List<String> =
        moshiConverter.fromJsonArray(status, String::class.java) ?: emptyList()
}
