/*
 * Contract for deciding from a possibly null image list whether multiple images apply.
 */
package app.factories3

import app.payment2.ImageUrlType

interface MultipleImagesChecker {
    fun hasMultipleImages(hasMultipleImage: List<ImageUrlType>?): Boolean
}
