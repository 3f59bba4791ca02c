/*
 * Contract for turning an optional context message model into an optional UI message.
 */
package app.discovery.mapping

import app.contextmessage.ContextMessageModel
import app.imageload.ContextMessage

interface ContextMessageMapper {

    fun map(contextMessage: ContextMessageModel?): ContextMessage?
}
