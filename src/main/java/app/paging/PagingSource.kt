/*
 * Exposes items as a Kotlin Sequence plus a separately reported count.
 */
package app.paging

interface PagingSource<T : Any> {
    val data: Sequence<T>
    fun getCount(): Int
}
