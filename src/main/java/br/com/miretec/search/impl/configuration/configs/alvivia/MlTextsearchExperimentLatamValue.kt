/*
 * Holds a read-only set of text-search experiment settings for items and merchants, with every
 * flag defaulting to false and every text field to null.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

@Keep
class MlTextsearchExperimentLatamValue(
    val itemExperimentVariant: String? = null,
    val itemExperimentDetails: String? = null,
    val itemExperimentEnabled: Boolean = false,
    val merchantExperimentDetails: String? = null,
    val merchantExperimentEnabled: Boolean = false,
    val enabled: Boolean = false,
    val merchantExperimentVariant: String? = null,
)
