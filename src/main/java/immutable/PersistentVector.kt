/*
 * Persistent list in which every change method returns a new PersistentVector instead of modifying
 * the receiver. @UnsafeVariance lets the covariant E appear as a parameter type. The mutable
 * Builder collects many changes, and its build() produces a vector from them.
 */
package immutable

public interface PersistentVector<out E> : PersistentList<E>, PersistentCollection<E> {
    fun add(index: Int, element: @UnsafeVariance E): PersistentVector<E>

    public fun add(element: @UnsafeVariance E): PersistentVector<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentVector<E>

    public fun builder(): Builder<@UnsafeVariance E>

    fun removeIf(predicate: (@UnsafeVariance E) -> Boolean): PersistentVector<E>

    /**
     * removeAt works by index, while remove takes an element, so their results differ whenever the
     * vector holds integers.
     */
    fun removeAt(index: Int): PersistentVector<E>

    fun remove(element: @UnsafeVariance E): PersistentVector<E>

    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentVector<E>

    fun set(index: Int, element: @UnsafeVariance E): PersistentVector<E>

    /**
     * As a MutableList, the builder accepts in-place edits; only build() turns them into a
     * PersistentVector again.
     */
    public interface Builder<E> : MutableList<E>, MutableCollection<E> {

        public fun build(): PersistentVector<E>
    }
}
