package app.ui.model

/**
 * How a merchant's images are drawn: in full colour, or in grey while the merchant is closed.
 */
sealed class ImageSaturation {

    object DefaultImageSaturation : ImageSaturation()

    object GrayscaleImageSaturation : ImageSaturation()
}
