package rememberme.repository

import rememberme.model.RememberMeModel

/**
 * Keeps the remembered account between sessions.
 */
interface SessionRepository {
    suspend fun save(rememberMe: RememberMeModel)

    /**
     * Null when no account is remembered.
     */
    suspend fun load(): RememberMeModel?

    suspend fun clear()
}
