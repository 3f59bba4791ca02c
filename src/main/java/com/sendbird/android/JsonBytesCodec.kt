/*
 * Converts JSON objects to and from Base64-encoded bytes. Encoding adds a version property from
 * FeatureFlags to the object and then serializes it. Decoding reverses the Base64 step and parses
 * the text. It logs and returns null when the bytes are not valid Base64 or the text cannot be
 * parsed as JSON.
 */
package com.sendbird.android

import android.util.Base64
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParseException
import com.sendbird.android.shadow.com.google.gson.JsonParser
import log.Logger

internal object JsonBytesCodec {
    private fun parseJsonObject(byteArray: ByteArray): JsonObject? {
        return try {
            Base64
                .decode(byteArray.copyOf(byteArray.size), Base64.DEFAULT)
                .let { String(it) }
                .let { JsonParser().parse(it) }
                .asJsonObject
        } catch (e: IllegalArgumentException) {
            Logger.i(e)
            null
        } catch (e: JsonParseException) {
            Logger.i(e)
            null
        }
    }

    private fun JsonObject.toBase64Bytes(): ByteArray {
        val newJsonObject = this
        // This writes into the receiver itself, not a copy, so the caller's object keeps the
        // version property after encoding.
        newJsonObject.addProperty("version", FeatureFlags.getVersion())
        return newJsonObject.toString()
            .toByteArray()
            .let { encodedBytes ->
                Base64.encode(encodedBytes, Base64.DEFAULT)
            }
    }

    fun decodeJsonObject(byteArray: ByteArray?): JsonObject? {
        return byteArray?.let {
            parseJsonObject(it)
        }
    }

    fun encodeJsonObject(instance: JsonObject): ByteArray {
        return instance.toBase64Bytes()
    }
}
