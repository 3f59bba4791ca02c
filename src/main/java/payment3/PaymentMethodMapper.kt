/*
 * Builds a voucher UI model from a wallet voucher and picks a description string id by voucher
 * type. UNKNOWN gets a null id, while the accepted flag, wallet id and description pass through
 * unchanged.
 */
package payment3

import app.payment.QuavoNorModel
import app.payment.VoucherType
import app.res.ids5.StringIds
import app.voucher4.VoucherUiModel

class PaymentMethodMapper {

  fun map(from: QuavoNorModel, isAccepted: Boolean): VoucherUiModel {
    val descriptionStringId = when (from.type) {
      VoucherType.IFOOD_MEAL_VOUCHER -> StringIds.wallet_meal_voucher
      VoucherType.IFOOD_FOOD_VOUCHER -> StringIds.wallet_food_voucher
      VoucherType.UNKNOWN -> null
    }

    return VoucherUiModel(from.type, descriptionStringId, from.walletId, from.description, isAccepted)
  }
}
