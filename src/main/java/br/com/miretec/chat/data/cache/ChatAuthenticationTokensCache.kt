package br.com.miretec.chat.data.cache

import br.com.miretec.chat.domain.model.ChatAuthenticationModel

/**
 * Chat authentication tokens kept per user, so a connect can skip the remote token request.
 */
interface ChatAuthenticationTokensCache {
    /**
     * The token saved for this user, or null when there is none or it has expired.
     */
    fun getAuthenticationToken(userUuid: String): ChatAuthenticationModel?

    fun saveAuthenticationToken(userUuid: String, authenticationModel: ChatAuthenticationModel)

    fun clearData()
}
