package app.json2

/**
 * An object that can be serialized to JSON
 */
interface JsonSerializable<T : Any?> {
    /**
     * Value used by [JSONObject.put]
     */
    fun forJsonPut(): T
}
