/*
 * Holds an optional tags string that defaults to the literal "EMPTY_TAG".
 */
package br.com.miretec.campaign.alvivia

import androidx.annotation.Keep

@Keep
class FreeDishDeliveryFeeTagsValue(val tags: String? = "EMPTY_TAG")
