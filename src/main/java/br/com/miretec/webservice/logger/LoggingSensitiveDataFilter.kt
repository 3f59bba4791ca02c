/*
 * Turns an OkHttp request body into a loggable string, replacing the values of blacklisted keys
 * with the SENSITIVE_DATA marker. JSON bodies are parsed with Gson and rebuilt recursively. Form
 * bodies are split into pairs, and any value that is itself a JSON array or object is cleaned the
 * same way and URL-encoded again. Multi-word blacklist entries need ancestor context: each branch
 * carries its own list of ancestor words seen above the current key. All key matching is
 * case-insensitive substring matching.
 */
package br.com.miretec.webservice.logger

import android.util.Log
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
import java.net.URLEncoder
import kotlin.jvm.JvmField
import okhttp3.RequestBody
import okio.Buffer

/**
 * Holds no per-instance state; each call builds its own collections.
 */
class LoggingSensitiveDataFilter {

    companion object {
        const val LOG_TAG = "LoggingSensitiveData"
        const val MEDIA_TYPE_APPLICATION_JSON = "application/json"
        const val MEDIA_TYPE_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded"
        /**
         * Replaces a redacted value in both JSON and form output.
         */
        const val SENSITIVE_DATA = "SENSITIVE_DATA"
        // Multi-word entries list the ancestor keys first and the sensitive key last
        @JvmField val PARAM_KEY_BLACK_LIST = arrayOf(
            "password",
            "card number",
            "cvv",
            "refresh_token"
        )
    }


    /**
     * IOException from writing the body propagates to the caller.
     */
    @Throws(IOException::class)
    fun removeSensitiveDataFromRequestBody(requestBody: RequestBody): String {

        // The body is written into a temporary buffer and decoded as UTF-8; this raw string is
        // returned unchanged for content types other than JSON and form.
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val bodyString = buffer.readUtf8()

        // Matching by substring on the full media type lets parameters such as a charset suffix
        // still match; a null content type returns the raw body.
        requestBody.contentType()?.run {
            return when {
                toString().contains(MEDIA_TYPE_APPLICATION_JSON) -> {
                    // Root values have no ancestors.
                    val parentKeys = emptyList<String>().toMutableList()
                    clearSensitiveData(parentKeys, parseJson(bodyString)).toString()
                }
                toString().contains(MEDIA_TYPE_WWW_FORM_URLENCODED) -> {
                    clearSensitiveDataFromForm(bodyString)
                }
                else -> bodyString
            }
        } ?: return bodyString
    }

