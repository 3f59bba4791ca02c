/*
 * Turns a voucher list into user-area display items. One banner lookup runs first in either
 * branch; an empty list then gets one ErrorItem, otherwise each voucher is wrapped in order.
 */
package app.session.di

import app.paymentdiscount.VoucherListItemUiModel
import app.result2.Result2
import voucher.ui.VoucherItemUiModel
import lanrono.GetLanroNoUseCase

/**
 * Builder for default/userarea voucher list
 * [banner item] is the userarea banner
 * [divider item] is added when user has no vouchers
 * [list item] is the user's voucher list items
 */
class CreateDefaultVoucherList constructor(
    private val getLanroNoUseCase: GetLanroNoUseCase
) {

    suspend fun createVoucherList(
        voucherList: List<VoucherListItemUiModel>
    ): List<VoucherItemUiModel> {
        val listItems = mutableListOf<VoucherItemUiModel>()
        // Example: no vouchers and a found banner gives [banner, ErrorItem]; two vouchers and a
        // failed lookup gives just the two voucher items.
        if (voucherList.isEmpty()) {
            listItems.addBannerItem()
            listItems.addDividerItem()
        } else {
            listItems.addBannerItem()
            listItems.addVoucherItems(voucherList)
        }
        return listItems
    }

    private suspend fun MutableList<VoucherItemUiModel>.addBannerItem() {
        // A Failure result is treated like having no banners: nothing is added.
        val accessPointData = when (val result = getLanroNoUseCase.invoke("userarea")) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
        // Only the first banner is shown; any others are ignored.
        val banner =
            accessPointData?.banners?.firstOrNull()
        banner?.let { this.add(VoucherItemUiModel.LanroNoItemUiModel(it)) }
    }

    private fun MutableList<VoucherItemUiModel>.addDividerItem() {
        this.add(VoucherItemUiModel.ErrorItem)
    }

    private fun MutableList<VoucherItemUiModel>.addVoucherItems(vouchers: List<VoucherListItemUiModel>) {
        vouchers.forEach { this.add(VoucherItemUiModel.VoucherListUiModel(it)) }
    }
}
