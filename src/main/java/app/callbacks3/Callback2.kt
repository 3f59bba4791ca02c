/*
 * Declares a callback that is invoked with no arguments when some work completes.
 */
package app.callbacks3

interface Callback2 {
    fun onComplete()
}
