/*
 * Contract for persisting a list of voucher codes, returning nothing.
 */
package voucher5

interface VoucherCodesStore {
    fun saveVoucherCodes(voucherCodes: List<String>)
}
