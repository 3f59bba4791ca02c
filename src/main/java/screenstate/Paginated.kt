/*
 * Contract for a suspending source whose fetchNext returns each next E.
 */
package screenstate

interface Paginated<E> {

    suspend fun fetchNext(): E
}
