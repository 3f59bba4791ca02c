/*
 * Holds short text, full text and a show flag, all null by default.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class NewMerchantTagTextValue(
    val short_text: String? = null,
    val full_text: String? = null,
    val show_tag: Boolean? = null
)
