/*
 * Declares the calls a screen exposes for loading, errors, sharing and showing a message.
 */
package valdalix

interface ValdaLixView {
    fun showLoading()

    fun hideLoading()

    fun showError()

    fun onShareClicked()

    fun showMessage(message: String)
}
