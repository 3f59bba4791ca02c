package app.mapping

import app.action.CardAction

/**
 * Builds a CardAction from parsed params, or null when the params name none; contextTitle may be null.
 */
fun interface ParamsResolver {

    fun resolve(params: Map<String, String>, contextTitle: String?): CardAction?
}
