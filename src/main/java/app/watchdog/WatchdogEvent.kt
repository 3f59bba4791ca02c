/*
 * Closed set of watchdog events, each of which exposes an event name and a property map for a sink
 * to send.
 */
package app.watchdog

sealed interface WatchdogEvent {
    val properties: Map<String, Any?>
    val eventName: String
}
