/*
 * Callbacks for continue, cancel and close actions, each taking no arguments.
 */
package app.ui.callback2

interface ActionCallbacks {
    fun onContinue()
    fun onCancel()
    fun onClose()
}
