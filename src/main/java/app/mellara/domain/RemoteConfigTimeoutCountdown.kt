/*
 * Returns the approval timeout moved earlier by a remote-config fraction of the span between the
 * patch's creation and its approval timeout.
 */
package app.mellara.domain

import app.cart.model.UpdateCountdownData
import app.mellara.remoteconfig.MellaRaRemoteConfig
import java.util.Date

class RemoteConfigTimeoutCountdown(private val mellaRaRemoteConfigService: MellaRaRemoteConfig) :
    TimeoutCountdownUpdate {

    override fun computeTimeoutDate(updateCountdown: UpdateCountdownData): Date {
        val enablingTime = mellaRaRemoteConfigService.getFlowAvailableTimeFraction()

        val patchLifespanInterval =
            (updateCountdown.approvalTimeout.time - updateCountdown.createdAt.time)
        val flowAvailableTimeByMillis = patchLifespanInterval * enablingTime

        // With createdAt 0 ms, approvalTimeout 100000 ms and fraction 0.3, the result is 100000 −
        // 30000 = 70000 ms, and toLong truncates the Double.
        return Date().apply {
            time =
                (updateCountdown.approvalTimeout.time - flowAvailableTimeByMillis).toLong()
        }
    }
}
