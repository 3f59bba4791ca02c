/*
 * Declares a callback interface that receives two strings in one call.
 */
package app.callback4

interface PairCallback {
    fun accept(first: String, second: String)
}