    private fun clearSensitiveDataFromForm(requestString: String): String {
        val sanitizedKeys = linkedMapOf<String, String>()

        // Pairs without '=' are skipped and do not appear in the output.
        requestString.split("&").forEach {
            var decodedKey = getDecodedString(it)
            val keyIndex = decodedKey.indexOf("=")
            if (keyIndex != -1) {
                // Each pair starts with a fresh ancestor list, so context never carries over
                // between form fields.
                val parentKeys = emptyList<String>().toMutableList()
                val key = decodedKey.substring(0, keyIndex)
                // The key's own ancestor words are added before the check, so a single key such as
                // cardNumber gets ["card"] and then matches "card number" on its last word.
                addAncestorKeyIfSensitiveData(parentKeys, key)
                val value = decodedKey.substring(keyIndex + 1, decodedKey.length)
                val jsonValue = parseJson(value)
                // Unparseable (JsonNull) or primitive values are judged by the key alone; arrays
                // and objects are cleaned recursively, serialized and URL-encoded.
                val sanitizedValue = if (jsonValue.isJsonNull || jsonValue.isJsonPrimitive) {
                    clearSensitiveData(parentKeys, key, value)
                } else {
                    val jsonValueCleaned = clearSensitiveData(parentKeys, jsonValue)
                    val stringJsonValueCleaned = jsonValueCleaned.toString()
                    getEncodedString(stringJsonValueCleaned)
                }
                // A repeated key keeps its first position in the map but takes the last value.
                sanitizedKeys[key] = sanitizedValue
            }
        }

        return with(StringBuilder()) {
            sanitizedKeys.forEach { (key, value) ->
                append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            // Drops the trailing '&' added after the last pair.
            substring(0, this.length - 1)
        }
    }

    /**
     * Nulls and primitives come back as they are, because redaction is decided by the key in the
     * enclosing object.
     */
    private fun clearSensitiveData(paramAncestorsKeys: MutableList<String>, jsonElement: JsonElement): JsonElement {
        return when {
            jsonElement.isJsonArray -> clearSensitiveDataFromJsonArray(paramAncestorsKeys, jsonElement.asJsonArray)
            jsonElement.isJsonObject -> clearSensitiveDataFromJsonObject(paramAncestorsKeys, jsonElement.asJsonObject)
            else -> jsonElement
        }
    }

    private fun clearSensitiveDataFromJsonArray(paramAncestorsKeys: MutableList<String>, jsonArray: JsonArray): JsonArray {
        val newJson = JsonArray()
        // Elements share the caller's ancestor list; arrays add no keys, so only objects need to
        // copy it.
        jsonArray.forEach { newJson.add(clearSensitiveData(paramAncestorsKeys, it)) }
        return newJson
    }

    private fun clearSensitiveDataFromJsonObject(paramAncestorsKeys: MutableList<String>, jsonObject: JsonObject): JsonObject {
        val newJson = JsonObject()

        jsonObject.entrySet().forEach { (k, v) ->
            val copyParentKeys = paramAncestorsKeys.toMutableList()

            addAncestorKeyIfSensitiveData(copyParentKeys, k)

            // Example: in {"creditCard":{"number":"4111"}}, "creditCard" adds "card" but lacks
            // "number", so it recurses with ["card"], and the inner "number" is then replaced by
            // the marker.
            if (isSensitiveDataKey(copyParentKeys, k)) {
                newJson.add(k, JsonPrimitive(SENSITIVE_DATA))
            } else {
                newJson.add(k, clearSensitiveData(copyParentKeys, v))
            }
        }
        return newJson
    }

    private fun clearSensitiveData(paramAncestorsKeys: MutableList<String>, paramKey: String, paramValue: String): String {
        return when {
            isSensitiveDataKey(paramAncestorsKeys, paramKey) -> SENSITIVE_DATA
            else -> paramValue
        }
    }

    /**
     * Only the leading words of multi-word entries count as ancestors; single-word entries never
     * add anything here.
     */
    private fun addAncestorKeyIfSensitiveData(paramAncestorsKeys: MutableList<String>, paramKey: String) {
        PARAM_KEY_BLACK_LIST.forEach { paramBlackList ->

            val blackList = paramBlackList.split(" ")

            if (blackList.size > 1) {
                blackList.subList(0, blackList.size - 1).forEach { ancestor ->
                    if (paramKey.lowercase().contains(ancestor.lowercase())) {
                        paramAncestorsKeys.add(ancestor)
                    }
                }
            }
        }
    }

    private fun isSensitiveDataKey(paramAncestorsKeys: MutableList<String>, paramKey: String): Boolean {
        PARAM_KEY_BLACK_LIST.forEach { paramBlackList ->
            val blackList = paramBlackList.split(" ")

            // A multi-word entry always takes the first branch, so it never falls through to the
            // plain substring test. It matches only when every ancestor word was recorded on the
            // path and the key contains the last word.
            when {
                blackList.size > 1 -> {
                    val sensitiveKey = blackList.last()
                    if (paramAncestorsKeys.containsAll(blackList.subList(0, blackList.size - 1)) &&
                        paramKey.lowercase().contains(sensitiveKey.lowercase())) {
                        return true
                    }
                }
                // Single-word entries match anywhere in the key, e.g. "userPassword" contains
                // "password".
                paramKey.lowercase().contains(paramBlackList.lowercase()) -> return true
            }
        }
        return false
    }

    /**
     * A syntax error yields JsonNull, which the form path treats as a plain value.
     */
    private fun parseJson(string: String) : JsonElement = try {
        JsonParser().parse(string)

    } catch (e: JsonSyntaxException) {
        JsonNull.INSTANCE
    }

    /**
     * An unsupported encoding is logged and an empty string is returned.
     */
    private fun getEncodedString(string: String) = try {
        URLEncoder.encode(string, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        Log.d(LOG_TAG, e.message)
        ""
    }

    /**
     * An unsupported encoding is logged and an empty string is returned.
     */
    private fun getDecodedString(string: String) = try {
        URLDecoder.decode(string, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        Log.d(LOG_TAG, e.message)
        ""
    }
}
