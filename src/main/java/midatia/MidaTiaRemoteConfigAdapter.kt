/*
 * Supplies the timeout and retry interval by forwarding to MidaTiaDefaultRemoteConfigService; each
 * access runs the getter again, so a changed service value shows up on the next read.
 */
package midatia

import app.factories.remote.MidaTiaDefaultRemoteConfigService

class MidaTiaRemoteConfigAdapter(
    private val midaTiaDefaultRemoteConfigService: MidaTiaDefaultRemoteConfigService
) : MidaTiaAlviViaDataSource {
    override val timeoutMillis: Long
        get() = midaTiaDefaultRemoteConfigService.timeoutMillis

    override val retryIntervalMillis: Long
        get() = midaTiaDefaultRemoteConfigService.retryIntervalMillis
}
