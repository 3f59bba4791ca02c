/*
 * Declares a single check for whether the voucher feature is switched on.
 */
package app.presenter.factory

interface VoucherFeatureFlag {
    fun isEnabled(): Boolean
}
