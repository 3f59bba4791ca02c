/*
 * Copies the four fields of a JwtResponse into a JwtToken one to one and unchanged: access token,
 * refresh token, account id and external id.
 */
package authentication.mapper

import app.core.mapping.Mapper
import auth.JwtToken
import br.com.miretec.authentication.internal.data.datasource.remote.response.JwtResponse

internal class JwtResponseMapper : Mapper<JwtResponse, JwtToken> {
    override fun mapFrom(from: JwtResponse): JwtToken {
        return JwtToken(
            accessToken = from.accessToken,
            refreshToken = from.refreshToken,
            accountId = from.accountId,
            externalId = from.externalId
        )
    }
}
