package authentication.mapper

import app.core.mapping.Mapper
import auth4.AuthIdentityProvider
import auth4.AuthorizationIdentity
import br.com.miretec.authentication.internal.data.datasource.remote.response.IdentityProviderEmailV3Response

/**
 * Representa o mapeamento da resposta do endpoint que fornece os provedores de identidade
 * para um email fornecido.
 *
 * mapFrom [IdentityProviderEmailV3Response] objeto que a resposta é convertida em [AuthorizationIdentity]
 * return [AuthorizationIdentity] possibilidades de ação retornadas para a conta fornecida.
 */
internal class IdentityProviderOptionMapper :
    Mapper<List<IdentityProviderEmailV3Response>, List<AuthorizationIdentity>> {

    /**
     * Maps each provider entry one to one, keeping order; an empty list gives an empty list.
     */
    override fun mapFrom(from: List<IdentityProviderEmailV3Response>): List<AuthorizationIdentity> {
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
        }
    }
}
