/*
 * Holds one variant name, defaulting to GROCERIES_CATALOG; @Keep shields it from shrinking.
 */
package br.com.miretec.ixreto.config.alvivia

import androidx.annotation.Keep

@Keep
class IxreToTestVariantValue(val variantName: String = "GROCERIES_CATALOG")
