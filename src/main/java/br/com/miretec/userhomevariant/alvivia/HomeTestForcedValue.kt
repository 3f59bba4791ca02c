/*
 * Holds forced home-test settings; forceBypass is nullable, so null must be handled apart from its
 * false default.
 */
package br.com.miretec.userhomevariant.alvivia

import androidx.annotation.Keep

@Keep
class HomeTestForcedValue(
    val userInCity: Boolean = false,
    val polygonIdentifier: String? = null,
    val forceBypass: Boolean? = false,
    val forceBypassVariantName: String? = null
)
