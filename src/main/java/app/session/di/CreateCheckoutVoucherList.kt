package app.session.di

import app.paymentdiscount.VoucherListItemUiModel
import app.result2.Result2
import voucher.ui.VoucherItemUiModel
import lanrono.GetLanroNoUseCase

/**
 * Builder for checkout voucher list
 * [loading item] is added first
 * [footer item] is added when user has no vouchers
 * [banner item] is the checkout banner
 * [header item] is added when user has vouchers
 * [list item] is the user voucher list items
 * [retry item] is added when there was an error with the previous voucher
 */
class CreateCheckoutVoucherList constructor(
    private val getLanroNoUseCase: GetLanroNoUseCase
) {

    suspend fun createVoucherList(
        voucherList: List<VoucherListItemUiModel>,
        hasErrorWithPreviousVoucher: Boolean
    ): List<VoucherItemUiModel> {
        val listItems = mutableListOf<VoucherItemUiModel>()
        // Both branches start with the same item, then the banner, so their order stays fixed
        // whether or not vouchers exist.
        if (voucherList.isEmpty()) {
            listItems.addLoadingItem()
            listItems.addBannerItem()
            listItems.addFooterItem()
        } else {
            listItems.addLoadingItem()
            listItems.addBannerItem()
            listItems.addHeaderItem()
            listItems.addVoucherItems(voucherList)
            // The retry item only ever follows the voucher items; with an empty list it is never
            // added, even if hasErrorWithPreviousVoucher is true.
            listItems.addErrorItem(hasErrorWithPreviousVoucher)
        }
        return listItems
    }

    private suspend fun MutableList<VoucherItemUiModel>.addBannerItem() {
        // A failed banner lookup becomes null, so the list is built without a banner instead of
        // failing.
        val accessPointData = when (val result = getLanroNoUseCase.invoke("checkout")) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
        // Only the first banner is shown; no banners or null data adds nothing.
        val banner =
            accessPointData?.banners?.firstOrNull()
        banner?.let { this.add(VoucherItemUiModel.LanroNoItemUiModel(it)) }
    }

    private fun MutableList<VoucherItemUiModel>.addHeaderItem() {
        this.add(VoucherItemUiModel.LoadingItem)
    }

    private fun MutableList<VoucherItemUiModel>.addFooterItem() {
        this.add(VoucherItemUiModel.ErrorItem)
    }

    private fun MutableList<VoucherItemUiModel>.addLoadingItem() {
        this.add(VoucherItemUiModel.EmptyItem)
    }

    private fun MutableList<VoucherItemUiModel>.addVoucherItems(vouchers: List<VoucherListItemUiModel>) {
        // Keeps the caller's voucher order, one item per voucher, duplicates included.
        vouchers.forEach { this.add(VoucherItemUiModel.VoucherListUiModel(it)) }
    }

    /**
     * Adds nothing when hasError is false.
     */
    private fun MutableList<VoucherItemUiModel>.addErrorItem(hasError: Boolean) {
        if (hasError) {
            this.add(VoucherItemUiModel.RetryItem)
        }
    }
}
