package app.action

/**
 * An action carried by a card (a tap, a deeplink, an analytics payload) and routed by its class
 * to a handler. actionType names it: an AppPage path, or "default" when the action has none.
 */
interface CardAction {
    val actionType: String
}
