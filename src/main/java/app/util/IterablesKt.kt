/*
 * Small Iterable helpers. flatten concatenates nested iterables in order, and the size helpers
 * read a Collection's size without iterating, falling back otherwise.
 */
package app.util

fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}

fun <T> Iterable<T>.countOrDefault(defaultValue: Int): Int {
    return if (this is Collection) this.size else defaultValue
}

fun <T> Iterable<T>.sizeOrNull(): Int? {
    return if (this is Collection) this.size else null
}
