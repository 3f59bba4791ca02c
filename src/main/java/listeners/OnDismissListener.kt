/*
 * Callback contract with a single argumentless onDismiss method.
 */
package listeners

interface OnDismissListener {
    fun onDismiss()
}
