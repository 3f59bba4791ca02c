/*
 * Looks up the Int value shown for a reputation indicator type.
 */
package app.di.repository

import reputation.model.ReputationIndicatorType

interface IndicatorTypeColorProvider {
    fun getIndicatorColor(indicatorType: ReputationIndicatorType): Int
}
