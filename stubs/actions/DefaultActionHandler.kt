// Stand-in for the outside push library's default action-handler registry (not served).
package actions

import payload.NotificationPayload

/** Registers handlers by name for the payloads of one push manager; a name registered again replaces its handler. */
class DefaultActionHandler(private val payload: NotificationPayload) : NotificationActionHandler {
    private val handlers = LinkedHashMap<String, ActionHandler>()

    override fun register(name: String, handler: ActionHandler) {
        handlers[name] = handler
    }
}
