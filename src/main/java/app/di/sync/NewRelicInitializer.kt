/*
 * Startup hook that starts the network logger only when the remote gate reports it enabled, and
 * reports the NEW_RELIC library id.
 */
package app.di.sync

import android.app.Application
import app.feed.di3.NewRelicGate
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId
import newrelic.network.logger.NetworkLogger

internal class NewRelicInitializer(
    private val newRelicLogger: NetworkLogger,
    private val newRelicRemoteConfigService: NewRelicGate
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        // The gate is checked once, at initialize; enabling it later does not start the logger.
        if(newRelicRemoteConfigService.isEnabled()) {
            newRelicLogger.init()
        }
    }

    override fun id(): LibraryId = LibraryId.NEW_RELIC

}
