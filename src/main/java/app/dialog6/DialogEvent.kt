/*
 * Events for a dialog's creation, with an optional order id, and its dismissal, both keyed by chat
 * id.
 */
package app.dialog6

sealed class DialogEvent {

    data class OnDialogCreated(
        val chatId: String,
        val orderId: String?,
    ) : DialogEvent()

    data class OnDialogDismissed(
        val chatId: String,
    ) : DialogEvent()
}
