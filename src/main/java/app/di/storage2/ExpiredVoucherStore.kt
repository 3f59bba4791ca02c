/*
 * Contract for recording expired voucher codes and reading them back.
 */
package app.di.storage2

interface ExpiredVoucherStore {

    fun addExpiredVouchers(voucherCodes: List<String>)
    fun getExpiredVouchers(): List<String>
}
