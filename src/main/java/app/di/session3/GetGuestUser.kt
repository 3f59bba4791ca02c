package app.di.session3

import rememberme.model.RememberMeModel
import rememberme.repository.SessionRepository

class GetGuestUser(private val repository: SessionRepository) : GetGuestUserAction {
    override suspend fun invoke(): RememberMeModel? = repository.load()
}
