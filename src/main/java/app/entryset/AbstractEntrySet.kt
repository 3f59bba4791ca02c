package app.entryset

import kotlin.collections.AbstractMutableSet

/**
 * Minimal implementation of the `Entry` view of a [AbstractMap].
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K : Any, V : Any> : AbstractMutableSet<E>() {
	/**
	 * Determine if an element of this [Set] matches an [Entry]s contents. This function is used to determine
	 * the outcome of the [contains] function.
	 */
	abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean
    
	/**
	 * Remove the element that matches the given [Entry] from this [MutableSet]. This function is responsible for
	 * the implementation of the [remove] function.
	 */
	abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean
    
	/**
	 * Membership is decided entirely by matchesEntry, so subclasses define what counts as equal.
	 */
	final override operator fun contains(element: E): Boolean = matchesEntry(element)
	/**
	 * Removal is delegated to removeEntry, which accepts any entry and reports whether one was
	 * removed.
	 */
	final override fun remove(element: E): Boolean = removeEntry(element)
}
