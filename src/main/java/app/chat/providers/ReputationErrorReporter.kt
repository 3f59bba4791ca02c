/*
 * Contract for reporting a failed reputation result for a given merchant.
 */
package app.chat.providers

import reputation.ReputationResult

interface ReputationErrorReporter {

    fun report(merchantId: String, error: ReputationResult)
}
