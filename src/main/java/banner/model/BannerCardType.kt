/*
 * Kind of banner card. It decides which texts getPrimaryText and getSecondaryText return.
 */
package banner.model

enum class BannerCardType {
    IMAGE_BANNER,
    INFO_BANNER,
    THUMB_INFO_BANNER,
    CUSTOM_RATIO_IMAGE_BANNER,
}
