// Stand-in for kotlin.collections' list helpers (emptyList, listOf, listOfNotNull, first, firstOrNull, getOrNull) under the name app.util.CollectionUtils that the code imports.
package app.util

object CollectionUtils {
    /** kotlin.collections.emptyList. */
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    /** kotlin.collections.emptyList. */
    fun <T> empty(): List<T> = kotlin.collections.emptyList()

    /** kotlin.collections.listOf. */
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    /** kotlin.collections.listOf of one element. */
    fun <T> listOfOne(element: T): List<T> = kotlin.collections.listOf(element)

    /** kotlin.collections.listOf of one element. */
    fun <T> listOfSingle(element: T): List<T> = kotlin.collections.listOf(element)

    /** kotlin.collections.listOf over an array. */
    fun <T> listOfAll(elements: Array<out T>): List<T> = elements.asList()

    /** kotlin.collections.listOfNotNull. */
    fun <T : Any> listOfNotNull(vararg elements: T?): List<T> = elements.filterNotNull()

    /** kotlin.collections.first: throws on an empty list. */
    fun <T> first(items: Iterable<T>): T = items.first()

    /** kotlin.collections.firstOrNull. */
    fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()

    /** kotlin.collections.getOrNull. */
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
}
