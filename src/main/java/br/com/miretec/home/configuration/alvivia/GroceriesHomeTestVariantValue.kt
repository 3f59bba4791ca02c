/*
 * Holds three variant strings with defaults; only variantName is non-nullable.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesHomeTestVariantValue(val polygonIdentifier: String? = "brasil", val variantNameCMS: String? = "HOME_MERCADO_BR", val variantName: String = "HOME_MERCADO_BR")
