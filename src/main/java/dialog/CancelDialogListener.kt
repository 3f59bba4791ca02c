/*
 * Callbacks for a cancel dialog's confirm, cancel and dismiss events.
 */
package dialog

interface CancelDialogListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
