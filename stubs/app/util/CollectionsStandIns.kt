// Stand-in for kotlin.collections' mapOf, emptyMap, emptySet, first and kotlin's `to`, under the names app.util.pairTo, pairsToMap, emptySet, Q0 and MapUtils that the code imports.
package app.util

/** kotlin's `to`: pairs this value with that one. */
infix fun <A, B> A.pairTo(that: B): Pair<A, B> = Pair(this, that)

/** kotlin.collections.mapOf. */
fun <K, V> pairsToMap(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

/** kotlin.collections.emptySet. */
fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

/** kotlin.collections' first: the first element of this list, or NoSuchElementException when empty. */
fun <T> List<T>.Q0(): T = first()

/** kotlin.collections' mapOf and emptyMap. */
object MapUtils {
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()
}
