// Stand-in for kotlin.collections.CollectionsKt under the minified name the code calls (a73.u_2).
package a73

/**
 * The collection functions of kotlin.collections that the code calls as statics of a73.u_2. The
 * minified names do not tell which function each was: each comment says which one was taken from
 * the caller's use, and these choices are guesses.
 */
object u_2 {
    /** Taken as `Iterable.firstOrNull()`. */
    @JvmStatic
    fun <T> F0(iterable: Iterable<T>): T? = iterable.firstOrNull()

    /** Taken as `Iterable.toList()` (a copy in the same order). */
    @JvmStatic
    fun <T> O0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** Taken as `Iterable.filterNotNull()`. */
    @JvmStatic
    fun <T : Any> k0(iterable: Iterable<T?>): List<T> = iterable.filterNotNull()

    /** Taken as `Iterable.toList()` (a copy in the same order). */
    @JvmStatic
    fun <T> l1(iterable: Iterable<T>): List<T> = iterable.toList()

    /** Taken as `Collection.toMutableList()` (a fresh list handed to a list differ). */
    @JvmStatic
    fun <T> i1(collection: Collection<T>): MutableList<T> = collection.toMutableList()
}
