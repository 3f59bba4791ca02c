/*
 * These are lenient JSONObject lookups. getLong and getString throw JSONException when the key is
 * missing or the value cannot be coerced, and these functions return the caller's default instead.
 */
package br.com.miretec.core.deeplink

import org.json.JSONException
import org.json.JSONObject

fun JSONObject.getLongOrDefault(name: String, defaultValue: Long): Long =
    try {
        getLong(name)
    } catch (exception: JSONException) {
        defaultValue
    }

fun JSONObject.getStringOrDefault(name: String, defaultValue: String): String =
    try {
        getString(name)
    } catch (exception: JSONException) {
        defaultValue
    }
