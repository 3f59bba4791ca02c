/*
 * Turns a nullable action string and optional title into a nullable CardAction.
 */
package app.mapping

import app.action.CardAction

interface ActionMapper {
    fun mapFrom(action: String?, contextTitle: String? = null): CardAction?
}
