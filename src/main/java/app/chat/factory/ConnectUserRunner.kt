package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError

/**
 * Connects the signed-in user to the chat service; the flag tells whether the user is connected.
 */
interface ConnectUserRunner {
    suspend operator fun invoke(): Result2<Boolean, ChatError>
}
