/*
 * Converts exceptions from SendBird calls into the app's ChatException family. SendBird exceptions
 * are routed by error code to a specific subtype whose message carries the code and the original
 * message. Any other exception becomes a plain ChatException with only its message.
 */
package app.factory2

import br.com.miretec.chatplatform.data.model.SendBirdServerError
import chat.model.ChatException
import chat.model.ChatNetworkException
import chat.model.ChatParseException
import chat.model.ChatRequestException
import com.sendbird.android.SendBirdException

class SendBirdErrorMapper {

    private fun mapApiError(exception: SendBirdException) = when (exception.code) {
        400302 -> ChatRequestException(describe(exception))
        800120, 800121 -> ChatParseException(
            describe(
                exception
            )
        )

        SendBirdServerError.PROFANITY_MESSAGE_BLOCKED.code -> ChatNetworkException(describe(exception))
        else -> ChatException(describe(exception))
    }

    fun toDomainError(from: Exception): ChatException =
        if (from is SendBirdException) {
            mapApiError(from)
        } else {
            ChatException("SendBird Api Error ${from.message}")
        }

    /**
     * For code 400302 and message "bad", this yields "SendBird Api Error - Code: 400302 Message:
     * bad".
     */
    private fun describe(exception: SendBirdException) =
        "SendBird Api Error - Code: ${exception.code} Message: ${exception.message}"
}
