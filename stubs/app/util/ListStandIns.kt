// Stand-in for kotlin.collections' first() and firstOrNull() under the minified names app.util.n0 and app.util.p0 that the code imports.
package app.util

/** kotlin.collections.first: the first element; throws NoSuchElementException when the list is empty. */
fun <T> List<T>.n0(): T = first()

/** kotlin.collections.firstOrNull: the first element, or null when the list is empty. */
fun <T> List<T>.p0(): T? = firstOrNull()
