/*
 * Converts a core Account into the cart's AccountModel only for logged-in accounts;
 * mapLoggedAccount passes through the ifLogged gate into buildAccount.
 */
package app.checkout.mapper2

import app.cart.AccountModel
import br.com.miretec.core.model.Account

class AccountMapper {

    private fun ifLogged(account: Account?, block: (Account) -> AccountModel): AccountModel? {
        // A null account, or one whose isLogged() returns false, gives null and block is never
        // called.
        return account?.takeIf { it.isLogged() }?.let(block)
    }

    private fun buildAccount(from: Account): AccountModel {
        return AccountModel(
            id = from.id,
            uuid = from.uuid,
            name = from.name,
            email = from.email,
            phones = from.phones.map {
                AccountModel.PhoneModel(
                    countryCode = it.countryCode,
                    number = it.number
                )
            },
        )
    }

    fun mapLoggedAccount(from: Account?): AccountModel? {
        return ifLogged(from) { account -> buildAccount(account) }
    }
}
