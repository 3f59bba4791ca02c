/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package ui.callback2

interface SimpleCallback {
    fun onCompleted()
}
