/*
 * Holds a communications string that defaults to the JSON text of an empty array.
 */
package br.com.miretec.selvonor.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FloatingBannerConfigurationsValue(
    val communications: String = "[]"
) {
}
