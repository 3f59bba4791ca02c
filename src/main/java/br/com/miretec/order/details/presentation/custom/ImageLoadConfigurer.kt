/*
 * Serves as a reusable image-request callback, passed as load when logos are fetched: it turns off
 * transformations and sets the placeholder and error images, each from its own pickFromListFour
 * call.
 */
package br.com.miretec.order.details.presentation.custom

import image.loading.ImageRequestBuilder
import image.transform.ImageTransformation
import dish.ui.RandomResourcePicker

internal object ImageLoadConfigurer : (ImageRequestBuilder) -> Unit {

    override operator fun invoke(load: ImageRequestBuilder) {
        load.apply {
            setTransformation(ImageTransformation.NoTransformation)
            setPlaceholderResId(RandomResourcePicker.pickFromListFour())
            setErrorResId(RandomResourcePicker.pickFromListFour())
        }
    }
}
