/*
 * Wraps a single enabled flag that is false unless supplied.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromoFetchFromUserDataAttributesEnabledValue(
    val enabled: Boolean = false,
)
