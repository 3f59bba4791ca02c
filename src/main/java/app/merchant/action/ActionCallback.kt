/*
 * Callback that receives either a named action string through onAction or a dismissal through
 * onDismiss.
 */
package app.merchant.action

interface ActionCallback {
    fun onAction(action: String)
    fun onDismiss()
}
