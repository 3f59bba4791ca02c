/*
 * Marker for read-only collections that adds no members of its own, covariant in E.
 */
package immutable

public interface PersistentCollection<out E> : Collection<E> {
}
