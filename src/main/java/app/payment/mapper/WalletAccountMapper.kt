/*
 * Converts wallet account responses into WalletAccountModel objects in input order, building each
 * nested model inline, with the same field mapping as DigitalWalletAccountMapper.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.BalanceModel
import app.payment.model.BrandModel
import app.payment.model.DigitalWalletAccountModel
import app.payment.model.WalletAccountModel
import br.com.miretec.payment.api.models.WalletAccountResponse

class WalletAccountMapper : Mapper<List<WalletAccountResponse>, List<WalletAccountModel>> {

    override fun mapFrom(from: List<WalletAccountResponse>): List<WalletAccountModel> {
        // An empty input list gives an empty result.
        return from.map { response ->
            WalletAccountModel(
                id = response.id,
                brand = BrandModel(
                    id = response.brand.id,
                    name = response.brand.name,
                    description = response.brand.description
                ),
                balance = BalanceModel(
                    currency = response.balance.currency,
                    value = response.balance.value
                ),
                digitalWallet = response.digitalWallet?.let {
                    // This is built only when the response has a digital wallet; otherwise
                    // digitalWallet stays null.
                    DigitalWalletAccountModel(id = it.id, name = it.name, description = it.description)
                }
            )
        }
    }
}
