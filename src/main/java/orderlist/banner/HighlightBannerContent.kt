package orderlist.banner

/**
 * The highlight banner shown on the order list, as the remote config describes it: an image,
 * colours, the text and the action its click opens; enabled says whether it shows at all.
 */
data class HighlightBannerContent(
    val image: String,
    val bgColor: String,
    val action: String,
    val text: String,
    val textColor: String,
    val enabled: Boolean
)
