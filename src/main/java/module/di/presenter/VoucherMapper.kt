/*
 * Maps a list of voucher balances to a QuavoNorBalanceModel. mapFrom first keeps only vouchers
 * whose brand name matches IFOOD_FOOD_VOUCHER or IFOOD_MEAL_VOUCHER. It then turns each kept
 * voucher into a BalanceProviderModel and sums the same kept list into one total. Input order is
 * kept, and an empty or fully filtered input gives an empty provider list with a total built from
 * a zero sum.
 */
package module.di.presenter

import app.core.mapping.Mapper
import app.payment.BalanceProviderModel
import app.payment.BalanceTotalModel
import app.payment.QuavoNorBalanceModel
import app.payment.model.BrandModel
import app.payment.model.VoucherBalanceModel
import app.payment.model2.PaymentMethodType2
import util.numeric.toCents
import util.numeric.toLongOrZero

class VoucherMapper : Mapper<List<VoucherBalanceModel>, QuavoNorBalanceModel> {

    private fun filterVouchers(from: List<VoucherBalanceModel>): List<VoucherBalanceModel> {
        val vouchers: MutableList<VoucherBalanceModel> = ArrayList()
        for (voucher in from) {
            // Matching is by name string, comparing brand.name with each enum constant's name.
            if (voucher.brand.name == PaymentMethodType2.IFOOD_FOOD_VOUCHER.name || voucher.brand.name == PaymentMethodType2.IFOOD_MEAL_VOUCHER.name) {
                vouchers.add(voucher)
            }
        }
        return vouchers
    }

    private fun toBrandName(brand: BrandModel): String {
        // Renames the two kept brands to their non-IFOOD types; the empty-string branch is never
        // reached for vouchers that passed filterVouchers, since it checks the same two names.
        return when (brand.name) {
            PaymentMethodType2.IFOOD_MEAL_VOUCHER.name -> PaymentMethodType2.MEAL_VOUCHER.toString()
            PaymentMethodType2.IFOOD_FOOD_VOUCHER.name -> PaymentMethodType2.FOOD_VOUCHER.toString()
            else -> ""
        }
    }

    private fun toVoucherModel(provider: VoucherBalanceModel): BalanceProviderModel {
        return BalanceProviderModel(
            provider.brand.id,
            toBrandName(provider.brand),
            BalanceTotalModel(provider.balance.amount.toCents().toLong())
        )
    }

    private fun totalValue(providers: List<VoucherBalanceModel>): Long {
        // Amounts are summed as Double and converted to cents once, rather than adding the
        // per-provider cent values; e.g. 10.5 and 2.25 give 12.75 before conversion.
        var sum = 0.0
        for (provider in providers) {
            sum += provider.balance.amount
        }
        return sum.toCents().toLong().toLongOrZero()
    }

    override fun mapFrom(from: List<VoucherBalanceModel>): QuavoNorBalanceModel {
        // Filtering first means the provider list and the total cover exactly the same vouchers.
        val filteredVouchers = filterVouchers(from)
        val vouchers = filteredVouchers.map {
            toVoucherModel(it)
        }
        val totalValue = BalanceTotalModel(totalValue(filteredVouchers))
        return QuavoNorBalanceModel(vouchers, totalValue)
    }

}
