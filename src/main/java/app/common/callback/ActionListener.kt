/*
 * A callback with no arguments and no result, called through onAction.
 */
package app.common.callback

interface ActionListener {
    fun onAction()
}
