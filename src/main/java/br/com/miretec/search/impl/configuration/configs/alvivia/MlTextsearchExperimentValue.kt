/*
 * Carries item and merchant experiment settings with the same fields and defaults as
 * MlTextsearchExperimentLatamValue, and every argument is optional.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class MlTextsearchExperimentValue(
    val itemExperimentVariant: String? = null,
    val itemExperimentDetails: String? = null,
    val itemExperimentEnabled: Boolean = false,
    val merchantExperimentDetails: String? = null,
    val merchantExperimentEnabled: Boolean = false,
    val enabled: Boolean = false,
    val merchantExperimentVariant: String? = null,
)
