/*
 * Every string defaults to "." and enabled defaults to false, so no argument is required.
 */
package orderlist.banner

data class OrderListHighlightBannerContentModel(
    val image: String = ".",
    val backgroundColor: String = ".",
    val action: String = ".",
    val text: String = ".",
    val contentColor: String = ".",
    val enabled: Boolean = false
)
