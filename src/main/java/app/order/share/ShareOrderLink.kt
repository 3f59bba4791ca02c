package app.order.share

/**
 * The link that shares an order's tracking page; url is the address to send.
 */
data class ShareOrderLink(
    val shareOrderLink: String
) {
    val url: String
        get() = shareOrderLink
}
