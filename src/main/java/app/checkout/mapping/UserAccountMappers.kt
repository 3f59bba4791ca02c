/*
 * Maps an optional UserAccount to a CustomerModel whose account is null when no user is given.
 */
package app.checkout.mapping

import quavonor.account.UserAccount
import app.cart.AccountModel
import app.cart.CustomerModel

interface UserAccountMappers {
    fun toUserAccountModel(userAccount: UserAccount?): CustomerModel {
        return CustomerModel(
            account = toAccountDto(userAccount)
        )
    }

    /**
     * Null id, name, email and phone country code become empty strings. externalId and the phone
     * number pass through as they are, and the account always holds exactly one phone.
     */
    private fun toAccountDto(userAccount: UserAccount?) =
        userAccount?.let {
            AccountModel(
                id = it.externalId,
                uuid = it.id ?: "",
                name = it.name ?: "",
                email = it.email ?: "",
                phones = listOf(
                    AccountModel.PhoneModel(
                        countryCode = it.phone.countryCode ?: "",
                        number = it.phone.number
                    )
                )
            )
        }
}
