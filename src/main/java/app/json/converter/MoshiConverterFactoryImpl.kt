/*
 * Wraps a Moshi instance behind the JsonConverter interface, converting JSON text or
 * already-decoded value trees into objects, lists and maps, and turning them back into text. Each
 * public method builds a fresh adapter through one of three private helpers: a plain type, a
 * List-parameterized type or a Map-parameterized type. It then calls fromJson, fromJsonValue or
 * toJson on that adapter. Where a method takes an enableNulls or serializeNulls flag, the adapter
 * is wrapped with Moshi's serializeNulls, so null values are written out instead of omitted when
 * producing JSON.
 */
package app.json.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every public method catches any Throwable, passes it to onError and returns null (an empty list,
 * map or text where the interface promises a value). A null result
 * can therefore mean a parse failure, a blank string, or a JSON null.
 */
internal class MoshiConverterFactoryImpl(
    private val moshi: Moshi
) : JsonConverter {

    private fun <T> adapter(classType: Class<T>): JsonAdapter<T>? {
        // Moshi removes a subtype wildcard when it looks up an adapter, so this resolves to the
        // adapter registered for classType itself.
        val type = Types.subtypeOf(classType)
        return moshi.adapter<T>(type)
    }

    private fun <T> listAdapter(classType: Class<T>): JsonAdapter<List<T>>? {
        // Builds the type List<classType>, so Moshi picks its collection adapter with classType's
        // adapter for the elements.
        val type = Types.newParameterizedType(List::class.java, classType)
        return moshi.adapter<List<T>>(type)
    }

    private fun <X, Y> mapAdapter(firstType: Class<X>, secondType: Class<Y>): JsonAdapter<Map<X, Y>>? {
        // Builds Map<X, Y>; Moshi's map adapter reads and writes JSON objects, taking the keys
        // from the property names.
        val type = Types.newParameterizedType(Map::class.java, firstType, secondType)
        return moshi.adapter<Map<X, Y>>(type)
    }

    override fun <T> fromJsonArray(json: String, classType: Class<T>, onError: (Throwable) -> Unit): List<T> = try {
        // Blank or whitespace-only text never reaches the adapter, so onError is not called, and
        // the caller gets an empty list.
        if (!json.isBlank()) {
            listAdapter(classType)?.fromJson(json)
        } else null
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()

    /**
     * Takes an already-decoded value tree, such as the maps and lists from an earlier parse,
     * instead of JSON text; no blank check applies here.
     */
    override fun <T> fromJsonListValue(json: Any, classType: Class<T>, onError: (Throwable) -> Unit): List<T> = try {
        listAdapter(classType)?.fromJsonValue(json)
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJsonValue(json: Any, classType: Class<T>, onError: (Throwable) -> Unit): T = try {
        adapter(classType)?.fromJsonValue(json)
    } catch (ex: Throwable) {
        onError(ex)
        null
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJsonObject(json: String, classType: Class<T>, onError: (Throwable) -> Unit): T = try {
        // As in fromJsonArray, blank text returns null without calling onError.
        if (!json.isBlank()) {
            adapter(classType)?.fromJson(json)
        } else null
    } catch (ex: Throwable) {
        onError(ex)
        null
    } as T

    override fun <X, Y> fromJsonMapValue(json: Any, keyType: Class<X>, valueType: Class<Y>, onError: (Throwable) -> Unit): Map<X, Y> = try {
        mapAdapter(keyType, valueType)?.fromJsonValue(json)
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()

    /**
     * There is no blank check here. Empty text reaches the adapter, which throws at end of input,
     * so onError is called and an empty map is returned.
     */
    override fun <X, Y> fromJsonObject(json: String, keyType: Class<X>, valueType: Class<Y>, enableNulls: Boolean, onError: (Throwable) -> Unit): Map<X, Y> = try {
        val adapter = if (enableNulls) {
            mapAdapter(keyType, valueType)?.serializeNulls()
        } else {
            mapAdapter(keyType, valueType)
        }
        adapter?.fromJson(json)
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()

    /**
     * A null adapter and a thrown exception both end in an empty string. Only the exception path
     * calls onError.
     */
    override fun <T> toJsonArray(list: List<T>, classType: Class<T>, enableNulls: Boolean, onError: (Throwable) -> Unit): String = try {
        val adapter = if (enableNulls) {
            listAdapter(classType)?.serializeNulls()
        } else {
            listAdapter(classType)
        }
        adapter?.toJson(list)
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()

    /**
     * The parameter is backtick-quoted because object is a Kotlin keyword.
     */
    override fun <T> toJsonObject(`object`: T, classType: Class<T>, serializeNulls: Boolean, onError: (Throwable) -> Unit): String = try {
        val adapter = if (serializeNulls) {
            adapter(classType)?.serializeNulls()
        } else {
            adapter(classType)
        }
        adapter?.toJson(`object`)
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()

    /**
     * Serializes a map as a JSON object, using the same null-handling flag and failure path as the
     * other toJson methods.
     */
    override fun <X, Y> toJsonObject(map: Map<X, Y>, keyType: Class<X>, valueType: Class<Y>, enableNulls: Boolean, onError: (Throwable) -> Unit): String = try {
        val adapter = if (enableNulls) {
            mapAdapter(keyType, valueType)?.serializeNulls()
        } else {
            mapAdapter(keyType, valueType)
        }
        adapter?.toJson(map)
    } catch (ex: Throwable) {
        onError(ex)
        null
    }.orEmpty()
}
