/*
 * Turns any exception from the chat data layer into a failed Result2 that carries a ChatError,
 * checking the session before the exception type.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import app.result2.Result2
import address3.SessionRepository2
import br.com.miretec.chat.domain.model.ChatError
import chat.model.ChatException
import chat.model.ChatParseException

class ExceptionToErrorResultMapper constructor(
    private val sessionRepository: SessionRepository2
) : Mapper<Exception, Result2.Failure<ChatError>> {

    override fun mapFrom(from: Exception): Result2.Failure<ChatError> =
        when {
            // This check runs first, so any exception raised while the user is logged out becomes
            // UserNotLogged, whatever its type.
            sessionRepository.isLoggedIn().not() -> Result2.Failure(ChatError.UserNotLogged)
            // The second argument is true only when the ChatException is also a
            // ChatParseException.
            from is ChatException -> Result2.Failure(ChatError.Network(from.message, from is ChatParseException))
            else -> Result2.Failure(ChatError.Network(from.message))
        }

}
