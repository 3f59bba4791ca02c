/*
 * Declares how analytics events are exported in batches with metadata and then flushed.
 */
package analytics.events6

interface EventExporterService {
    fun exportEvents(events: List<Any>, source: String, attributes: Map<String, Any>, value: Int)

    fun flush()
}
