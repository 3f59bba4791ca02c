/*
 * Maps voucher tabs to event strings: ACTIVE sends available and INACTIVE sends unavailable.
 */
package app.profile.di3

enum class VoucherTab(val value: String) {
    ACTIVE("available"),
    INACTIVE("unavailable");
}
