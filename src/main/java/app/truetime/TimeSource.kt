package app.truetime

import java.util.Date

/**
 * An object capable of retrieving the current time from an accurate source.
 */
interface TimeSource {
    /**
     * Retrieves the currently authoritative accurate [Date].
     */
    fun currentDate(): Date?
}
