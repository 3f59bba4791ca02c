/*
 * Message events: none, one keyed by order UUID, or nullable text.
 */
package app.order.action

sealed class OrderMessageEvent {
    object EmptyMessage : OrderMessageEvent()

    class OnOrderMessage(val orderUuid: String): OrderMessageEvent()
    class TextMessage(val text: CharSequence?) : OrderMessageEvent()
}
