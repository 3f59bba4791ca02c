/*
 * Wraps a list of dish results with two counts and a banner flag and gives the wrapper value
 * equality. equals, hashCode and toString cover the same four properties, so results with equal
 * dishes, counts and flag compare equal and hash alike.
 */
package search.dish

/**
 * Only dishes is public; the counts and flag are read only by equality and toString in this class.
 */
class SearchDish(val dishes: List<SearchDishItem> = mutableListOf(),
                 private val available: Int,
                 private val total: Int,
                 private val showLoopBanner: Boolean = false) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SearchDish) return false

                if (dishes != other.dishes) return false
                if (available != other.available) return false
                if (total != other.total) return false
                if (showLoopBanner != other.showLoopBanner) return false

                return true
        }

        override fun hashCode(): Int {
                var result = dishes.hashCode()
                result = 31 * result + available
                result = 31 * result + total
                // The Boolean folds in as 1 or 0, and the Int counts are added directly because an
                // Int is its own hash.
                result = 31 * result + if (showLoopBanner) 1 else 0
                return result
        }

        override fun toString(): String {
                return "SearchDish(dishes=$dishes, available=$available, total=$total, showLoopBanner=$showLoopBanner)"
        }
}
