/*
 * Contract for per-alias view reference ids, implemented by ViewReferenceIdStore.
 */
package app.feed.tracking

interface ViewReferenceRegistry {
    fun register(alias: String)

    fun clear()

    fun get(alias: String): String
}
