/*
 * Top-level factories that return empty persistent collections. The map comes from
 * PersistentHashMap.empty, the vector from emptyIterator, and the ordered set from
 * PersistentOrderedSet.empty, typed as UpdatableSet.
 */
package immutable

import hashmap.PersistentHashMap
import immutable.trie.emptyIterator
import orderedset.PersistentOrderedSet

public fun <K, V> persistentMapOf(): PersistentMap<K, V> = PersistentHashMap.empty()

public fun <E> persistentVectorOf(): PersistentVector<E> = emptyIterator()

public fun <E> persistentOrderedSetOf(): UpdatableSet<E> = PersistentOrderedSet.empty()
