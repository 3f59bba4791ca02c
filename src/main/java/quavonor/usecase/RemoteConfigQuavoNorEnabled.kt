/*
 * Answers the enabled check by asking the feature-flag repository's isEnabled on every call.
 */
package quavonor.usecase

import app.presenter.factory.VoucherFeatureFlag

internal class RemoteConfigQuavoNorEnabled(
    private val quavoNorRemoteConfigRepository: VoucherFeatureFlag
) : QuavoNorEnabledCheck {
    override fun invoke(): Boolean {
        return quavoNorRemoteConfigRepository.isEnabled()
    }
}
