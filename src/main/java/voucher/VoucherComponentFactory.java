/*
 * Final class with no members, so there is nothing to call and nothing to construct beyond the
 * default constructor.
 */
package voucher;

public final class VoucherComponentFactory {
}
