/*
 * Contract for showing and hiding loading, and for showing an error message.
 */
package app.ui.contract

interface ScreenActions {
    fun showLoading()
    fun showErrorMessage(messageRes: Int)
    fun hideLoading()
}
