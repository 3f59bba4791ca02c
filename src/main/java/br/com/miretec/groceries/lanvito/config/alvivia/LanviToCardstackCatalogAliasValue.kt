/*
 * Wraps an alias string that falls back to GROCERIES_CATALOG when none is given.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToCardstackCatalogAliasValue(
    val alias: String = "GROCERIES_CATALOG"
)
