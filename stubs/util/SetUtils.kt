// Stand-in for kotlin.collections.emptySet under the name util.SetUtils that the generated JSON adapters import.
package util

object SetUtils {
    /** kotlin.collections.emptySet. */
    fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()
}
