/*
 * Callbacks for choosing a take-away method and confirming the choice.
 */
package app.di.orders

interface TakeAwayMethodListener {
    fun onMethodSelected(method: TakeAwayMethod)
    fun onConfirm()
}
