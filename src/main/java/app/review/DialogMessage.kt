/*
 * Two dialog payloads: a message alone, or a message with a changeable title.
 */
package app.review

sealed class DialogMessage {
    class MessageOnly(val message: String? = null) : DialogMessage()
    class TitledMessage(val message: String?, var title: String?) : DialogMessage()
}
