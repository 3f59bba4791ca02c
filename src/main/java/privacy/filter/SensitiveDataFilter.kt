/*
 * Produces log-safe JSON strings from a request object or an HTTP response. It parses the input to
 * a Gson tree, rebuilds the tree with every value under a sensitive key replaced by the marker
 * "SENSITIVE_DATA", and serializes the copy. filterElement sends arrays and objects to filterArray
 * and filterObject, which recurse back through it, while primitives and nulls pass through
 * unchanged. Text that fails to parse becomes JsonNull, and any exception in either public method
 * returns a fixed fallback message instead of the body.
 */
package privacy.filter

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import app.http.HttpResponse
import analytics.events.model.ClearKeyPairListUseCase
import java.util.Locale

class SensitiveDataFilter {

    private val gson = Gson()

    private fun filterElement(element: JsonElement): JsonElement {
        return when {
            element.isJsonArray -> filterArray(element.asJsonArray)
            element.isJsonObject -> filterObject(element.asJsonObject)
            else -> element
        }
    }

    private fun filterArray(original: JsonArray): JsonArray {
        val newArray = JsonArray()
        for (item in original) {
            newArray.add(filterElement(item))
        }
        return newArray
    }

    private fun filterObject(original: JsonObject): JsonObject {
        val newObject = JsonObject()
        for (entry in original.entrySet()) {
            // Matching is by substring, so a key such as "translation" is redacted because it
            // contains "lat". The whole subtree under a matched key is replaced rather than
            // filtered.
            if (isSensitiveKey(entry.key)) {
                newObject.add(entry.key, JsonPrimitive("SENSITIVE_DATA"))
            } else {
                newObject.add(entry.key, filterElement(entry.value))
            }
        }
        return newObject
    }

    // Case-insensitive substring match against the known sensitive keys.
    private fun isSensitiveKey(
        key: String
    ): Boolean = sensitiveKeys.any {
        key.lowercase(Locale.getDefault()).contains(it.lowercase(Locale.getDefault()))
    }

    private fun parseJson(body: String?): JsonElement = try {
        body?.let { JsonParser().parse(it) } ?: JsonNull.INSTANCE
    } catch (ex: JsonSyntaxException) {
        Log.e("SensitiveDataFilter", "fail parse", ex)
        JsonNull.INSTANCE
    }

    fun filterRequestBody(
        request: ClearKeyPairListUseCase
    ): String = kotlin.runCatching {
        // The request is serialized by Gson and then parsed back so that it goes through the same
        // tree filter as response bodies.
        filterElement(parseJson(gson.toJson(request))).toString()
    }.getOrElse { "fail clear sensitive data for request" }

    fun filterResponseBody(
        response: HttpResponse
    ): String = kotlin.runCatching {
        // The code is added only to an object body; an array or a null body makes the cast fail,
        // and the fallback message with the code is returned.
        val json = filterElement(parseJson(response.body))
        (json as JsonObject).apply {
            addProperty("code", response.code)
        }.toString()
    }.getOrElse { "fail clear resp: code[${response.code}]" }
}
