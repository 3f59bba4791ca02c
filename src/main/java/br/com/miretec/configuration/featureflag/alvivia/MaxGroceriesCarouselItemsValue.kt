/*
 * Holds a maximum item count as a Long, which defaults to 10 when unset.
 */
package br.com.miretec.configuration.featureflag.alvivia

import androidx.annotation.Keep

@Keep
class MaxGroceriesCarouselItemsValue(
    val maxItems: Long = 10L
)
