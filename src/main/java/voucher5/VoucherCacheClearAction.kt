/*
 * Contract for an action that clears cached voucher data, returning nothing.
 */
package voucher5

interface VoucherCacheClearAction {
    operator fun invoke()
}
