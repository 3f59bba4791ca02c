/*
 * Produces log-safe copies of request bodies, response bodies and query strings by masking values
 * whose key looks sensitive. Bodies are read into an Okio buffer as UTF-8 and routed by content
 * type. JSON is parsed with Gson and rebuilt recursively through sanitizeJson, sanitizeArray and
 * sanitizeObject. Form-encoded text goes through sanitizeQuery, which can also parse single values
 * as JSON. Every masking decision comes down to isSensitiveKey, and masked values become the
 * SENSITIVE_DATA placeholder.
 */
package app.network.logging

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okhttp3.RequestBody
import okio.Buffer

class SensitiveDataSanitizer : BodySanitizer {

    /**
     * Text that is not valid JSON yields JsonNull, which callers treat as a scalar and which
     * prints as null.
     */
    private fun parseJson(string: String): JsonElement =
        try {
            JsonParser().parse(string)
        } catch (e: JsonSyntaxException) {
            JsonNull.INSTANCE
        }

    /**
     * Content types are matched by substring, so added parameters such as a charset still match. A
     * missing or other content type returns the body unchanged.
     */
    @Throws(IOException::class)
    override fun sanitizeRequestBody(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val content = buffer.readUtf8()
        requestBody.contentType()?.run {
            when {
                toString().contains("application/json") -> {
                    val body = parseJson(content)
                    return sanitizeJson(body).toString()
                }
                toString().contains("application/x-www-form-urlencoded") -> {
                    return sanitizeQuery(content)
                }
                else -> {
                }
            }
        }
        return content
    }

    @Throws(IOException::class)
    override fun sanitizeResponseBody(responseBody: String): String {
        // Every response is treated as JSON, so text that fails to parse is logged as null.
        return sanitizeJson(parseJson(responseBody)).toString()
    }

    /**
     * Unlike form bodies, values here are never parsed as JSON, so only key names decide masking.
     */
    override fun sanitizeQueryParameters(queryParameters: String?): String? =
        if (queryParameters == null) null else sanitizeQuery(queryParameters, shouldParseParamValuesAsJson = false)

    private fun sanitizeParam(paramKey: String, paramValue: String): String =
        if (isSensitiveKey(paramKey)) SENSITIVE_DATA else paramValue

    private fun sanitizeQuery(requestString: String, shouldParseParamValuesAsJson: Boolean = true): String {
        val params = mutableMapOf<String, String>()
        // Pairs are split on & before decoding, so an encoded & stays inside its value. Pairs with
        // no = are dropped, and a repeated key keeps its last value in its first-seen position.
        requestString.split("&").forEach {
            val urlDecoded = urlDecode(it)
            val indexEqualSign = urlDecoded.indexOf("=")
            if (indexEqualSign != -1) {
                val key = urlDecoded.substring(0, indexEqualSign)
                val rawValue = urlDecoded.substring(indexEqualSign + 1, urlDecoded.length)
                val json = if (shouldParseParamValuesAsJson) parseJson(rawValue) else null

                // Example: if keys matches token and pin, data={"token":"x"}&pin=1 becomes
                // data={"token":"SENSITIVE_DATA"}&pin=SENSITIVE_DATA, with the output left
                // decoded.
                params[key] =
                    if (json != null && !json.isJsonNull && !json.isJsonPrimitive) {
                        // Is a JsonArray or JsonObject
                        sanitizeJson(json).toString()
                    } else {
                        // Not parsed, JsonNull or JsonPrimitive
                        sanitizeParam(key, rawValue)
                    }
            }
        }
        val sb = StringBuilder()
        params.forEach { entry -> sb.append(entry.key).append("=").append(entry.value).append("&") }
        // Drops the trailing "&"; nothing to drop when no parameter was kept
        return if (sb.isEmpty()) EMPTY_STRING else sb.substring(0, sb.length - 1).toString()
    }

    /**
     * Arrays and objects are rebuilt as new trees, so the input is not modified, and scalars are
     * returned as they are.
     */
    private fun sanitizeJson(jsonElement: JsonElement): JsonElement {
        return when {
            jsonElement.isJsonArray -> sanitizeArray(jsonElement.asJsonArray)
            jsonElement.isJsonObject -> sanitizeObject(jsonElement.asJsonObject)
            else -> jsonElement
        }
    }

    private fun sanitizeArray(jsonArray: JsonArray): JsonArray {
        val safeArray = JsonArray()
        jsonArray.forEach { jsonElement: JsonElement ->
            safeArray.add(sanitizeJson(jsonElement))
        }
        return safeArray
    }

    /**
     * A sensitive key masks its whole value, even a nested object or array, without descending
     * into it.
     */
    private fun sanitizeObject(jsonObject: JsonObject): JsonObject {
        val safeObject = JsonObject()
        jsonObject.entrySet().forEach { entry ->
            val key = entry.key
            val value = entry.value

            if (isSensitiveKey(key)) {
                safeObject.add(key, JsonPrimitive(SENSITIVE_DATA))
            } else {
                safeObject.add(key, sanitizeJson(value))
            }
        }
        return safeObject
    }

    private fun urlDecode(string: String): String =
        try {
            URLDecoder.decode(string, "UTF-8")
        } catch (unsupportedEncoding: UnsupportedEncodingException) {
            // The empty result holds no =, so sanitizeQuery drops that pair.
            EMPTY_STRING
        }

    /**
     * Case-insensitive substring test against each entry of keys, so an entry pass would match
     * userPassword.
     */
    private fun isSensitiveKey(paramKey: String): Boolean {
        keys.forEach { sensitiveKey ->
            if (paramKey.lowercase().contains(sensitiveKey.lowercase())) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val EMPTY_STRING: String = ""
        private const val SENSITIVE_DATA: String = "SENSITIVE_DATA"
    }
}
