package waiting.scenario

/**
 * Returns a map without the entries whose value is null.
 */
internal fun <K, V : Any> Map<K, V?>.withoutNullValues(): Map<K, V> =
    mapNotNull {
        // Reading the value into a local lets the null check smart-cast it to V.
        val value = it.value
        if (value != null) {
            it.key to value
        } else {
            null
        }
    }.toMap()
