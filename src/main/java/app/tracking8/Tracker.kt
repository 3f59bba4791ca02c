package app.tracking8

internal interface Tracker {
    /**
     * Fires one analytics event for the implementing screen or action.
     */
    fun track()
}
