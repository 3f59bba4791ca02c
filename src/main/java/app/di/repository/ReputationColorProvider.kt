/*
 * Looks up a reputation level's color; null means no color applies.
 */
package app.di.repository

import reputation.model.ReputationLevel

interface ReputationColorProvider {
    fun getReputationColor(reputationIndicatorLevel: ReputationLevel): Int?
}
