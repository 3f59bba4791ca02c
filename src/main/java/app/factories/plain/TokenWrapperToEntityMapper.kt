/*
 * Mirrors TokenEntityToDomainMapper in the other direction: an empty TokenEntityWrapper is filled
 * through copy with an email and a phone TokenEntity, but only for the tokens that are set on the
 * domain wrapper.
 */
package app.factories.plain

import app.core.mapping.Mapper
import app.security.keypair.TokenWrapper
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.TokenEntity
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.TokenEntityWrapper

class TokenWrapperToEntityMapper : Mapper<TokenWrapper, TokenEntityWrapper> {

    override fun mapFrom(from: TokenWrapper): TokenEntityWrapper {
        var tokenEntityWrapper = TokenEntityWrapper()

        // Value, timestamp and userAccountId are copied unchanged, so a round trip through both
        // mappers keeps all three fields of each token.
        from.emailToken?.let {
            tokenEntityWrapper = tokenEntityWrapper.copy(
                emailToken = TokenEntity(
                    value = it.value,
                    timestamp = it.timestamp,
                    userAccountId = it.userAccountId
                )
            )
        }

        // Builds on the wrapper from the email step; a null phoneToken leaves phoneToken at the
        // TokenEntityWrapper default.
        from.phoneToken?.let {
            tokenEntityWrapper = tokenEntityWrapper.copy(
                phoneToken = TokenEntity(
                    value = it.value,
                    timestamp = it.timestamp,
                    userAccountId = it.userAccountId
                )
            )
        }

        return tokenEntityWrapper
    }

}
