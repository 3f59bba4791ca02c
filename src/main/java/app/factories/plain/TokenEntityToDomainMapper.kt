/*
 * Converts the stored email and phone token entities into a domain TokenWrapper, starting from an
 * empty TokenWrapper and replacing a slot through copy only when the matching entity is present.
 */
package app.factories.plain

import app.core.mapping.Mapper
import app.security.keypair.Token
import app.security.keypair.TokenWrapper
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.TokenEntityWrapper

class TokenEntityToDomainMapper : Mapper<TokenEntityWrapper, TokenWrapper> {

    override fun mapFrom(from: TokenEntityWrapper): TokenWrapper {
        // This is a var because each present token produces a new wrapper via copy; an entity
        // wrapper with neither token returns this default wrapper unchanged.
        var tokenWrapper = TokenWrapper()

        from.emailToken?.let {
            tokenWrapper = tokenWrapper.copy(
                emailToken = Token(
                    value = it.value,
                    timestamp = it.timestamp,
                    userAccountId = it.userAccountId
                )
            )
        }

        // Copies from the result of the email step, so both tokens are kept when both are present.
        from.phoneToken?.let {
            tokenWrapper = tokenWrapper.copy(
                phoneToken = Token(
                    value = it.value,
                    timestamp = it.timestamp,
                    userAccountId = it.userAccountId
                )
            )
        }

        return tokenWrapper
    }

}
