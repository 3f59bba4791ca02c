package authentication.mapper

import app.core.mapping.Mapper
import auth4.AuthIdentityProvider
import auth4.AuthorizationIdentity
import br.com.miretec.authentication.internal.data.datasource.remote.response.IdentityProviderEmailV3Response

/**
 * Representa a funcionalidade de obter todos os tipos de provedores de identidade
 * que uma conta pode possuir.
 *
 * mapFrom [IdentityProviderEmailV3Response] resposta por provedores de identidade.
 * return [AuthIdentityProvider] os tipos de identidades encontrado.
 */
internal class IdentityProviderTypeMapper :
    Mapper<List<IdentityProviderEmailV3Response>, List<AuthIdentityProvider>> {

    /**
     * Builds full identities and then keeps only their provider type, so the output keeps the
     * order and size of the input, duplicates included.
     */
    override fun mapFrom(from: List<IdentityProviderEmailV3Response>): List<AuthIdentityProvider> {
        return from.map {
            AuthorizationIdentity(
                identityProvider = when (it.name) {
                    "CONTINUE_AS" -> AuthIdentityProvider.ContinueAs
                    "OTP" -> AuthIdentityProvider.Unspecified
                    else -> AuthIdentityProvider.NotDefined
                },
                accountId = it.accountId,
                accountName = it.accountName
            )
        }.map { it.identityProvider }
    }
}
