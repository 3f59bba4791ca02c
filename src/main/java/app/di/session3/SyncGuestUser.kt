package app.di.session3

import rememberme.repository.SessionRepository

class SyncGuestUser(private val repository: SessionRepository) : SyncGuestUserAction {
    override suspend fun invoke() = repository.clear()
}
