/*
 * Supplies the current session token as a string and returns an empty string when the repository
 * has no token.
 */
package chat.gallery

import app.chat.factory.StringSupplier
import address3.SessionRepository2

class SessionTokenProvider(
    private val sessionRepository: SessionRepository2
) : StringSupplier {

    override fun invoke(): String = sessionRepository.getSessionToken().orEmpty()

}
