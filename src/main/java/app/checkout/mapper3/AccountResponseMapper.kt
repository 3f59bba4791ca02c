/*
 * Builds the cart's CustomerModel from mapper parameters. When the checkout response carries a
 * customer, the cart customer's account is replaced by one mapped from it. Nullable strings become
 * empty, and each phone response becomes a phone model.
 */
package app.checkout.mapper3

import app.cart.AccountModel
import app.cart.CustomerModel
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.AccountResponse
import bravavel.CartModelMapper

class AccountResponseMapper : Mapper<CartModelMapper.MapperParameters, CustomerModel> {

    private fun toAccountDomain(from: CartModelMapper.MapperParameters): CustomerModel {
        val customerModel = from.currentOnlineCartModel.customer

        val customerModelUpdated = from.checkoutResponse.customer?.run {
            customerModel.copy(account = toAccountModel(this))
        }

        // With no customer in the response, the cart's customer is returned unchanged.
        return customerModelUpdated ?: customerModel
    }

    private fun toAccountModel(accountResponse: AccountResponse): AccountModel = with(accountResponse) {
        AccountModel(
            id = id,
            uuid = uuid.orEmpty(),
            name = name.orEmpty(),
            email = email.orEmpty(),
            phones = toPhones(phones)
        )
    }

    private fun toPhones(phones: List<AccountResponse.PhoneResponse>?): List<AccountModel.PhoneModel> =
        (phones.orEmpty()).map { phone ->
            AccountModel.PhoneModel(
                countryCode = phone.id?.toString().orEmpty(),
                number = buildString {
                    // Area code and phone are joined with no separator, so 11 and 912345678 give
                    // 11912345678.
                    append(phone.areaCode)
                    append(phone.phone)
                }
            )
        }

    override fun mapFrom(from: CartModelMapper.MapperParameters): CustomerModel { return toAccountDomain(from) }
}
