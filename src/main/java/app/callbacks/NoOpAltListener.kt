/*
 * Provides an action listener whose onAction callback does nothing at all.
 */
package app.callbacks

import listeners.OnActionListener

class NoOpAltListener : OnActionListener {
    override fun onAction() {}
}
