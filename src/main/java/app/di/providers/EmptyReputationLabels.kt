/*
 * Supplies label, hint and inherited detail text that are empty strings for every reputation
 * level.
 */
package app.di.providers

import reputation.model.ReputationLevel

class EmptyReputationLabels : ReputationLabelSource {
    override fun getLabel(reputationIndicatorLevel: ReputationLevel) = ""

    override fun getHint(reputationIndicatorLevel: ReputationLevel) = ""
}
