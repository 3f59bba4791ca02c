/*
 * Declares the reputation analytics calls. In the result callback, the error and the data default
 * to null.
 */
package reputation.analytics

import reputation.ReputationData

interface ReputationCallback {
    fun sendEvent(frnUuid: String)
    fun callbackMerchantReputation(
        succeed: Boolean,
        errorDescription: String? = null,
        reputationData: ReputationData? = null
    )
}
