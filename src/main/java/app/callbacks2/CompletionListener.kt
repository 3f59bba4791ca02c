/*
 * Callback with one no-argument method, called when some work has finished.
 */
package app.callbacks2

interface CompletionListener {
    fun onComplete()
}
