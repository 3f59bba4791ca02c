/*
 * Turns a chat error into a message resource id, choosing between a connection message and a
 * default one.
 */
package chat.errors

import app.res.ResourceIdsMain
import br.com.miretec.chat.domain.model.ChatError

internal fun ChatError.toErrorMessage(): Int = when {
    (this as? ChatError.Network)?.isConnectionError == true -> ResourceIdsMain.connectionErrorMessage
    else -> ResourceIdsMain.defaultErrorMessage
}
