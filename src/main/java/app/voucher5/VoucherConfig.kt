/*
 * Exposes one boolean switch, isEnabled, which VoucherConfigImpl answers.
 */
package app.voucher5

interface VoucherConfig {
    fun isEnabled(): Boolean
}
