/*
 * Builds a FilterAdapter that reports row interactions to the given FilterListener.
 */
package app.filter3

interface FilterAdapterFactory {
    fun createAdapter(listener: FilterListener): FilterAdapter
}
