/*
 * Callable contract returning a voucher count, invoked as a function.
 */
package voucher5

interface VoucherCounter {
    operator fun invoke(): Int
}
