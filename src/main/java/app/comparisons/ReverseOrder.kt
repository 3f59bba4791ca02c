/*
 * Singleton comparator that swaps operands to invert natural order; reversing it returns
 * NaturalOrder.
 */
package app.comparisons

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
