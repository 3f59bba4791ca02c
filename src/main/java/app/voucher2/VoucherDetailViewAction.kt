/*
 * Lists the voucher detail view actions; OpenPage carries the identifier of the page to open.
 */
package app.voucher2

sealed class VoucherDetailViewAction {
    data class OpenPage(val pageUuid: String) : VoucherDetailViewAction()
}
