/*
 * Picks the two text lines a banner card shows, based on its card type.
 */
package banner.model

/**
 * The when covers every BannerCardType, so adding a type breaks compilation until both functions
 * handle it. Every branch can yield null.
 */
fun BannerCardDataModel.getSecondaryText() = when (cardType) {
    BannerCardType.IMAGE_BANNER -> data.contentDescription
    BannerCardType.INFO_BANNER -> data.subtitle
    BannerCardType.THUMB_INFO_BANNER -> data.subtitle
    BannerCardType.CUSTOM_RATIO_IMAGE_BANNER -> data.contentDescription
}

fun BannerCardDataModel.getPrimaryText() = when (cardType) {
    // Image types take the primary text from the card's own contentDescription and the secondary
    // text from the one inside data.
    BannerCardType.IMAGE_BANNER -> contentDescription
    BannerCardType.INFO_BANNER -> data.title
    BannerCardType.THUMB_INFO_BANNER -> data.title
    BannerCardType.CUSTOM_RATIO_IMAGE_BANNER -> contentDescription
}
