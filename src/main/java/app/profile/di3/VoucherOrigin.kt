/*
 * Defines the two voucher origins and the lowercase strings sent for them in analytics events.
 */
package app.profile.di3

enum class VoucherOrigin(val value: String) {
    MANUAL("manual"),

    WALLET("wallet")
}
