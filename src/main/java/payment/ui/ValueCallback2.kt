/*
 * Receives an entered value as a string through onValue.
 */
package payment.ui

interface ValueCallback2 {
    fun onValue(number: String)
}
