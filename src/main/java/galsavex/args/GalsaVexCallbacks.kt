/*
 * Declares retry and dismiss callbacks for an implementing host to handle.
 */
package galsavex.args

interface GalsaVexCallbacks {
    fun onRetry()
    fun onDismiss()
}
