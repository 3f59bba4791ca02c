// Stand-in for the outside push library's registry of action handlers (not served).
package actions

/** Keeps the handlers that silent pushes are routed to, by action name. */
interface NotificationActionHandler {
    fun register(name: String, handler: ActionHandler)
}
