/*
 * Holds a nullable merchantIds string and an enabled flag; both default to null or off.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class ExpressCatalogEntranceConfigurationValue(
    val merchantIds: String? = null,
    val enabled: Boolean = false
)
