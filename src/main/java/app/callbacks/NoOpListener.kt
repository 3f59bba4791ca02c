/*
 * Provides a dismiss listener whose onDismiss callback does nothing at all.
 */
package app.callbacks

import listeners.OnDismissListener

class NoOpListener : OnDismissListener {
    override fun onDismiss() {}
}
