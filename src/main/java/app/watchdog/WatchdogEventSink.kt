/*
 * Receiver of watchdog events; the analytics tracker here forwards them to monitoring.
 */
package app.watchdog

interface WatchdogEventSink {
    fun track(event: WatchdogEvent)
}
