/*
 * Maps a stored user account model to the UserAccount domain object field by field.
 */
package user.account.mapper

import app.core.mapping.Mapper
import br.com.miretec.userdata.datasource.model.UserAccountModel
import quavonor.account.UserAccount
import quavonor.account.UserPhone

class UserAccountMapper : Mapper<UserAccountModel, UserAccount> {
    override fun mapFrom(from: UserAccountModel): UserAccount {
        return UserAccount(
            id = from.id,
            externalId = from.externalId,
            name = from.name,
            taxPayerIdNumber = from.taxPayerIdentificationNumber,
            phone = UserPhone(
                countryCode = from.phone.countryCode.toString(),
                number = from.phone.number
            ),
            email = from.email,
            language = from.language,
            registrationDate = from.registrationDate,
            tenantId = from.tenantId,
            active = from.active,
            testScope = from.testScope
        )
    }
}
