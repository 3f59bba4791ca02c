/*
 * Reads and writes AuthenticateGooglePublicKeyRequestBody as JSON for Moshi. fromJson streams the
 * object's keys, maps each through the options table to a local variable, ignores unknown keys,
 * and constructs the data class once every required key has been collected. toJson emits the five
 * keys in declaration order. A single shared String adapter decodes and encodes all values.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AuthenticateGooglePublicKeyRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateGooglePublicKeyRequestBody>() {

    /**
     * These positions drive the when branches in fromJson, "cloud_id" at 0 up to "device_id" at 4,
     * so both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cloud_id",
        "platform",
        "public_key",
        "algorithm",
        "device_id"
    )
    /**
     * "cloudId" only labels lookup errors; this one String adapter handles every field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cloudId")

    override fun toString(): String {
        // The capacity of 60 matches the length of the finished label.
        val stringBuilder = StringBuilder(60)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("AuthenticateGooglePublicKeyRequestBody")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    /**
     * Given
     * {"cloud_id":"c","platform":"p","public_key":"k","algorithm":"a","device_id":"d","extra":1},
     * "extra" falls to -1 and is skipped, and the object is built. {"public_key":null} throws
     * unexpectedNull("publicKey","public_key") as soon as that key is read.
     */
    override fun fromJson(reader: JsonReader): AuthenticateGooglePublicKeyRequestBody? {
        var cloudId: String? = null
        var platform: String? = null
        var publicKey: String? = null
        var algorithm: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cloudId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cloudId",
                   "cloud_id", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                   "platform", reader)
                2 -> publicKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("publicKey",
                   "public_key", reader)
                3 -> algorithm = stringAdapter.fromJson(reader) ?: throw unexpectedNull("algorithm",
                   "algorithm", reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                   "device_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After the unknown key is dropped, its value, whatever its depth, is consumed
                    // too so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means its key never appeared. For example, a body without "device_id"
        // throws missingProperty("deviceId","device_id").
        return AuthenticateGooglePublicKeyRequestBody(
            cloudId = cloudId ?: throw missingProperty("cloudId", "cloud_id", reader),
            platform = platform ?: throw missingProperty("platform", "platform", reader),
            publicKey = publicKey ?: throw missingProperty("publicKey", "public_key", reader),
            algorithm = algorithm ?: throw missingProperty("algorithm", "algorithm", reader),
            deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader)
        )
    }

    /**
     * A null value is refused here. Callers that need JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticateGooglePublicKeyRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has all five keys, e.g.
        // {"cloud_id":"c","platform":"p","public_key":"k","algorithm":"a","device_id":"d"}.
        writer.beginObject()
        writer.name("cloud_id")
        stringAdapter.toJson(writer, value_.cloudId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("algorithm")
        stringAdapter.toJson(writer, value_.algorithm)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
