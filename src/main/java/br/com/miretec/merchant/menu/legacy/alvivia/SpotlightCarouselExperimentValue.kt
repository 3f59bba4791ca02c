/*
 * Holds spotlight carousel settings, defaulting to the title "Destaques", a size of 3 and no tag.
 */
package br.com.miretec.merchant.menu.legacy.alvivia

import androidx.annotation.Keep

@Keep
class SpotlightCarouselExperimentValue(
    carouselTitle: String = "Destaques",
    carouselSize: Long = 3,
    tag: String? = null,
) {
    val carouselTitle: String = carouselTitle
    val carouselSize: Long = carouselSize
    val tag: String? = tag
}
