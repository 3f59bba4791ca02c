/*
 * Carries tag lists and an enable flag for the cart. It defaults to empty lists and a disabled
 * cart, and has hand-written value equality over all five properties.
 */
package app.cart


class CartRemoteConfigsModel(
    val alcoholicItemTags: List<String> = emptyList(),
    val voucherBlockedTags: List<String> = emptyList(),
    val giftEnableTags: List<String> = emptyList(),
    val lowStockTag: String = "",
    val isCartEnabled: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartRemoteConfigsModel) return false

        // List equality compares elements in order, so the same tags in a different order make two
        // configs unequal.
        if (alcoholicItemTags != other.alcoholicItemTags) return false
        if (voucherBlockedTags != other.voucherBlockedTags) return false
        if (giftEnableTags != other.giftEnableTags) return false
        if (lowStockTag != other.lowStockTag) return false
        if (isCartEnabled != other.isCartEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Under the List contract an empty list hashes to 1, so the fold starts at 1 when
        // alcoholicItemTags is empty.
        var result = alcoholicItemTags.hashCode()
        result = 31 * result + voucherBlockedTags.hashCode()
        result = 31 * result + giftEnableTags.hashCode()
        result = 31 * result + lowStockTag.hashCode()
        result = 31 * result + (if (isCartEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CartRemoteConfigsModel(" +
                "alcoholicItemTags=$alcoholicItemTags, " +
                "voucherBlockedTags=$voucherBlockedTags, " +
                "giftEnableTags=$giftEnableTags, " +
                "lowStockTag=$lowStockTag, " +
                "isCartEnabled=$isCartEnabled)"
    }
}
