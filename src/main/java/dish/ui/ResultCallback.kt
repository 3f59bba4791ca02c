/*
 * Single-method callback that delivers one string result to its listener.
 */
package dish.ui

interface ResultCallback {
    fun onResult(result: String)
}
