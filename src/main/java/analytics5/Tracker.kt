package analytics5

/**
 * Implementations choose which analytics providers receive each availability event.
 */
interface Tracker {

    /**
     * Logs an express availability event.
     *
     * @param isAvailable whether express is available
     * @param errorDescription optional error description; will be added to the event
     */
    fun track(isAvailable: Boolean, errorDescription: String?)
}
