package order.detail.mapping

import app.core.mapping.Mapper
import app.payment.model.WalletAccountModel
import app.payment.model.WalletBalanceModel
import app.payment.model2.PaymentMethodType2
import java.math.BigDecimal
import java.math.RoundingMode

class BalanceMapper : Mapper<List<WalletAccountModel>, WalletBalanceModel> {

    override fun mapFrom(from: List<WalletAccountModel>): WalletBalanceModel {
        // Only the first account whose brand name matches DRABEZA_PAY counts; an empty list or no
        // match gives zero and a null id.
        val balance = from.firstOrNull { it.brand.name == PaymentMethodType2.DRABEZA_PAY.name }
        val id = balance?.id
        // Going through toString keeps the decimal text, avoiding binary floating error in
        // BigDecimal.
        val balanceValue = balance?.balance?.value?.toString()?.let {
            BigDecimal(it)
        } ?: BigDecimal.ZERO

        // Two decimal places, ties rounded down, e.g. 10.125 becomes 10.12.
        val fixedBalance = balanceValue.setScale(2, RoundingMode.HALF_DOWN)

        return WalletBalanceModel(id, fixedBalance)
    }
}
