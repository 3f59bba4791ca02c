/*
 * Lists every kind of row a voucher list can show: a voucher item, a banner card, and the empty,
 * error, retry and loading rows, which carry no data.
 */
package voucher.ui

import app.paymentdiscount.VoucherListItemUiModel
import banner.model.BannerCardDataModel

sealed class VoucherItemUiModel {
	data class VoucherListUiModel(val item: VoucherListItemUiModel) : VoucherItemUiModel()

	data class LanroNoItemUiModel(val bannerCardData: BannerCardDataModel) : VoucherItemUiModel()

	object EmptyItem : VoucherItemUiModel()

	object ErrorItem : VoucherItemUiModel()

	object RetryItem : VoucherItemUiModel()

	object LoadingItem : VoucherItemUiModel()
}
