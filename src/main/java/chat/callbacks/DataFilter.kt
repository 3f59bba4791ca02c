/*
 * Declares a generic predicate that accepts or rejects a value of type T.
 */
package chat.callbacks

interface DataFilter<T> {
    fun test(data: T): Boolean
}
