package app.di.session3

import rememberme.model.RememberMeModel
import rememberme.repository.SessionRepository

class SaveGuestUser(private val repository: SessionRepository) : SaveGuestUserAction {
    override suspend fun saveGuestUser(id: String, name: String, privateKeyBase64: String) {
        repository.save(RememberMeModel(id = id, username = name, privateKeyBase64 = privateKeyBase64))
    }
}
