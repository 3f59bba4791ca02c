/*
 * Builds cookie strings from the stored access and refresh tokens. Both tokens go into an
 * AccessTokenModel, and the model's map form is turned into strings one entry at a time by the
 * injected mapper.
 */
package app.payment.usecase

import app.payment.mapper.EntryToStringMapper
import app.payment.model.AccessTokenModel
import auth.token.TokenStorage as SessionRepository

class SessionCookiesProviderImpl(
    private val sessionRepository: SessionRepository,
    private val cookieMapper: EntryToStringMapper
) : SessionCookiesProvider {

    override operator fun invoke(): List<String> {
        val cookiesMap = AccessTokenModel(
            aAccessToken = sessionRepository.getAccessToken(),
            aRefreshToken = sessionRepository.getRefreshToken()
        ).toMap()
        return cookiesMap.map(
            transform = cookieMapper::mapFrom
        ).toList()
    }
}
