package payment3

import app.payment.WalletVoucherModel
import app.wallet.analytics2.WalletVoucherType
import app.res.ids5.StringIds
import app.voucher4.VoucherUiModel

class PaymentMethodMapper {

  /**
   * UNKNOWN wallet vouchers get no description string id, so the UI model receives null for it.
   */
  fun map(from: WalletVoucherModel, isAccepted: Boolean): VoucherUiModel {
    val descriptionStringId = when (from.type) {
      WalletVoucherType.IFOOD_MEAL_VOUCHER -> StringIds.wallet_meal_voucher
      WalletVoucherType.IFOOD_FOOD_VOUCHER -> StringIds.wallet_food_voucher
      WalletVoucherType.UNKNOWN -> null
    }

    return VoucherUiModel(from.type, descriptionStringId, from.walletId, from.description, isAccepted)
  }
}
