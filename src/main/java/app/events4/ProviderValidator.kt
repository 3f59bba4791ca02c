/*
 * Implements the event exporter interface; exportEvents and flush return without using their
 * arguments.
 */
package app.events4

import analytics.events6.EventExporterService

class ProviderValidator : EventExporterService {
    override fun exportEvents(
        providers: List<Any>,
        name: String,
        params: Map<String, Any>,
        batchSize: Int
    ) {
    }

    override fun flush() {
    }
}
