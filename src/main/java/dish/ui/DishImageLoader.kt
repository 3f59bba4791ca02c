/*
 * Loads a dish image into the held ImageView, showing a randomly picked placeholder while loading
 * and on error.
 */
package dish.ui

import android.widget.ImageView
import imageloader.load
import ui.image.loader.viewSize
import image.loading.ImageUrlBuilder
import app.payment2.ImageUrlType

class DishImageLoader(internal val imageView: ImageView) {

    fun loadImage(imagePath: String?, isMarket: Boolean? = false) {
        // Only an explicit true picks list two; false and null both use list one.
        val placeholderImageResource: Int = if (isMarket == true)
            RandomResourcePicker.pickFromListTwo()
        else
            RandomResourcePicker.pickFromListOne()

        // Clearing first stops a reused view from showing its previous image while the new request
        // runs.
        imageView.setImageDrawable(null)
        // The URL is built from the view's size and the path wrapped as DishUrl; a null path is
        // passed through unchanged.
        imageView.load(
            ImageUrlBuilder.buildUrlFromParts(
                imageView.viewSize(),
                ImageUrlType.DishUrl(imagePath)
            )
        ) {
            placeholder(placeholderImageResource)
            errorResId = placeholderImageResource
        }
    }
}
