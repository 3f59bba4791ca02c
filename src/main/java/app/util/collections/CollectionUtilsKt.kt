/*
 * Extension helpers for lists, iterables and string maps; only putIfNotBlank writes, and only into
 * its receiver map.
 */
package app.util.collections

import app.common.orFalse
import app.common.orTrue
import collections.rotating.RotatingList

fun <T> List<T>?.containsItemOrFalse(item: T) = this?.contains(item).orFalse()

fun <T> List<T>?.containsItemOrTrue(item: T) = this?.contains(item).orTrue()

/**
 * Compares as sets, so order and duplicates are ignored: [1, 1, 2] matches [2, 1].
 */
fun <T> List<T>.haveSameElements(otherList: List<T>) = this.toSet() == otherList.toSet()

/**
 * With no match it falls back to the first element; on an empty receiver, first() throws.
 */
fun <T> Iterable<T>.findFirstOr(predicate: (T) -> Boolean): T = find(predicate) ?: first()

fun <T> Iterable<T>.replaceFirstMatching(
  predicate: (T) -> Boolean = { true },
  transform: (T) -> T
): List<T> {
  // indexOfFirst gives -1 when nothing matches, so the list comes back unchanged.
  val indexOfFirstMatching = indexOfFirst(predicate)
  return mapIndexed { index, item ->
    if (index == indexOfFirstMatching) transform.invoke(item) else item
  }
}

fun MutableMap<String, String>.putIfNotBlank(key: String, s: String?) {
  s?.takeIf { it.isNotBlank() }?.let { put(key, it) }
}

fun <T> List<T>.asListWrapper() = RotatingList(this)
