/*
 * Carries a setup JSON string, defaulting to an empty JSON object.
 */
package br.com.miretec.container.configuration.alvivia

import androidx.annotation.Keep

@Keep
class HomeFeedFeatureValue(
    val setupJSON: String = "{}"
)
