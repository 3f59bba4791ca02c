/*
 * Read-only map whose builder() returns a mutable Builder; build() turns the builder's contents
 * back into a PersistentMap.
 */
package immutable

public interface PersistentMap<K, out V> : Map<K, V> {

    public fun builder(): Builder<K, @UnsafeVariance V>

    public interface Builder<K, V> : MutableMap<K, V> {

        public fun build(): PersistentMap<K, V>
    }
}
