/*
 * Holds a nullable Boolean that defaults to false, so readers must treat null apart from false.
 */
package br.com.miretec.configuration.featureflag.alvivia

import androidx.annotation.Keep

@Keep
class IsMerchantidOnSearchEnabledValue(
    val value: Boolean? = false
)
