/*
 * Maps each VoucherKind to one ListAccessPoint; because the when is exhaustive, adding a kind
 * forces a new branch here.
 */
package app.screen2

import tracking.accesspoint.ListAccessPoint

fun VoucherKind.toVoucherCardType(): ListAccessPoint = when (this) {
    VoucherKind.DIALOG -> ListAccessPoint.VOUCHER_DIALOG_ERROR
    VoucherKind.CHECKOUT -> ListAccessPoint.CHECKOUT
    VoucherKind.DETAIL -> ListAccessPoint.VOUCHER_DETAIL
    VoucherKind.WALLET -> ListAccessPoint.WALLET
}
