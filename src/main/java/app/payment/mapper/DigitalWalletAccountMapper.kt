/*
 * Converts a list of wallet account responses into WalletAccountModel objects, one per response
 * and in the same order, copying the brand, the balance and the optional digital wallet fields.
 * The model is imported under the alias WalletAccountDetailModel, so the output type is the same
 * one WalletAccountMapper produces.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.BalanceModel
import app.payment.model.BrandModel
import app.payment.model.DigitalWalletAccountModel
import app.payment.model.WalletAccountModel as WalletAccountDetailModel
import br.com.miretec.payment.api.models.WalletAccountResponse

class DigitalWalletAccountMapper : Mapper<List<WalletAccountResponse>, List<WalletAccountDetailModel>> {

    override fun mapFrom(from: List<WalletAccountResponse>): List<WalletAccountDetailModel> {
        // An empty input list gives an empty output list.
        return from.map { response ->
            val brand = BrandModel(
                id = response.brand.id,
                name = response.brand.name,
                description = response.brand.description
            )

            val balance = BalanceModel(
                currency = response.balance.currency,
                value = response.balance.value
            )

            // A null digitalWallet in the response stays null in the model rather than becoming an
            // empty object.
            val digitalWallet = response.digitalWallet?.let { digitalWalletResponse ->
                DigitalWalletAccountModel(
                    id = digitalWalletResponse.id,
                    name = digitalWalletResponse.name,
                    description = digitalWalletResponse.description
                )
            }

            WalletAccountDetailModel(
                id = response.id,
                brand = brand,
                balance = balance,
                digitalWallet = digitalWallet
            )
        }
    }
}
