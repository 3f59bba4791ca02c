/*
 * Persists two independent sets of voucher codes, one for viewed and one for not viewed available
 * vouchers, in shared preferences. Each setter replaces its whole set, and each getter returns
 * that set as a list.
 */
package app.di.storage2

import android.content.SharedPreferences

class VoucherPreferences(private val voucherSharedPrefs: SharedPreferences) {

    fun getNotViewedAvailableVouchers(): List<String> {
        val set = voucherSharedPrefs.getStringSet(KEY_NOT_VIEWED_AVAILABLE_VOUCHER, emptySet()).orEmpty()

        return set.toList()
    }

    fun getViewedAvailableVouchers(): List<String> {
        val set = voucherSharedPrefs.getStringSet(KEY_VIEWED_AVAILABLE_VOUCHER, emptySet()).orEmpty()

        return set.toList()
    }

    fun setNotViewedAvailableVouchers(voucherCodes: List<String>) {
        // Duplicates collapse and order is lost on read; an empty list stores an empty set rather
        // than removing the key.
        voucherSharedPrefs.edit().putStringSet(KEY_NOT_VIEWED_AVAILABLE_VOUCHER, voucherCodes.toSet()).apply()
    }

    fun setViewedAvailableVouchers(voucherCodes: List<String>) {
        voucherSharedPrefs.edit().putStringSet(KEY_VIEWED_AVAILABLE_VOUCHER, voucherCodes.toSet()).apply()
    }

    companion object {
        private const val KEY_NOT_VIEWED_AVAILABLE_VOUCHER = "KEY_NOT_VIEWED_AVAILABLE_VOUCHER"
        private const val KEY_VIEWED_AVAILABLE_VOUCHER = "KEY_VIEWED_AVAILABLE_VOUCHER"
    }
}
