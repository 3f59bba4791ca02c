/*
 * Converts bodies to and from JSON, trying Moshi first and falling back to Gson when Moshi throws
 * or yields null. Serializing a List always uses Gson.
 */
package network.serialization

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import converter.Converter
import converter.GsonConverter
import java.lang.reflect.Type

class BodyConverter(private val moshi: Moshi) : Converter {
    private val gsonConverter: Converter = GsonConverter(Gson())

    override fun serialize(body: Any): String? {
        return when (body) {
            is List<*> -> runSafely { gsonConverter.serialize(body) }
            else ->
                runSafely { moshi.adapter(body.javaClass).toJson(body) } ?: runSafely { gsonConverter.serialize(body) }
        }
    }

    override fun <T> deserialize(content: String, type: Type): T {
        return when (type) {
            // Only the raw List class matches here, so a parameterized list type goes to Moshi
            // first. If the Gson fallback fails, its exception is still thrown.
            List::class.java -> gsonConverter.deserialize<T>(content, type)
            else -> runSafely { moshi.adapter<T>(type).fromJson(content) } ?: gsonConverter.deserialize<T>(content, type)
        } as T
    }

    // Convert functions returns null if failed
    private fun <T> runSafely(block: () -> T?): T? {
        return try {
            block()
        } catch (e: Exception) {
            null
        }
    }
}
