package app.pin.flow

/**
 * Implemented by Fragments whose displayed data can be reloaded in place without recreating them.
 */
interface Refreshable {

    /**
     * Refresh the Fragment data layout
     */
    fun refresh()
}
