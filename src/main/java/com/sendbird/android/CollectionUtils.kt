/*
 * Null-tolerant helpers that copy a collection or one element into a new ArrayList, returning null
 * for null input, and join the non-null elements with commas.
 */
package com.sendbird.android

object CollectionUtils {
    @JvmStatic
    fun <T> toList(collection: Collection<T>?): MutableList<T>? {
        return if (collection == null) null else ArrayList(collection)
    }

    @JvmStatic
    fun <T> singletonList(element: T?): MutableList<T>? {
        return if (element == null) null else ArrayList<T>().apply {
            add(element)
        }
    }

    @JvmStatic
    fun <T> joinToString(collection: Collection<T>): String {
        // Nulls are dropped first, so [a, null, b] gives "a,b".
        return collection.filterNotNull().joinToString(",")
    }
}
