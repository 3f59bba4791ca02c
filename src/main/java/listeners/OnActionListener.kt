/*
 * Callback contract with a single argumentless onAction method.
 */
package listeners

interface OnActionListener {
    fun onAction()
}
