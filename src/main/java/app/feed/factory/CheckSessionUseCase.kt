/*
 * Answers the session check by delegating to the repository's checkSession call and suspending
 * until it returns.
 */
package app.feed.factory

import address3.SessionRepository2

class CheckSessionUseCase(
    private val sessionRepository: SessionRepository2
) : CheckSession {
    override suspend operator fun invoke(): Boolean {
        return sessionRepository.checkSession()
    }
}
