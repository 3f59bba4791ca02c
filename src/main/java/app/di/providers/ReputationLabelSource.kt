/*
 * Defines per-level label, detail and hint text; getDetail defaults to an empty string, so
 * implementers may leave it out.
 */
package app.di.providers

import reputation.model.ReputationLevel

interface ReputationLabelSource {
    fun getLabel(reputationIndicatorLevel: ReputationLevel): String
    fun getDetail(reputationIndicatorLevel: ReputationLevel): String = ""
    fun getHint(reputationIndicatorLevel: ReputationLevel): String
}
