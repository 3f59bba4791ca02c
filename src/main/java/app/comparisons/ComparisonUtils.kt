/*
 * Builds comparators that order values by a series of key selectors, with null keys sorted before
 * non-null ones, and hands out one shared natural-order comparator.
 */
package app.comparisons

internal open class ComparisonUtils {

    public companion object {
        fun <T> compareByKeys(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
            // At least one selector is required, otherwise every pair would compare equal.
            require(selectors.size > 0) { "Failed requirement." }
            return Comparator { a, b -> compareBySelectors(a, b, selectors) }
        }

        private fun <T> compareBySelectors(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int =
            selectorCompare(a, b, selectors)

        private fun <T> selectorCompare(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
            // Keys are compared in selector order and the first non-zero result decides. For
            // example, with keys (age, name), names are compared only when ages tie.
            for (i in selectors) {
                val v1 = i(a)
                val v2 = i(b)
                val diff = compareValuesNullable(v1, v2)
                if (diff != 0) return diff
            }
            return 0
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<*>?> compareValuesNullable(
            a: T?, b: T?
        ): Int {
            // The identity check also makes two nulls equal. Otherwise null ranks below any value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return (a as Comparable<Any?>).compareTo(b)
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<in T>> naturalOrderComparator(): Comparator<T> {
           // The single NaturalOrder object serves every T through an unchecked cast.
           return NaturalOrder as Comparator<T>
        }
    }
}
