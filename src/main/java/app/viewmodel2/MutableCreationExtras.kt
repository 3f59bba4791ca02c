package app.viewmodel2

/**
 * Implementation of [CreationExtras] that allows to set values from outside.
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    init {
        // Entries are copied once, so later changes to initialExtras are not seen here.
        values.putAll(initialExtras.values)
    }

    override fun <T> get(key: Key<T>): T? {
        // Returns null when the key has no entry.
        @Suppress("UNCHECKED_CAST")
        return values[key] as? T
    }

    /** Associate the given [key] with a value. If the key already has a value, it is replaced. */
    public operator fun <T> set(key: Key<T>, t: T) {
        values[key] = t
    }
}
