/*
 * Contract for MellaRa settings: flow toggles, polling intervals in milliseconds, allowed polling
 * statuses, a time fraction and handshake timers, with one suspending check.
 */
package app.mellara.remoteconfig

import app.cart.model.MellaRaHandshakeTimer

interface MellaRaRemoteConfig {
    fun isHandshakeFlowEnabled(): Boolean
    fun isCountdownEnabled(): Boolean
    fun isAwarenessFlowEnabled(): Boolean
    fun isEventsPollingEnabled(): Boolean
    fun getEventsPollingMaxIntervalMillis(): Long
    fun getEventsPollingIntervalMillis(): Long
    fun getEventsPollingAllowedStatuses(): List<String>
    fun getFlowAvailableTimeFraction(): Double
    fun getHandshakeWarningTimes(): MellaRaHandshakeTimer
    suspend fun isHandshakeConfirmChangeTextEnabled(): Boolean
}
