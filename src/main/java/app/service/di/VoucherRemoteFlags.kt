/*
 * Serves the two VoucherFlags values from FasterRemoteConfigService, fetching and casting the
 * remote value again on each property access with no caching.
 */
package app.service.di

import app.faster.FasterRemoteConfigService
import app.voucher.config.PromoRemoteVoucherSortingConfig
import app.voucher.config.PromoVoucherProfileBadgeConfig
import br.com.miretec.voucher.alvivia.PromoRemoteVoucherSortingValue
import br.com.miretec.voucher.alvivia.PromoVoucherProfileBadgeValue

class VoucherRemoteFlags(private val fasterRemoteConfigService: FasterRemoteConfigService) :
    VoucherFlags {

    /**
     * The as cast throws ClassCastException if the service returns a type other than
     * PromoVoucherProfileBadgeValue.
     */
    override val isProfileBadgeEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoVoucherProfileBadgeConfig()
        ) as PromoVoucherProfileBadgeValue).enabled

    override val isRemoteSortingEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoRemoteVoucherSortingConfig()
        ) as PromoRemoteVoucherSortingValue).enabled
}
