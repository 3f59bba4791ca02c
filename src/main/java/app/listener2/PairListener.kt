/*
 * Callback contract that receives two strings together in one call.
 */
package app.listener2

interface PairListener {
    fun onPair(first: String, second: String)
}
