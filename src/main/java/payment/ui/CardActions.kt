/*
 * Callbacks for a card's progress, cancel and confirm; confirm does nothing unless overridden.
 */
package payment.ui

interface CardActions {
    fun onProgress(progress: Int)
    fun onCancel()
    fun onConfirm() {}
}
