/*
 * Converts each identity provider response into a domain IdentityProvider with name, account id
 * and account name, keeping list order; an empty list maps to an empty list.
 */
package app.otp.mapper

import app.core.mapping.Mapper
import auth.otp.IdentityProvider
import br.com.miretec.onetimepassword.data.service.response.IdentityProviderResponseBody

class IdentityProviderListMapper : Mapper<List<IdentityProviderResponseBody>, List<IdentityProvider>> {
    override fun mapFrom(from: List<IdentityProviderResponseBody>): List<IdentityProvider> {
        return from.map { identityProvider ->
            IdentityProvider(
                name = identityProvider.name,
                accountId = identityProvider.accountId,
                accountName = identityProvider.accountName
            )
        }
    }
}
