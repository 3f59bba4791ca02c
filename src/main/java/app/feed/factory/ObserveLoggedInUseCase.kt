/*
 * Returns the repository's observeLoggedIn Flow as is, with no mapping, filtering or collecting of
 * its own.
 */
package app.feed.factory

import kotlinx.coroutines.flow.Flow
import address3.SessionRepository2

class ObserveLoggedInUseCase(
    private val sessionRepository: SessionRepository2
) : ObserveLoggedIn {
    override operator fun invoke(): Flow<Boolean> {
        return sessionRepository.observeLoggedIn()
    }
}
