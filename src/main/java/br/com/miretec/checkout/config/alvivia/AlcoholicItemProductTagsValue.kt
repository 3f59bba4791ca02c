/*
 * Kept config holder whose tags string defaults to ALCOHOLIC_DRINK.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class AlcoholicItemProductTagsValue(
    val tags: String = "ALCOHOLIC_DRINK"
)
