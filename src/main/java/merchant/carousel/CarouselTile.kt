/*
 * Models a carousel slot with one or two tiles, where each subtype fixes showRightTile: false for
 * SingleTile and true for DoubleTile.
 */
package merchant.carousel

sealed class CarouselTile(val showRightTile: Boolean) {
    abstract val leftTile: MerchantGroupedItemTile

    data class SingleTile(
        override val leftTile: MerchantGroupedItemTile,
    ) : CarouselTile(false)

    data class DoubleTile(
        override val leftTile: MerchantGroupedItemTile,
        val rightTile: MerchantGroupedItemTile,
    ) : CarouselTile(true)
}
