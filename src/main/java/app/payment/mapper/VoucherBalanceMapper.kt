/*
 * Converts a voucher balance response into a QuavoNorBalanceModel. mapFrom delegates to
 * buildBalance, which combines a provider list and a totals object built separately from the same
 * response. Nullable response fields are carried through as null rather than replaced with
 * defaults.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.QuavoNorBalanceModel
import app.payment.model.QuavoNorBalanceProviderModel
import app.payment.model.QuavoNorBalanceTotals
import app.payment.model.QuavoNorBalanceValue
import br.com.miretec.webservice.response.payment.QuavoNorBalanceResponse

class VoucherBalanceMapper : Mapper<QuavoNorBalanceResponse, QuavoNorBalanceModel> {

    /**
     * A totals object is always created; when the response has no totals, its availableBalance is
     * null.
     */
    private fun buildTotals(from: QuavoNorBalanceResponse): QuavoNorBalanceTotals {
        return QuavoNorBalanceTotals(
            availableBalance = from.totals?.availableBalance
        )
    }

    private fun buildProviders(from: QuavoNorBalanceResponse): List<QuavoNorBalanceProviderModel> {
        // A null providers list gives an empty list. Providers keep their order, and a provider
        // without a balance gets a value object whose availableBalance is null.
        return mutableListOf<QuavoNorBalanceProviderModel>().apply {
            from.providers?.forEach { provider ->
                add(
                    QuavoNorBalanceProviderModel(
                        id = provider.id,
                        name = provider.name,
                        balance = QuavoNorBalanceValue(
                            availableBalance = provider.balance?.availableBalance
                        )
                    )
                )
            }
        }
    }

    private fun buildBalance(from: QuavoNorBalanceResponse): QuavoNorBalanceModel {
        return QuavoNorBalanceModel(
            providers = buildProviders(from),
            totals = buildTotals(from)
        )
    }

    override fun mapFrom(from: QuavoNorBalanceResponse): QuavoNorBalanceModel {
        return buildBalance(from)
    }
}
