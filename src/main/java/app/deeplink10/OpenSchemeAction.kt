/*
 * Card action whose action type is whatever scheme string the caller passes in.
 */
package app.deeplink10

import app.action.CardAction

class OpenSchemeAction(
    val id: String,
    scheme: String
) : CardAction {
    override val actionType: String = scheme
}
