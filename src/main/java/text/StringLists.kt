/*
 * Trims surrounding whitespace from every string and returns a new list.
 */
package text

fun List<String>.trimAll(): List<String> {
    return this.map { item -> item.trim() }
}
