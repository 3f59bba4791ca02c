/*
 * Holds a banner's aspect ratio as an integer width and height.
 */
package banner.model

data class AspectRatioBannerDataModel(
    val width: Int,
    val height: Int
)
