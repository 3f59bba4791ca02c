/*
 * Holds one content type string, defaulting to "product"; kept by @Keep.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsAppsflyerEventContentTypeValue(
    val contentType: String = "product",
)
