/*
 * Converts SafetyNetResponse to and from JSON with Moshi's streaming reader and writer. Reading
 * matches each key against a fixed option table by index and stores the decoded value in a local.
 * The object is built once the closing brace has been consumed. Writing emits a name for each of
 * the five fields in a fixed order.
 */
package br.com.miretec.safetynet.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
class SafetyNetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SafetyNetResponse>() {
    /**
     * The index of each name here must match the branches in fromJson; for example,
     * "basicIntegrity" is index 2 and fills basicIntegrity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "nonce", "apkPackageName", "basicIntegrity", "ctsProfileMatch", "error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "nonce")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts a JSON null, whereas the
     * primitive one would fail on it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
            emptySet(), "basicIntegrity")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SafetyNetResponse" + ")"

    override fun fromJson(reader: JsonReader): SafetyNetResponse {
        var nonce: String? = null
        var apkPackageName: String? = null
        var basicIntegrity: Boolean? = null
        var ctsProfileMatch: Boolean? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nonce = stringAdapter.fromJson(reader)
                1 -> apkPackageName = stringAdapter.fromJson(reader)
                2 -> basicIntegrity = booleanAdapter.fromJson(reader)
                3 -> ctsProfileMatch = booleanAdapter.fromJson(reader)
                4 -> error = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the next selectName starts at
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent stays null, and a key that repeats keeps the last value read.
        return SafetyNetResponse(
                nonce = nonce,
                apkPackageName = apkPackageName,
                basicIntegrity = basicIntegrity,
                ctsProfileMatch = ctsProfileMatch,
                error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: SafetyNetResponse?) {
        // Only a null object is rejected; a null field inside a non-null object is passed to the
        // field adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.name("apkPackageName")
        stringAdapter.toJson(writer, value.apkPackageName)
        writer.name("basicIntegrity")
        booleanAdapter.toJson(writer, value.basicIntegrity)
        writer.name("ctsProfileMatch")
        booleanAdapter.toJson(writer, value.ctsProfileMatch)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
