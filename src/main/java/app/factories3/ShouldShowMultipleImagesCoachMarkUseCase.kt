/*
 * Contract for deciding, in a suspend call, whether the multiple-images coach mark should show.
 */
package app.factories3

import app.payment2.ImageUrlType

interface ShouldShowMultipleImagesCoachMarkUseCase {
    suspend fun shouldShow(imageList: List<ImageUrlType>?): Boolean
}
