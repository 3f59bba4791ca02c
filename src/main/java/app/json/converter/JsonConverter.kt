/*
 * Contract for converting between JSON strings, or untyped json values, and typed objects, lists
 * and maps, with Class tokens naming the target types. Failures are reported through an onError
 * callback whose default does nothing.
 */
package app.json.converter

interface JsonConverter {
    /**
     * keyClass and valueClass supply the map's key and value types, which type erasure hides at
     * run time; serializeNulls chooses whether null values are written.
     */
    fun <X, Y> toJsonObject(map: Map<X, Y>, keyClass: Class<X>, valueClass: Class<Y>, serializeNulls: Boolean = false, onError: (Throwable) -> Unit = {}): String

    fun <T> fromJsonValue(json: Any, classType: Class<T>, onError: (Throwable) -> Unit = {}): T

    fun <T> toJsonObject(`object`: T, classType: Class<T>, serializeNulls: Boolean = false, onError: (Throwable) -> Unit = {}): String

    fun <X, Y> fromJsonObject(json: String, keyClass: Class<X>, valueClass: Class<Y>, serializeNulls: Boolean = false, onError: (Throwable) -> Unit = {}): Map<X, Y>

    fun <T> fromJsonListValue(json: Any, classType: Class<T>, onError: (Throwable) -> Unit = {}): List<T>

    fun<T> toJsonArray(list: List<T>, classType: Class<T>, serializeNulls: Boolean = false, onError: (Throwable) -> Unit = {}): String

    fun<T> fromJsonObject(json: String, classType: Class<T>, onError: (Throwable) -> Unit = {}): T

    fun<T> fromJsonArray(json: String, classType: Class<T>, onError: (Throwable) -> Unit = {}): List<T>

    fun<X, Y> fromJsonMapValue(json: Any, keyClass: Class<X>, valueClass: Class<Y>, onError: (Throwable) -> Unit = {}): Map<X, Y>
}
