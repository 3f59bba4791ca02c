/*
 * Loads enabled vouchers and adds a balance to each one. A voucher failure is passed on unchanged
 * and no balance request is made. On success, vouchers are grouped by walletId and
 * getQuavoNorBalance is called once per wallet. resolveBalance then picks each voucher's figure
 * from that one response.
 */
package quavonor.usecase

import app.payment.BalanceProviderModel
import app.payment.QuavoNorBalanceModel
import app.payment.QuavoNorModel
import app.res.ids5.VoucherType
import app.result2.Result2
import errors.ErrorModel

class GetActivatedVouchers(
    private val getQuavoNorBalance: GetQuavoNorBalance,
    private val getEnabledIfoodVouchers: GetEnabledIfoodVouchers
) : ActivatedVouchers {

    override suspend fun invoke(isInEditModel: Boolean): Result2<List<QuavoNorModel>, ErrorModel> =
        when (val result = getEnabledIfoodVouchers.getEnabledVouchers(isInEditModel)) {
            is Result2.Success -> Result2.Success(setBalanceOnVoucher(result.value))
            is Result2.Failure -> Result2.Failure(result.value)
        }

    /**
     * groupBy keeps groups in order of first appearance and flatMap puts them back together. For
     * example, vouchers [A(w1), B(w2), C(w1)] come out as [A, C, B].
     */
    private suspend fun setBalanceOnVoucher(ifoodVouchers: List<QuavoNorModel>): List<QuavoNorModel> = ifoodVouchers
        .groupBy { voucher -> voucher.walletId }
        .flatMap { (walletId, walletVoucherList) ->
            val balanceResponse = getQuavoNorBalance(walletId)
            walletVoucherList.map { voucher ->
                if (balanceResponse is Result2.Success) {
                    // The Long balance becomes a Float, which loses exactness for very large
                    // values.
                    voucher.withBalance(
                        resolveBalance(balanceResponse.value, voucher.type.type).toFloat()
                    )
                } else {
                    voucher.withBalance(null)
                }
            }
        }

    private fun QuavoNorModel.withBalance(balance: Float?) = copy(balance = balance)

    // Food and meal vouchers use the balance of their own providers; other types use the wallet total.
    private fun resolveBalance(response: QuavoNorBalanceModel, transactionType: String): Long =
        if (transactionType == VoucherType.FOOD_VOUCHER.type || transactionType == VoucherType.MEAL_VOUCHER.type) {
            // Only providers whose name equals the type string are added. For example, with
            // providers FOOD 100, FOOD 50 and MEAL 30, a food voucher gets 150. With no match the
            // sum is 0.
            response.providers.sumBalanceByType(transactionType)
        } else {
            // Every other voucher type shows the wallet's total available balance.
            response.totals.availableBalance
        }

    private fun List<BalanceProviderModel>.sumBalanceByType(transactionType: String): Long =
        filter { it.name == transactionType }
            .sumOf { it.balance.availableBalance }
}
