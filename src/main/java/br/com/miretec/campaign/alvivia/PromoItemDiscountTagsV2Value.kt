/*
 * Holds promotions as raw text, defaulting to an empty JSON array.
 */
package br.com.miretec.campaign.alvivia

import androidx.annotation.Keep

@Keep
class PromoItemDiscountTagsV2Value(val promotions: String = "[]")
