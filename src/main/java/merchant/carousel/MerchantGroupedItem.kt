/*
 * One carousel entry, pairing a header with a one- or two-tile layout.
 */
package merchant.carousel

data class MerchantGroupedItem(
    val id: String,
    val header: MerchantGroupedItemHeader,
    val tileType: CarouselTile,
    val contentDescription: String?
)
