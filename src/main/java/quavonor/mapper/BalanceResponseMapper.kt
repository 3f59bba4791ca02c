/*
 * Converts a balance response into the balance model. Each provider entry goes through
 * mapProvider, keeping the list's order and length, so an empty provider list gives an empty list.
 * The overall total keeps only availableBalance.
 */
package quavonor.mapper

import app.payment.BalanceProviderModel
import app.payment.BalanceTotalModel
import app.payment.QuavoNorBalanceModel
import br.com.miretec.enterprise.quavonor.data.model.response.BalanceProviderResponse
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorBalanceResponse
import app.core.mapping.Mapper

internal class BalanceResponseMapper : Mapper<QuavoNorBalanceResponse, QuavoNorBalanceModel> {

    override fun mapFrom(from: QuavoNorBalanceResponse) = with(from) {
        QuavoNorBalanceModel(
            providers.map { providerResponse -> mapProvider(providerResponse) },
            totals = BalanceTotalModel(availableBalance = totals.availableBalance)
        )
    }

    /**
     * Wraps each provider's balance in the same BalanceTotalModel type used for the totals,
     * carrying only availableBalance.
     */
    private fun mapProvider(providerResponse: BalanceProviderResponse) = with(providerResponse) {
        BalanceProviderModel(
            name = name,
            id = id,
            balance = BalanceTotalModel(availableBalance = balance.availableBalance)
        )
    }
}
