/*
 * Flag state: present with a Boolean value, or absent without one.
 */
package app.order.action

sealed class OrderFlagEvent {
    class OrderFlagPresent(val present: Boolean) : OrderFlagEvent()
    object OrderFlagAbsent : OrderFlagEvent()
}
