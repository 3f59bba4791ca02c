/*
 * Returns the repository's observeSession Flow as is, so each Address2 it emits reaches the caller
 * unmapped.
 */
package app.feed.factory

import app.address.Address2
import kotlinx.coroutines.flow.Flow
import address3.SessionRepository2

class ObserveSessionUseCase(
    private val sessionRepository: SessionRepository2
) : ObserveSession {
    override operator fun invoke(): Flow<Address2> {
        return sessionRepository.observeSession()
    }
}
