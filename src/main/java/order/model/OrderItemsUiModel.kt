/*
 * Holds a summary of an order's contents: the first item's name and count, an optional second
 * item, and a number of further items that are not shown. Every count is kept as a string except
 * the hidden count.
 */
package order.model

class OrderItemsUiModel(
    private val firstItemName: String,
    private val firstItemCount: String,
    private val secondItemName: String?,
    private val secondItemCount: String?,
    private val hiddenItemCount: Int
) {
    fun getFirstItemCount() = firstItemCount
    fun getSecondItemName() = secondItemName
    /**
     * Only a count above zero means there are hidden items. Zero or a negative value reports none.
     */
    fun hasHiddenItems()  = hiddenItemCount  > 0
    fun getSecondItemCount() = secondItemCount
    fun getFirstItemName() = firstItemName
    fun getHiddenItemCount() = hiddenItemCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItemsUiModel) return false

        if (firstItemName != other.firstItemName) return false
        if (firstItemCount != other.firstItemCount) return false
        if (secondItemName != other.secondItemName) return false
        if (secondItemCount != other.secondItemCount) return false
        if (hiddenItemCount != other.hiddenItemCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstItemName.hashCode()
        result = 31 * result + firstItemCount.hashCode()
        // Null second-item fields hash as zero. This matches equals, which treats two nulls as
        // equal.
        result = 31 * result + (secondItemName?.hashCode() ?: 0)
        result = 31 * result + (secondItemCount?.hashCode() ?: 0)
        result = 31 * result + hiddenItemCount
        return result
    }

    override fun toString(): String {
        return "OrderItemsUIModel(firstItemName=$firstItemName, firstItemCount=$firstItemCount, secondItemName=$secondItemName, secondItemCount=$secondItemCount, hiddenItemCount=$hiddenItemCount)"
    }
}
