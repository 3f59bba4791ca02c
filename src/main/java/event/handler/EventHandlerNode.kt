package event.handler

import l1.d_2
import l1.e_2
import l1.f_2

/**
 * Links into a chain through the key lookup; pre-handlers run from the deepest node back to this
 * one, then main handlers run from this one outward.
 */
internal class EventHandlerNode<T : InputEvent>(
    private val onEvent: ((InputEvent) -> Boolean)?,
    private val onPreEvent: ((InputEvent) -> Boolean)?,
    override val key: f_2<EventHandlerNode<T>>
) : l1.b_2, d_2<EventHandlerNode<T>> {
    override val value: EventHandlerNode<T> = this
    private var next: EventHandlerNode<T>? = null

    // Own handler first, then the next node in the chain.
    private fun dispatchOnEvent(event: T): Boolean {
        if (onEvent?.invoke(event) == true) return true

        return next?.dispatchOnEvent(event) ?: false
    }

    // Next node in the chain first, then the own pre-handler.
    private fun dispatchOnPreEvent(event: T): Boolean {
        if (next?.dispatchOnPreEvent(event) == true) return true

        return onPreEvent?.invoke(event) ?: false
    }

    fun dispatch(event: T): Boolean {
        // A pre-handler returning true consumes the event, so no main handler sees it.
        return dispatchOnPreEvent(event) || dispatchOnEvent(event)
    }

    override fun E(scope: e_2) {
        // Replaces the link each time the scope is read; null ends the chain here.
        next = scope.a(key)
    }
}
