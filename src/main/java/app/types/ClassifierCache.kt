/*
 * Caches wrapped type elements by qualified name, so repeated lookups return the same wrapper
 * while something else still references it. getOrWrap wraps a backing element it is given, and
 * findByQName first resolves the name through findElement. Both store their results through
 * remember, and a wrapper that has been collected is wrapped again on the next access.
 */
package app.types

import java.lang.ref.WeakReference
import tordatra.config.TypeElementInfo

class ClassifierCache<BackingType, T : TypeElementInfo>(
    private val findElement: (String) -> BackingType?,
    private val getQName: (BackingType) -> String?,
    private val wrap: (BackingType) -> T
) {

    // Wrapped elements keyed by qualified name, held weakly
    private val cache = mutableMapOf<String, WeakReference<T>>()

    fun getOrWrap(type: BackingType): T {
        // An element with no qualified name is wrapped anew on every call and never cached.
        val qName = getQName(type) ?: return wrap(type)
        cache[qName]?.get()?.let { return it }
        val wrapped = wrap(type)
        return remember(qName, wrapped)
    }

    fun findByQName(qName: String): T? {
        cache[qName]?.get()?.let { return it }
        val element = findElement(qName) ?: return null
        val wrapped = wrap(element) ?: return null
        return remember(qName, wrapped)
    }

    private fun remember(qName: String, type: T): T {
        cache[qName] = WeakReference(type)
        return type
    }

}
