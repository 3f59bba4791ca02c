/*
 * Holds one boolean flag, false by default, which @Keep protects from shrinking.
 */
package br.com.miretec.merchant.alvivia

import androidx.annotation.Keep

@Keep
class ShowcaseDeeplinkForceLegacyCatalogValue(
    val enabled: Boolean = false
)
