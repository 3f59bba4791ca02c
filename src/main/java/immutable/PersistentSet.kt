/*
 * Read-only set marker that adds no members, combining Set with PersistentCollection.
 */
package immutable

public interface PersistentSet<out E> : Set<E>, PersistentCollection<E> {
}
