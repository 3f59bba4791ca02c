package chat.gallery

import app.chat.factory.StringSupplier
import session.SessionRepository

/**
 * Supplies the current session token each time it is invoked, with no caching here.
 */
class SessionTokenProvider(
    private val sessionRepository: SessionRepository
) : StringSupplier {

    override fun invoke(): String = sessionRepository.getSessionToken()

}
