/*
 * Exposes the list of push action handlers, each of which names its own action.
 */
package push.handlers

interface ActionHandlerProvider {

    val handlers: List<PushActionHandler>
}
