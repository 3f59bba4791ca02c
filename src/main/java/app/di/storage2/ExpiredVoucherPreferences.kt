/*
 * Keeps a growing set of expired voucher codes in shared preferences, merging new codes into the
 * stored set and reading it back as a list.
 */
package app.di.storage2

import android.content.SharedPreferences

class ExpiredVoucherPreferences(private val voucherSharedPrefs: SharedPreferences) : ExpiredVoucherStore {

    override fun addExpiredVouchers(voucherCodes: List<String>) {
        voucherSharedPrefs.getStringSet(KEY_VIEWED_EXPIRED_VOUCHER, emptySet())?.let {
            // Copied because the set returned by getStringSet must not be modified; duplicate
            // codes collapse.
            val expiredVoucherSet = it.toMutableSet()
            expiredVoucherSet.addAll(voucherCodes)
            voucherSharedPrefs.edit().putStringSet(KEY_VIEWED_EXPIRED_VOUCHER, expiredVoucherSet).apply()
        }
    }

    override fun getExpiredVouchers(): List<String> {
        val set = voucherSharedPrefs.getStringSet(KEY_VIEWED_EXPIRED_VOUCHER, emptySet()).orEmpty()

        return set.toList()
    }

    companion object {
        private const val KEY_VIEWED_EXPIRED_VOUCHER = "KEY_VIEWED_EXPIRED_VOUCHERS"
    }
}
