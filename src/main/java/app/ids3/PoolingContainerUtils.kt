package app.ids3

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/**
 * Register a [PoolingContainerListener] in the listener holder of this view,
 * creating the holder on first use.
 *
 * @see [isWithinPoolingContainer]
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    val holder = getOrCreateListenerHolder()
    holder.addListener(listener)
}

/**
 * Unregister a [PoolingContainerListener] previously registered by
 * [addPoolingContainerListener] from the listeners on this view.
 */
@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    // This creates an empty holder on a view that had none; removing an unregistered listener
    // changes nothing.
    val holder = getOrCreateListenerHolder()
    holder.removeListener(listener)
}


private val poolingContainerTagKey = R.id.is_pooling_container_tag

private val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag

/**
 * Determine if any ancestor of a [View] has been declared as a pooling container.
 *
 * @see [addPoolingContainerListener]
 */
fun View.isWithinPoolingContainer(): Boolean {
    // Only ancestors are checked, so a view tagged as a pooling container does not count for
    // itself.
    val viewParents = ancestors
    viewParents.forEach {
        if (it is View && it.isPoolingContainer()) return true
    }
    return false
}

/**
 * Return true if the [View] has been declared as a pooling container.
 */
internal fun View.isPoolingContainer(): Boolean {
    // A missing or non-Boolean tag counts as false.
    return getTag(poolingContainerTagKey) as? Boolean ?: false
}

private fun View.getOrCreateListenerHolder(): ListenerHolder {
    // Throws ClassCastException if this tag key holds anything other than a ListenerHolder.
    var listenerHolder = getTag(listenerHolderTagKey) as ListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = ListenerHolder()
        setTag(listenerHolderTagKey, listenerHolder)
    }
    return listenerHolder
}
