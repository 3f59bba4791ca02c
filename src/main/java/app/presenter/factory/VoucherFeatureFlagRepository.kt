/*
 * Answers the voucher flag check by returning the injected VoucherConfig's isEnabled result
 * directly.
 */
package app.presenter.factory

import app.voucher5.VoucherConfig

class VoucherFeatureFlagRepository(
    private val quavoNorRemoteConfigDataSource: VoucherConfig
    
) : VoucherFeatureFlag {

    override fun isEnabled(): Boolean = quavoNorRemoteConfigDataSource.isEnabled()
}
