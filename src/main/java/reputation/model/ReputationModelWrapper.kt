/*
 * Pairs a merchant profile with its reputation summary, which may be null.
 */
package reputation.model

import app.merchant.profile.MerchantProfileModel

data class ReputationModelWrapper(
    val merchantProfileModel: MerchantProfileModel,
    val reputationModel: ReputationSummary?
)
