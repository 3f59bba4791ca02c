package app.viewmodel2

/**
 * Extras used during creation of new ViewModels.
 *
 * CreationExtras allows to inject additional information on
 * @see ViewModelProvider.Factory.create
 *
 * Extras is structured as key-values store.
 */
abstract class CreationExtras {
    /**
     * Internal so MutableCreationExtras can copy another instance's entries.
     */
    internal val values = mutableMapOf<Key<*>, Any?>()

    /** Key for extras stored in {@link CreationExtras}. */
    interface Key<T>

    /** Return stored value or {@code null} */
    public abstract operator fun <T> get(key: Key<T>): T?

    /** Empty extras object */
    public object Empty : CreationExtras() {
        // Ignores the map and always answers null, whatever key is asked.
        override fun <T> get(key: Key<T>): T? = null
    }
}
