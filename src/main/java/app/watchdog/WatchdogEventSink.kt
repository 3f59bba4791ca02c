package app.watchdog

/**
 * Lets event producers report without depending on the analytics tracker.
 */
internal interface WatchdogEventSink {
    fun track(event: WatchdogEvent)
}
