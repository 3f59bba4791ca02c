/*
 * Converts a UserAccount into an Account, turning null text fields into empty strings.
 */
package app.account6

import app.core.mapping.Mapper
import br.com.miretec.core.model.Account
import quavonor.account.UserAccount

class AccountMapper(private val phoneMapper: PhoneMapper) : Mapper<UserAccount, Account> {

    /**
     * Account id comes from externalId and uuid from id; phones always holds exactly one entry,
     * built by the injected PhoneMapper.
     */
    override fun mapFrom(from: UserAccount) = Account(
        id = from.externalId,
        uuid = from.id ?: "",
        name = from.name ?: "",
        email = from.email ?: "",
        document = from.taxPayerIdNumber ?: "",
        phones = listOf(phoneMapper.mapFrom(from.phone)),
        loginType = null
    )
}
