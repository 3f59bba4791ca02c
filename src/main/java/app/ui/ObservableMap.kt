/*
 * A mutable map that keeps its entries in a backing map and calls the optional putListener after
 * each put, passing the stored key and value.
 */
package app.ui

class ObservableMap<Key : Any, Value : Any>(
    private val putListener: ((Key, Value) -> Unit)? = null
) : AbstractMutableMap<Key, Value>() {

    private val backingMap = mutableMapOf<Key, Value>()

    override fun put(key: Key, value: Value): Value {
        backingMap.put(key, value)
        putListener?.invoke(key, value)
        return value
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Key, Value>>
        get() = backingMap.entries

}
