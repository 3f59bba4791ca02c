/*
 * Builds a "faster_rc_fetch" event on EventBuilder and fills in the latency, contentLength and
 * success fields at construction.
 */
package ifood.rc.analytics

import analytics.event2.EventBuilder

internal class FasterRcFetchEvent(
    latency: Long?,
    contentLength: Int?,
    success: Boolean
) : EventBuilder(
    type = "faster_rc_fetch",
    0,
) {

    /**
     * Runs during construction, so the event is fully populated once the object exists; nullable
     * values are passed on as given.
     */
    init {
        putNumber("latency", latency)
        putNumber("contentLength", contentLength)
        putBoolean("success", success)
    }

    private companion object
}
