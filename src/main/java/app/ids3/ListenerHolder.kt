/*
 * Keeps the PoolingContainerListeners of one view in an ArrayList. Adding appends even duplicates,
 * and removing drops only the first matching entry.
 */
package app.ids3

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Holder class for [PoolingContainerListener]s.
 */
internal class ListenerHolder {
    /**
     * Active listeners
     */
    private val listeners =
        java.util.ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
