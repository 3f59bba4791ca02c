/*
 * Wraps one merchantIds string that defaults to empty but may still be null.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class ExpressMerchantIdsValue(
    val merchantIds: String? = ""
)
