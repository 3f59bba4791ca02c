/*
 * Copies a create-account response body field by field into a CreateAccountResponse. The body's
 * user part builds a UserAccount with a nested UserPhone, and its authentication part builds a
 * JwtToken. No value is checked, defaulted or filtered. The phone country code is the only value
 * that changes form.
 */
package authentication.mapper

import app.core.mapping.Mapper
import auth.JwtToken
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponseBody
import quavonor.account.UserAccount
import quavonor.account.UserPhone

internal class CreateAccountResponseMapper : Mapper<CreateAccountResponseBody, CreateAccountResponse> {
    override fun mapFrom(from: CreateAccountResponseBody): CreateAccountResponse {
        // countryCode goes through toString(), so a code of 55 becomes "55". Every other value
        // passes through as it is.
        return CreateAccountResponse(
            user = UserAccount(
                id = from.user.id,
                externalId = from.user.externalId,
                name = from.user.name,
                taxPayerIdNumber = from.user.taxPayerIdNumber,
                phone = UserPhone(
                    countryCode = from.user.phone.countryCode.toString(),
                    number = from.user.phone.number,
                ),
                email = from.user.email,
                language = from.user.language,
                registrationDate = from.user.registrationDate,
                tenantId = from.user.tenantId,
                active = from.user.active,
                testScope = from.user.testScope,
            ),
            authentication = JwtToken(
                accessToken = from.authentication.accessToken,
                refreshToken = from.authentication.refreshToken,
                accountId = from.authentication.accountId,
                externalId = from.authentication.externalId,
            )
        )
    }
}
