/*
 * Two Boolean voucher flags, which VoucherRemoteFlags implements from remote config.
 */
package app.service.di

interface VoucherFlags {
    val isProfileBadgeEnabled: Boolean
    val isRemoteSortingEnabled: Boolean
}
